/*
 * Derives pixel sizes from the Context's current display metrics and reads them on each call, with
 * nothing cached. Each height helper takes a fixed fraction of the full screen height, truncating
 * at every integer division.
 */
package app.util;

import android.content.Context;

/**
 * 像素计算
 */

public final class DisplayUtils {
    public static int getWidthPixels(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getHeightPixels(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getHeight_1500(Context context) {
        // h - h/2 rounds up for odd heights: 1921 gives 1921 - 960 = 961.
        return context.getResources().getDisplayMetrics().heightPixels-context.getResources().getDisplayMetrics().heightPixels/2 ;
    }

    public static int getHeight_4(Context context) {
        // One fifth of the height, e.g. 2000 gives 400.
        return context.getResources().getDisplayMetrics().heightPixels/5 ;
    }

    public static int getHeight_500(Context context) {
        // The upper half divided by 3: 1920 gives 960 / 3 = 320.
        return (context.getResources().getDisplayMetrics().heightPixels-context.getResources().getDisplayMetrics().heightPixels/2 )/3;
    }

    public static int getHeight_100(Context context) {
        // Truncates at each step: 1920 becomes 960, then 320, then 64.
        return (context.getResources().getDisplayMetrics().heightPixels-context.getResources().getDisplayMetrics().heightPixels/2 )/3/5;
    }

    public static int getHeight_50(Context context) {
        // Continues from getHeight_100 and halves it: 1920 ends at 32.
        return (context.getResources().getDisplayMetrics().heightPixels-context.getResources().getDisplayMetrics().heightPixels/2 )/3/5/2;
    }
}
