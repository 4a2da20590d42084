/*
 * Maps the SDK's interstitial show, click and close to the loader's expose, click and close, one
 * loader call per SDK callback, with no state kept between them.
 */
package cn.zalretro.adsuyi.adapter.iqy;

import com.norvabex.sspsdk.IQyFullScreenAd;

// 插屏的展示、点击、关闭回调
class InterstitialInteractionListener implements IQyFullScreenAd.IAdInteractionListener {

    private final InterstitialAdLoader loader;

    public InterstitialInteractionListener(InterstitialAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onAdShow() {
        loader.callExpose();
    }

    @Override
    public void onAdClick() {
        loader.callClick();
    }

    @Override
    public void onAdClose() {
        loader.callClose();
    }
}
