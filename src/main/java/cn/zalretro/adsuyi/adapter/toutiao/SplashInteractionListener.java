package cn.zalretro.adsuyi.adapter.toutiao;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

/**
 * The shown splash's callbacks as the loader's; a close by the skip control (close type 1) is a
 * skip too.
 */
class SplashInteractionListener implements CSJSplashAd.SplashAdListener {

    private final SplashAdLoader loader;

    public SplashInteractionListener(SplashAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onSplashAdShow(CSJSplashAd ad) {
        loader.callExpose();
    }

    @Override
    public void onSplashAdClick(CSJSplashAd ad) {
        loader.callClick();
    }

    @Override
    public void onSplashAdClose(CSJSplashAd ad, int closeType) {
        if (closeType == 1) {
            loader.callSkip();
        }
        loader.callClose();
    }
}
