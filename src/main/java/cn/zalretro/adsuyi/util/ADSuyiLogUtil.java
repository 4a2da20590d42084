/*
 * Every method shares one debug check; d and e log under the fixed TAG, ti under the caller's tag.
 */
package cn.zalretro.adsuyi.util;

import android.util.Log;

import cn.zalretro.adsuyi.ADSuyiSdk;

/**
 * The SDK's log: written only when the app initialised the SDK with debug on.
 */
public final class ADSuyiLogUtil {

    public static final String TAG = "ADSuyiSdk";

    private ADSuyiLogUtil() {
    }

    /**
     * Read on every call, so a change to the debug setting takes effect at the next log.
     */
    public static boolean needShowLog() {
        return ADSuyiSdk.getInstance().isDebug();
    }

    public static void d(String msg) {
        if (needShowLog()) {
            // String.valueOf logs a null message as the text "null".
            Log.d(TAG, String.valueOf(msg));
        }
    }

    public static void e(String msg) {
        if (needShowLog()) {
            Log.e(TAG, String.valueOf(msg));
        }
    }

    public static void ti(String tag, String msg) {
        if (needShowLog()) {
            Log.i(tag, String.valueOf(msg));
        }
    }
}
