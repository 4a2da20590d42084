package cn.zalretro.adsuyi.util;

import android.content.res.Resources;

/**
 * Converts density-independent pixels to the screen's pixels.
 */
public final class ADSuyiDisplayUtil {
    private ADSuyiDisplayUtil() {
    }

    public static int dp2px(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
