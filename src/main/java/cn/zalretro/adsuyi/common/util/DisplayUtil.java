/*
 * Passes an activity to ScreenSize to get the screen width.
 */
package cn.zalretro.adsuyi.common.util;

import android.app.Activity;

import cn.zalretro.adsuyi.a.m.ScreenSize;

/**
 * Screen measures for the ad sizes.
 */
public final class DisplayUtil {

    /**
     * Private: only static helpers, never instances.
     */
    private DisplayUtil() {
    }

    public static int getScreenWidth(Activity activity) {
        return ScreenSize.getWidth(activity);
    }
}
