/*
 * Stores the loaded toutiao reward video on the loader and reports success with no eCPM argument.
 * It then reports the cache when the SDK says the video is cached.
 */
package cn.zalretro.adsuyi.adapter.toutiao;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

/**
 * The SDK's reward video load callbacks as the loader's.
 */
class RewardVideoLoadListener implements TTAdNative.RewardVideoAdListener {

    private final RewardVodAdLoader loader;

    public RewardVideoLoadListener(RewardVodAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onError(int code, String msg) {
        loader.callFailed(code, msg);
    }

    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
        loader.rewardVideoAd = ad;
        loader.callSuccess();
    }

    @Override
    public void onRewardVideoCached(TTRewardVideoAd ad) {
        // Cache is reported from its own SDK callback, separate from the load callback.
        loader.callVideoCache();
    }
}
