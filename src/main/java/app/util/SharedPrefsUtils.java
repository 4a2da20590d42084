/*
 * Static wrappers over an app-private SharedPreferences file. Each write opens a new editor and
 * calls commit, which writes synchronously on the calling thread and whose success flag is
 * discarded here. Reads return the supplied default when the key is absent.
 */
package app.util;

import android.content.Context;

/**
 * Every method uses the single "config" file.
 */
public final class SharedPrefsUtils {
   /**
    * Despite its name, defaultObject is the value stored, not a fallback; the same holds for the
    * other put methods.
    */
   public static void putString(Context context, String key, String defaultObject) {
      context.getSharedPreferences("config", Context.MODE_PRIVATE).edit().putString(key, defaultObject).commit();
   }

   public static String getString(Context context, String key, String defaultObject) {
      return context.getSharedPreferences("config", Context.MODE_PRIVATE).getString(key, defaultObject);
   }

   public static void putInt(Context context, String key, int defaultObject) {
      context.getSharedPreferences("config", Context.MODE_PRIVATE).edit().putInt(key, defaultObject).commit();
   }

   public static int getInt(Context context, String key, int defaultObject) {
      // If the key holds a value of another type, SharedPreferences throws ClassCastException
      // rather than returning the default.
      return context.getSharedPreferences("config", Context.MODE_PRIVATE).getInt(key, defaultObject);
   }

   public static void putBoolean(Context context, String key, Boolean defaultObject) {
      // A null Boolean is unboxed to a primitive here and throws NullPointerException.
      context.getSharedPreferences("config", Context.MODE_PRIVATE).edit().putBoolean(key, defaultObject).commit();
   }

   public static Boolean getBoolean(Context context, String key, Boolean defaultObject) {
      // The primitive result is autoboxed, and a null default throws when it is unboxed for the
      // call.
      return context.getSharedPreferences("config", Context.MODE_PRIVATE).getBoolean(key, defaultObject);
   }

   public static void deleteSingle(Context context, String key) {
      context.getSharedPreferences("config", Context.MODE_PRIVATE).edit().remove(key).commit();
   }

   public static void deleteAll(Context context) {
      // Empties the whole file, so every key written through this class is lost.
      context.getSharedPreferences("config", Context.MODE_PRIVATE).edit().clear().commit();
   }
}
