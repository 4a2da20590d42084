/*
 * Stores the first ksad reward video on the loader, then reports its eCPM as success and reports
 * the video cache. Failures pass through with the SDK's code.
 */
package cn.zalretro.adsuyi.adapter.ksad;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;

import java.util.List;

// 激励视频请求监听：加载成功的视频已缓存
class RewardLoadListener implements KsLoadManager.RewardVideoAdListener {

    private final RewardVodAdLoader loader;

    public RewardLoadListener(RewardVodAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onRewardVideoAdLoad(List<KsRewardVideoAd> list) {
        // Fails with -1 before anything is stored when the list is null or empty or its first
        // entry is null.
        if (list == null || list.isEmpty() || list.get(0) == null) {
            loader.callFailed(-1, "没有匹配到合适的广告");
            return;
        }
        loader.rewardAd = list.get(0);
        loader.callSuccess(loader.rewardAd.getECPM());
        loader.callVideoCache();
    }

    @Override
    public void onError(int code, String msg) {
        loader.callFailed(code, msg);
    }
}
