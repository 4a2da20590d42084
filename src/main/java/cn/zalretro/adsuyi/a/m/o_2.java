package cn.zalretro.adsuyi.a.m;

import android.content.Context;

/**
 * Screen size in pixels: c the width, a the height.
 */
public final class o_2 {

    private o_2() {
    }

    public static int c(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int a(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
