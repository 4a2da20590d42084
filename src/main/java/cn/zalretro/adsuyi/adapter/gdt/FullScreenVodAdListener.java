package cn.zalretro.adsuyi.adapter.gdt;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

/**
 * The SDK's full-screen video callbacks as the loader's: the interstitial's, and a cached video.
 */
class FullScreenVodAdListener extends InterstitialAdListener {

    private final FullScreenVodAdLoader loader;

    public FullScreenVodAdListener(FullScreenVodAdLoader loader) {
        super(loader);
        this.loader = loader;
    }

    @Override
    UnifiedInterstitialAD ad() {
        return loader.interstitialAD;
    }

    @Override
    public void onVideoCached() {
        loader.callVideoCache();
    }
}
