/*
 * Both values are read from the context's resources on every call, not cached, and are in pixels
 * rather than dp.
 */
package cn.zalretro.adsuyi.a.m;

import android.content.Context;

/**
 * Screen size in pixels.
 */
public final class ScreenSize {

    private ScreenSize() {
    }

    public static int getWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
