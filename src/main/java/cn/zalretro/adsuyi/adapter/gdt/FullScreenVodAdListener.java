package cn.zalretro.adsuyi.adapter.gdt;

import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;

/**
 * The SDK's full-screen video callbacks as the loader's.
 */
class FullScreenVodAdListener implements UnifiedInterstitialADListener {

    private final FullScreenVodAdLoader loader;

    public FullScreenVodAdListener(FullScreenVodAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onADReceive() {
        loader.callSuccess(loader.interstitialAD.getECPM());
    }

    @Override
    public void onVideoCached() {
        loader.callVideoCache();
    }

    @Override
    public void onNoAD(AdError error) {
        loader.callFailed(error.getErrorCode(), error.getErrorMsg());
    }

    @Override
    public void onADExposure() {
        loader.callExpose();
    }

    @Override
    public void onADClicked() {
        loader.callClick();
    }

    @Override
    public void onADClosed() {
        loader.callClose();
    }
}
