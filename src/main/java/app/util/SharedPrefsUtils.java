package app.util;

import android.content.Context;

/**
 * Every method uses the single "config" file. Mode 0 is MODE_PRIVATE.
 */
public final class SharedPrefsUtils {
   public static void putString(Context context, String key, String defaultObject) {
      // commit writes synchronously on the calling thread, and its boolean result is discarded.
      context.getSharedPreferences("config", 0).edit().putString(key, defaultObject).commit();
   }

   public static String getString(Context context, String key, String defaultObject) {
      return context.getSharedPreferences("config", 0).getString(key, defaultObject);
   }

   public static void putInt(Context context, String key, int defaultObject) {
      context.getSharedPreferences("config", 0).edit().putInt(key, defaultObject).commit();
   }

   public static int getInt(Context context, String key, int defaultObject) {
      return context.getSharedPreferences("config", 0).getInt(key, defaultObject);
   }

   public static void putBoolean(Context context, String key, Boolean defaultObject) {
      // The Boolean is unboxed here, so defaultObject must not be null.
      context.getSharedPreferences("config", 0).edit().putBoolean(key, defaultObject).commit();
   }

   public static Boolean getBoolean(Context context, String key, Boolean defaultObject) {
      return context.getSharedPreferences("config", 0).getBoolean(key, defaultObject);
   }

   public static void deleteSingle(Context context, String key) {
      context.getSharedPreferences("config", 0).edit().remove(key).commit();
   }

   public static void deleteAll(Context context) {
      // Clears every key in the file, not only those written through this class.
      context.getSharedPreferences("config", 0).edit().clear().commit();
   }
}
