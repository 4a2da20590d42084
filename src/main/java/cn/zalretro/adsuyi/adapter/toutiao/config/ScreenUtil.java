/*
 * Reads sizes from the context's display metrics. The status bar height comes from the platform's
 * dimension resource, and dp widths are the pixel width divided by the display density.
 */
package cn.zalretro.adsuyi.adapter.toutiao.config;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen sizes of a context's display, in px or dp.
 */
public class ScreenUtil {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 状态栏高度 (px); 0 when the system gives none.
     */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when no such resource exists, which is why 0 is the fallback.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static float getScreenWidthDp(Context context) {
        return px2dp(context, getScreenWidth(context));
    }

    public static float px2dp(Context context, float px) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // For example, 1080 px at density 3.0 gives 360 dp.
        return px / metrics.density;
    }
}
