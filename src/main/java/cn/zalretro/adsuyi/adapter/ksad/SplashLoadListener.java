/*
 * Stores the loaded ksad splash ad on the loader and reports its eCPM as success. A null ad or an
 * SDK error reports failure.
 */
package cn.zalretro.adsuyi.adapter.ksad;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsSplashScreenAd;

// 开屏广告请求监听
class SplashLoadListener implements KsLoadManager.SplashScreenAdListener {

    private final SplashAdLoader loader;

    public SplashLoadListener(SplashAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onSplashScreenAdLoad(KsSplashScreenAd splashScreenAd) {
        // The SDK hands over a single ad here, so only null is checked; a null ad fails with -1.
        if (splashScreenAd == null) {
            loader.callFailed(-1, "没有匹配到合适的广告");
            return;
        }
        loader.splashAd = splashScreenAd;
        loader.callSuccess(splashScreenAd.getECPM());
    }

    @Override
    public void onError(int code, String msg) {
        loader.callFailed(code, msg);
    }
}
