/*
 * Maps the toutiao reward video's events onto the loader: show as expose, bar click as click,
 * close, video complete, and reward only when it is valid.
 */
package cn.zalretro.adsuyi.adapter.toutiao;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

// 激励视频的展示、点击、播放完成、奖励、关闭回调
class RewardInteractionListener implements TTRewardVideoAd.RewardAdInteractionListener {

    private final RewardVodAdLoader loader;

    public RewardInteractionListener(RewardVodAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onAdShow() {
        loader.callExpose();
    }

    @Override
    public void onAdVideoBarClick() {
        loader.callClick();
    }

    @Override
    public void onAdClose() {
        loader.callClose();
    }

    @Override
    public void onVideoComplete() {
        loader.callVideoComplete();
    }

    @Override
    public void onRewardArrived(boolean rewardValid) {
        // An invalid reward (rewardValid false) reports nothing, so no reward reaches the loader.
        if (rewardValid) {
            loader.callReward();
        }
    }
}
