/*
 * Forwards each of the SDK's reward video callbacks to one loader call: cache, show as expose,
 * video complete, reward verify as reward, then click and close. The verify callback carries no
 * data, so the loader's reward is called without arguments.
 */
package cn.zalretro.adsuyi.adapter.iqy;

import com.norvabex.sspsdk.IQyRewardVideoAd;

// 激励视频的展示、视频缓存、播放完成、奖励、点击、关闭回调
class RewardInteractionListener implements IQyRewardVideoAd.IRewardVideoAdInteractionListener {

    private final RewardVodAdLoader loader;

    public RewardInteractionListener(RewardVodAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onVideoCached() {
        loader.callVideoCache();
    }

    @Override
    public void onAdShow() {
        loader.callExpose();
    }

    @Override
    public void onVideoComplete() {
        loader.callVideoComplete();
    }

    @Override
    public void onRewardVerify() {
        loader.callReward();
    }

    @Override
    public void onAdClick() {
        loader.callClick();
    }

    @Override
    public void onAdClose() {
        loader.callClose();
    }
}
