// Stand-in for LitePal's org.litepal.util.LogUtil (LitePal is served by no registry here):
// only d(String, String), which the app calls; it writes to android.util.Log.
package org.litepal.util;

import android.util.Log;

public final class LogUtil {

    private LogUtil() {
    }

    public static void d(String tagName, String message) {
        Log.d(tagName, message);
    }
}
