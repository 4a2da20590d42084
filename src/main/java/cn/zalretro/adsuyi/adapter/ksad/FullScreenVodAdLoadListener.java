/*
 * Stores the first full-screen video ad from the ksad SDK on the loader, then reports its eCPM as
 * success and reports the video cache. SDK errors are passed through as failures.
 */
package cn.zalretro.adsuyi.adapter.ksad;

import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;

import java.util.List;

// 全屏视频请求监听：加载成功的视频已缓存
class FullScreenVodAdLoadListener implements KsLoadManager.FullScreenVideoAdListener {

    private final FullScreenVodAdLoader loader;

    public FullScreenVodAdLoadListener(FullScreenVodAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> list) {
        // Fails with -1 before anything is stored when the list is null or empty or its first
        // entry is null.
        if (list == null || list.isEmpty() || list.get(0) == null) {
            loader.callFailed(-1, "没有匹配到合适的广告");
            return;
        }
        loader.fullScreenAd = list.get(0);
        loader.callSuccess(loader.fullScreenAd.getECPM());
        // Cache is reported after success, so the loader sees the load before the cache notice.
        loader.callVideoCache();
    }

    @Override
    public void onError(int code, String msg) {
        loader.callFailed(code, msg);
    }
}
