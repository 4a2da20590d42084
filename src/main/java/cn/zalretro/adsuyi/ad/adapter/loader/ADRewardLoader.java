/*
 * Loads rewarded video ads through the channel's adapterLoadAd and forwards the video's life cycle
 * to an ADRewardListener wrapper. requestAd first checks that the ad is not released and that
 * params and a listener are set. It then copies the local reward extras (user id, custom string,
 * reward callback map), plus shake, mute, orientation and count, into an ADExtraData. After
 * loading, the channel calls notifyReceive, the callVideo methods and callReward, each passing the
 * single ADRewardInfo from createInfo to the listener. release frees the adapter, then the info,
 * then the base state.
 */
package cn.zalretro.adsuyi.ad.adapter.loader;

import android.content.Context;

import cn.zalretro.adsuyi.ad.adapter.bean.ADExtraData;
import cn.zalretro.adsuyi.ad.adapter.bean.ADRewardInfo;
import cn.zalretro.adsuyi.ad.adapter.listener.ADRewardListener;
import cn.zalretro.adsuyi.ad.entity.ADSuyiExtraParams;
import cn.zalretro.adsuyi.ad.entity.ADSuyiRewardExtra;
import cn.zalretro.adsuyi.ad.listener.ADSuyiAdListener;
import cn.zalretro.adsuyi.ad.listener.ADSuyiRewardVodAdListener;
import cn.zalretro.adsuyi.util.ADSuyiAdUtil;

import java.util.Map;

public class ADRewardLoader extends ADBaseLoader {

    @Override
    public final void createInfo() {
        // Built from the adapterParams present at this call and shared by every later callback of
        // this loader.
        info = new ADRewardInfo(adapterParams, this);
    }

    @Override
    public final void createListener(ADSuyiAdListener adListener) {
        ADSuyiRewardVodAdListener rewardAdLis = (ADSuyiRewardVodAdListener) adListener;
        this.adListener = new ADRewardListener(getPosId(), getPosName(), rewardAdLis);
    }

    @Override
    public final void initListener(ADSuyiAdListener adListener) {
        ADSuyiRewardVodAdListener rewardAdLis = (ADSuyiRewardVodAdListener) adListener;
        this.adListener = new ADRewardListener(getPosId(), getPosName(), rewardAdLis);
    }

    @Override
    public final void initParallelListener(ADSuyiAdListener adListener) {
        ADSuyiRewardVodAdListener rewardAdLis = (ADSuyiRewardVodAdListener) adListener;
        this.adListener = new ADRewardListener(getPosId(), getPosName(), rewardAdLis);
    }

    @Override
    public final void callFailed(int code, String msg) {
        super.callFailed(code, msg);
    }

    @Override
    public final void requestAd() {
        if (ADSuyiAdUtil.isReleased(mADSSPAd)) {
            return;
        }
        if (adapterParams == null || adapterParams.getPlatform() == null || adapterParams.getPlatformPosId() == null || adListener == null) {
            return;
        }

        ADSuyiExtraParams extraParams = mADSSPAd.getLocalExtraParams();
        // User id and custom data default to empty strings, and the callback map to null, when no
        // reward extras are supplied.
        String userId = "";
        String custom = "";
        Map<String, Object> extraMap = null;
        boolean adShakeDisable = false;
        Map<String, String> rewardCallbackMap = null;
        if (extraParams != null) {
            adShakeDisable = extraParams.isAdShakeDisable();

            ADSuyiRewardExtra rewardVodExtra = extraParams.getRewardExtra();
            if (rewardVodExtra != null) {
                userId = rewardVodExtra.getUserId();
                custom = rewardVodExtra.getCustom();
                rewardCallbackMap = rewardVodExtra.getRewardCallbackExtraData();
            }
            extraMap = extraParams.getExtraMap();
        }

        ADExtraData extraData = new ADExtraData();
        extraData.setAdShakeDisable(adShakeDisable);
        extraData.setMute(mADSSPAd.isMute());
        extraData.setRewardUserId(userId);
        extraData.setRewardCustom(custom);
        extraData.setExtraMap(extraMap);
        extraData.setRewardCallbackExtraData(rewardCallbackMap);
        extraData.setScreenOrientation(adapterParams.getPlatformPosId().getScreenOrientation());
        extraData.setAdCount(adapterParams.getCount());

        // Dashes are removed from the position id before it reaches the adapter.
        adapterLoadAd(mADSSPAd.getActivity(), getPosId().replaceAll("-", ""), extraData);
    }

    @Override
    public final void notifyReceive() {
        if (info != null && adListener != null) {
            //广告成功回调
            ((ADRewardListener) adListener).onAdReceive((ADRewardInfo) info);
        }
    }


    /***
     * 视频播放完成回调
     */
    public final void callVideoComplete() {
        // These callbacks check only the listener, so if createInfo has not run the listener
        // receives a null info.
        if (adListener != null) {
            ((ADRewardListener) adListener).onVideoComplete((ADRewardInfo) info);
        }
    }

    /***
     * 视频播放失败回调
     */
    public final void callVideoError(int code, String msg) {
        if (adListener != null) {
            ((ADRewardListener) adListener).onVideoError((ADRewardInfo) info, code, msg);
        }
    }

    /***
     * 视频缓存成功
     */
    public final void callVideoCache() {
        if (adListener != null) {
            ((ADRewardListener) adListener).onVideoCache((ADRewardInfo) info);
        }
    }

    /**
     * 奖励回调
     */
    public final void callReward(Map<String, Object> map) {
        // The map is stored on the info only when both exist; the listener is notified in every
        // case through callReward().
        if (info != null && map != null) {
            ((ADRewardInfo) info).setRewardMap(map);
        }
        callReward();
    }

    /**
     * 奖励回调
     */
    public final void callReward() {
        if (adListener != null) {
            ((ADRewardListener) adListener).onReward((ADRewardInfo) info);
        }
    }

    /**
     * 渠道展示广告实现
     */
    public void adapterShow(Context context) {

    }

    @Override
    public final void release() {
        adapterRelease();
        // The info is released after the adapter and before the base loader state.
        if (info != null) {
            ((ADRewardInfo) info).release();
        }
        super.release();
    }
}
