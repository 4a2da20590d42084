package cn.zalretro.adsuyi.common.util;

import android.app.Activity;

import cn.zalretro.adsuyi.a.m.o_2;

/**
 * Screen measures for the ad sizes.
 */
public final class DisplayUtil {

    private DisplayUtil() {
    }

    public static int getScreenWidth(Activity activity) {
        return o_2.c(activity);
    }
}
