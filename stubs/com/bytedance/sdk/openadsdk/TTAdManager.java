// Stand-in for the toutiao ad SDK (com.bytedance.sdk.openadsdk): makes the ad loader of a context.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdManager {

    TTAdManager() {
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }
}
