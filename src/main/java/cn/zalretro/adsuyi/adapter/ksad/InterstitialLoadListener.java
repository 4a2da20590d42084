/*
 * Stores the first interstitial ad from the ksad SDK on the loader and reports its eCPM as the
 * load's success. SDK errors pass their code and message through.
 */
package cn.zalretro.adsuyi.adapter.ksad;

import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;

import java.util.List;

// 插屏广告请求监听
class InterstitialLoadListener implements KsLoadManager.InterstitialAdListener {

    private final InterstitialAdLoader loader;

    public InterstitialLoadListener(InterstitialAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onInterstitialAdLoad(List<KsInterstitialAd> list) {
        // A null list, an empty list or a null first entry each fail with -1 and store nothing.
        if (list == null || list.isEmpty() || list.get(0) == null) {
            loader.callFailed(-1, "没有匹配到合适的广告");
            return;
        }
        loader.interstitialAd = list.get(0);
        loader.callSuccess(loader.interstitialAd.getECPM());
    }

    @Override
    public void onError(int code, String msg) {
        loader.callFailed(code, msg);
    }
}
