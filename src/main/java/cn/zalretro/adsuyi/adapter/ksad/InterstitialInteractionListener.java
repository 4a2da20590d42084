/*
 * Forwards the ksad interstitial's show, click and close callbacks to the InterstitialAdLoader as
 * expose, click and close, one call each.
 */
package cn.zalretro.adsuyi.adapter.ksad;

import com.kwad.sdk.api.KsInterstitialAd;

// 插屏的展示、点击、关闭回调
class InterstitialInteractionListener implements KsInterstitialAd.AdInteractionListener {

    private final InterstitialAdLoader loader;

    public InterstitialInteractionListener(InterstitialAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onAdShow() {
        loader.callExpose();
    }

    @Override
    public void onAdClicked() {
        loader.callClick();
    }

    @Override
    public void onAdClosed() {
        loader.callClose();
    }
}
