// Stand-in for the toutiao ad SDK (com.bytedance.sdk.openadsdk), which no registry here serves: its
// start with the app's config (answered on the main thread) and its ad manager.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class TTAdSdk {

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }

    static TTAdConfig config;

    private TTAdSdk() {
    }

    /**
     * Starts the SDK; a config without an app id fails.
     */
    public static void init(Context context, final TTAdConfig config, final InitCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (config == null || config.appId == null || config.appId.isEmpty()) {
                    callback.fail(4000, "appId is empty");
                    return;
                }
                TTAdSdk.config = config;
                callback.success();
            }
        });
    }

    public static TTAdManager getAdManager() {
        return new TTAdManager();
    }
}
