// Stand-in for the iqy ad SDK (com.norvabex.sspsdk), which no registry here serves: only the
// members the adapter calls. init answers success on the main thread.
package com.norvabex.sspsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class QySdk {

    static Context context;
    static QySdkConfig config;
    private static QyClient client;

    private QySdk() {
    }

    public static void init(Context context, QySdkConfig config, final IQySdkInitCallback callback) {
        QySdk.context = context;
        QySdk.config = config;
        client = new QyClient();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        });
    }

    /**
     * The client after init; null before.
     */
    public static QyClient getAdClient() {
        return client;
    }
}
