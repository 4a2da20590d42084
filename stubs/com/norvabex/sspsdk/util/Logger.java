// Stand-in for the iqy ad SDK (com.norvabex.sspsdk): its log.
package com.norvabex.sspsdk.util;

import android.util.Log;

public final class Logger {

    private Logger() {
    }

    public static void error(String tag, String msg, Throwable throwable) {
        Log.e(tag, msg, throwable);
    }
}
