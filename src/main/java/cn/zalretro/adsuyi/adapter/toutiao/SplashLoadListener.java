/*
 * Relays the SDK's splash load callbacks to the SplashAdLoader. A failure at either the load or
 * the render step goes to callFailed with the SDK's code and message. Success is reported only
 * after rendering, when the rendered ad is kept on the loader.
 */
package cn.zalretro.adsuyi.adapter.toutiao;

import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;

/**
 * The SDK's splash load callbacks: the ad is received once it is rendered.
 */
class SplashLoadListener implements TTAdNative.CSJSplashAdListener {

    private final SplashAdLoader loader;

    public SplashLoadListener(SplashAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onSplashLoadSuccess(CSJSplashAd ad) {
    }

    @Override
    public void onSplashLoadFail(CSJAdError error) {
        loader.callFailed(error.getCode(), error.getMsg());
    }

    @Override
    public void onSplashRenderSuccess(CSJSplashAd ad) {
        // Set before callSuccess so the ad is already on the loader when that call runs.
        loader.splashAd = ad;
        loader.callSuccess();
    }

    @Override
    public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
        loader.callFailed(error.getCode(), error.getMsg());
    }
}
