/*
 * Handles the ksad native ad result for a banner. The first ad is stored on the loader, together
 * with a renderer sized to the requested width and height, and its eCPM is reported as success.
 */
package cn.zalretro.adsuyi.adapter.ksad;

import cn.zalretro.adsuyi.adapter.ksad.info.NativeAdRenderer;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;

import java.util.List;

// 横幅广告请求监听：第一条原生广告渲染为横幅
class BannerAdLoadListener implements KsLoadManager.NativeAdListener {

    private final BannerAdLoader loader;
    private final int width;
    private final int height;

    public BannerAdLoadListener(BannerAdLoader loader, int width, int height) {
        this.loader = loader;
        this.width = width;
        this.height = height;
    }

    @Override
    public void onNativeAdLoad(List<KsNativeAd> list) {
        // Fails with code -1 when the list is null or empty or its first entry is null; entries
        // after the first are ignored.
        if (list == null || list.isEmpty() || list.get(0) == null) {
            loader.callFailed(-1, "没有匹配到合适的广告");
            return;
        }
        loader.nativeAd = list.get(0);
        loader.adRenderer = new NativeAdRenderer(loader.nativeAd, width, height);
        loader.callSuccess(loader.nativeAd.getECPM());
    }

    @Override
    public void onError(int code, String msg) {
        loader.callFailed(code, msg);
    }
}
