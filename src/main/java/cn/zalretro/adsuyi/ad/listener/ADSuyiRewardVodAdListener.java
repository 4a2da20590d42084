package cn.zalretro.adsuyi.ad.listener;

import cn.zalretro.adsuyi.ad.data.ADSuyiRewardVodAdInfo;
import cn.zalretro.adsuyi.ad.error.ADSuyiError;

/**
 * Callbacks of a reward video: besides the common ones, its video cached, completed or failed (each once per ad)
 * and the reward.
 */
public interface ADSuyiRewardVodAdListener extends ADSuyiAdInfoListener<ADSuyiRewardVodAdInfo> {

    void onVideoCache(ADSuyiRewardVodAdInfo adInfo);

    void onVideoComplete(ADSuyiRewardVodAdInfo adInfo);

    void onVideoError(ADSuyiRewardVodAdInfo adInfo, ADSuyiError error);

    void onReward(ADSuyiRewardVodAdInfo adInfo);
}
