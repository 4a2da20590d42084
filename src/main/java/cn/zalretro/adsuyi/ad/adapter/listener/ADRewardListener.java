/*
 * Forwards a reward video loader's callbacks to the app's ADSuyiRewardVodAdListener. These are
 * receive, video cached, completed and failed, and the reward itself. Each is dropped while no
 * listener is set. The video error alone is rebuilt into an ADSuyiError whose message names the
 * platform and its position id.
 */
package cn.zalretro.adsuyi.ad.adapter.listener;

import cn.zalretro.adsuyi.ad.adapter.bean.ADRewardInfo;
import cn.zalretro.adsuyi.ad.error.ADSuyiError;
import cn.zalretro.adsuyi.ad.listener.ADSuyiRewardVodAdListener;

/**
 * Passes a reward video loader's callbacks on, with the video's own and the reward; a video error becomes an
 * ADSuyiError naming the platform and its position id.
 */
public class ADRewardListener extends ADBaseListener<ADRewardInfo> {

    public ADRewardListener(String platformPosId, String platformName, ADSuyiRewardVodAdListener adListener) {
        super(platformPosId, platformName, adListener);
    }

    public void onAdReceive(ADRewardInfo info) {
        if (adListener != null) {
            ((ADSuyiRewardVodAdListener) adListener).onAdReceive(info);
        }
    }

    public void onVideoCache(ADRewardInfo info) {
        if (adListener != null) {
            ((ADSuyiRewardVodAdListener) adListener).onVideoCache(info);
        }
    }

    public void onVideoComplete(ADRewardInfo info) {
        if (adListener != null) {
            ((ADSuyiRewardVodAdListener) adListener).onVideoComplete(info);
        }
    }

    /**
     * The message gets a prefix; for example code 5 with "load fail" on "ksad"/"r1" becomes
     * "platform: ksad, platformPosId: r1, load fail" with code 5.
     */
    public void onVideoError(ADRewardInfo info, int code, String msg) {
        if (adListener != null) {
            ((ADSuyiRewardVodAdListener) adListener).onVideoError(info, ADSuyiError.createErrorDesc(platformName, platformPosId, code, msg));
        }
    }

    /**
     * The reward arrives on its own path, so the app can receive it whether or not the video also
     * completes.
     */
    public void onReward(ADRewardInfo info) {
        if (adListener != null) {
            ((ADSuyiRewardVodAdListener) adListener).onReward(info);
        }
    }
}
