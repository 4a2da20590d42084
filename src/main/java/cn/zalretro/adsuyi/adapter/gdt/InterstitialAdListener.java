/*
 * Maps the SDK's interstitial callbacks to the base loader's calls. The received-ad price is read
 * through ad(), which a subclass overrides to point at its own loader's ad, so one class serves
 * both interstitial and full-screen video loaders.
 */
package cn.zalretro.adsuyi.adapter.gdt;

import cn.zalretro.adsuyi.ad.adapter.loader.ADBaseLoader;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;

/**
 * The SDK's interstitial callbacks as the loader's (a full-screen video's too: FullScreenVodAdListener).
 */
class InterstitialAdListener implements UnifiedInterstitialADListener {

    private final ADBaseLoader loader;

    public InterstitialAdListener(ADBaseLoader loader) {
        this.loader = loader;
    }

    /**
     * The loader's ad.
     */
    UnifiedInterstitialAD ad() {
        // The cast holds only for an InterstitialAdLoader; any other loader needs a subclass that
        // overrides this method.
        return ((InterstitialAdLoader) loader).interstitialAD;
    }

    @Override
    public void onADReceive() {
        loader.callSuccess(ad().getECPM());
    }

    @Override
    public void onVideoCached() {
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
