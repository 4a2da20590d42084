/*
 * Forwards each SDK banner callback to the loader's matching call, one call per callback. Success
 * carries the price read from the loader's banner view, so that view has to be set on the loader
 * before the SDK reports a received ad.
 */
package cn.zalretro.adsuyi.adapter.gdt;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.comm.util.AdError;

/**
 * The SDK's banner callbacks as the loader's.
 */
class BannerAdListener implements UnifiedBannerADListener {

    private final BannerAdLoader loader;

    public BannerAdListener(BannerAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onNoAD(AdError error) {
        loader.callFailed(error.getErrorCode(), error.getErrorMsg());
    }

    @Override
    public void onADReceive() {
        loader.callSuccess(loader.bannerView.getECPM());
    }

    @Override
    public void onADExposure() {
        loader.callExpose();
    }

    @Override
    public void onADClosed() {
        loader.callClose();
    }

    @Override
    public void onADClicked() {
        loader.callClick();
    }
}
