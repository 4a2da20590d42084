/*
 * Wraps each toutiao template ad in a TTNativeExpressAdInfo, appends it to the loader's expressAds
 * list, and reports that list as success. An empty result or an SDK error reports failure.
 */
package cn.zalretro.adsuyi.adapter.toutiao;

import android.content.Context;

import cn.zalretro.adsuyi.adapter.toutiao.info.TTNativeExpressAdInfo;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

/**
 * The SDK's template ads as the loader's list; the slot already asked for their size.
 */
class NativeExpressLoadListener implements TTAdNative.NativeExpressAdListener {

    private final NativeAdLoader loader;

    /**
     * Only the loader is kept; this listener does not use the context or the size arguments.
     */
    public NativeExpressLoadListener(NativeAdLoader loader, Context context, int adWidth, int adHeight) {
        this.loader = loader;
    }

    @Override
    public void onError(int code, String msg) {
        loader.callFailed(code, msg);
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        if (ads == null || ads.isEmpty()) {
            loader.callFailed(-1, "toutiao native express: no ad");
            return;
        }
        // Appends to the loader's existing list rather than clearing it first.
        for (TTNativeExpressAd ad : ads) {
            loader.expressAds.add(new TTNativeExpressAdInfo(ad));
        }
        loader.callSuccess(loader.expressAds);
    }
}
