/*
 * Maps the ksad reward video's events onto the loader: play start as expose, click, play end as
 * video complete, reward verify as reward, and page dismiss as close.
 */
package cn.zalretro.adsuyi.adapter.ksad;

import com.kwad.sdk.api.KsRewardVideoAd;

// 激励视频的展示、点击、播放完成、奖励、关闭回调
class RewardInteractionListener implements KsRewardVideoAd.RewardAdInteractionListener {

    private final RewardVodAdLoader loader;

    public RewardInteractionListener(RewardVodAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onVideoPlayStart() {
        loader.callExpose();
    }

    @Override
    public void onAdClicked() {
        loader.callClick();
    }

    @Override
    public void onVideoPlayEnd() {
        loader.callVideoComplete();
    }

    /**
     * The reward is reported on every verify callback, without any check of its own.
     */
    @Override
    public void onRewardVerify() {
        loader.callReward();
    }

    @Override
    public void onPageDismiss() {
        loader.callClose();
    }
}
