// Stand-in for the ksad ad SDK (com.kwad.sdk), which no registry here serves: its start with the app's id.
// init and start answer success on the main thread; loads made before init fail.
package com.kwad.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class KsAdSDK {

    static String appId;
    private static SdkConfig config;

    private KsAdSDK() {
    }

    public static boolean init(Context context, SdkConfig config) {
        KsAdSDK.config = config;
        appId = config.appId;
        answer(config.initCallback);
        return true;
    }

    public static void start() {
        if (config != null) {
            answer(config.startCallback);
        }
    }

    private static void answer(final KsInitCallback callback) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(callback::onSuccess);
        }
    }

    public static String getAppId() {
        return appId;
    }

    public static KsLoadManager getLoadManager() {
        return new KsLoadManager();
    }
}
