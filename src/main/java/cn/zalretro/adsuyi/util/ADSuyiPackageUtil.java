package cn.zalretro.adsuyi.util;

import android.content.Context;

/**
 * The app's package facts.
 */
public final class ADSuyiPackageUtil {

    private ADSuyiPackageUtil() {
    }

    /**
     * The app's label; "" without a context.
     */
    public static String getAppName(Context context) {
        if (context == null) {
            return "";
        }
        return String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }
}
