/*
 * Looks up a theme-specific variant of a color, color state list or drawable resource, and falls
 * back to the resource passed in when there is none. The variant's name is the base entry name, an
 * underscore and the theme, looked up by name in the app's own package.
 */
package app.theme;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public final class ThemeResources {
    public static ColorStateList getColorStateList(Context context, String theme, int resId) {
        Resources resources = context.getResources();
        // For the entry "text_primary" and the theme "dark_theme" this looks for a color named
        // "text_primary_dark_theme". An identifier of 0 means there is no such resource, so the
        // base resource is used.
        int identifier = resources.getIdentifier(resources.getResourceEntryName(resId) + "_" + theme, "color", context.getPackageName());
        return identifier != 0 ? ContextCompat.getColorStateList(context, identifier) : ContextCompat.getColorStateList(context, resId);
    }

    public static Drawable getDrawable(Context context, String theme, int resId) {
        Drawable drawable;
        Resources resources = context.getResources();
        int identifier = resources.getIdentifier(resources.getResourceEntryName(resId) + "_" + theme, "drawable", context.getPackageName());
        if (identifier != 0) {
            drawable = ContextCompat.getDrawable(context, identifier);
        } else {
            drawable = ContextCompat.getDrawable(context, resId);
        }
        return drawable;
    }

    public static int getColor(Context context, String theme, int resId) {
        Resources resources = context.getResources();
        int identifier = resources.getIdentifier(resources.getResourceEntryName(resId) + "_" + theme, "color", context.getPackageName());
        return identifier != 0 ? ContextCompat.getColor(context, identifier) : ContextCompat.getColor(context, resId);
    }
}
