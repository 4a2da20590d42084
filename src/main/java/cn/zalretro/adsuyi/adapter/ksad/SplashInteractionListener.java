package cn.zalretro.adsuyi.adapter.ksad;

import com.kwad.sdk.api.KsSplashScreenAd;

// 开屏的展示、点击、跳过、结束回调
class SplashInteractionListener implements KsSplashScreenAd.SplashScreenAdInteractionListener {

    private final SplashAdLoader loader;

    public SplashInteractionListener(SplashAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onAdShowStart() {
        loader.callExpose();
    }

    @Override
    public void onAdClicked() {
        loader.callClick();
    }

    @Override
    public void onSkippedAd() {
        // A skip reports skip and then close, as the end of the countdown reports close.
        loader.callSkip();
        loader.callClose();
    }

    @Override
    public void onAdShowEnd() {
        loader.callClose();
    }
}
