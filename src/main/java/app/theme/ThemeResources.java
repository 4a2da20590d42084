package app.theme;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * Looks up a themed variant named after the base resource plus "_" and the theme suffix, falling
 * back to the base resource. E.g. entry "title" with "dark_theme" tries "title_dark_theme".
 */
public final class ThemeResources {
    public static ColorStateList getColorStateList(Context context, String str, int i) {
        Resources resources = context.getResources();
        // getIdentifier returns 0 when no resource of that name and type exists in this package.
        int identifier = resources.getIdentifier(resources.getResourceEntryName(i) + "_" + str, "color", context.getPackageName());
        return identifier != 0 ? ContextCompat.getColorStateList(context, identifier) : ContextCompat.getColorStateList(context, i);
    }

    public static Drawable getDrawable(Context context, String str, int i) {
        Drawable drawable;
        Resources resources = context.getResources();
        // Only the "drawable" type is searched for the variant.
        int identifier = resources.getIdentifier(resources.getResourceEntryName(i) + "_" + str, "drawable", context.getPackageName());
        if (identifier != 0) {
            drawable = ContextCompat.getDrawable(context, identifier);
        } else {
            drawable = ContextCompat.getDrawable(context, i);
        }
        return drawable;
    }

    public static int getColor(Context context, String str, int i) {
        Resources resources = context.getResources();
        int identifier = resources.getIdentifier(resources.getResourceEntryName(i) + "_" + str, "color", context.getPackageName());
        return identifier != 0 ? ContextCompat.getColor(context, identifier) : ContextCompat.getColor(context, i);
    }
}
