/*
 * Loads splash ads through the channel's adapterLoadAd and relays receipt, countdown, skip and
 * reward events to an ADSplashListener wrapper. requestAd first binds the caller's listener to the
 * splash container when both exist. It then sizes the ad from the screen or local settings and
 * fills an ADExtraData with immersive mode, shake, ad type, reward user data and count.
 * notifyReceive records receipt in adReceived, and from then on a channel failure closes the ad
 * instead of reporting failure. A custom skip view is honoured only when the container has one and
 * the channel subclass overrides isShowCustomSkip.
 */
package cn.zalretro.adsuyi.ad.adapter.loader;

import android.view.ViewGroup;

import cn.zalretro.adsuyi.a.m.ScreenSize;
import cn.zalretro.adsuyi.ad.ADSuyiSplashAd;
import cn.zalretro.adsuyi.ad.adapter.bean.ADExtraData;
import cn.zalretro.adsuyi.ad.adapter.bean.ADSplashInfo;
import cn.zalretro.adsuyi.ad.adapter.listener.ADSplashListener;
import cn.zalretro.adsuyi.ad.entity.ADSuyiAdSize;
import cn.zalretro.adsuyi.ad.entity.ADSuyiExtraParams;
import cn.zalretro.adsuyi.ad.entity.ADSuyiRewardExtra;
import cn.zalretro.adsuyi.ad.listener.ADSuyiAdListener;
import cn.zalretro.adsuyi.ad.listener.ADSuyiSplashAdListener;
import cn.zalretro.adsuyi.util.ADSuyiAdUtil;

import java.util.Map;

public class ADSplashLoader extends ADBaseLoader {

    /**
     * Set by notifyReceive once success has been delivered; callFailed checks it to choose between
     * close and failure.
     */
    public boolean adReceived;

    @Override
    public final void createInfo() {
        info = new ADSplashInfo(adapterParams, this);
    }

    @Override
    public final void createListener(ADSuyiAdListener adListener) {
        ADSuyiSplashAdListener splashAdLis = (ADSuyiSplashAdListener) adListener;
        this.adListener = new ADSplashListener(getPosId(), getPosName(), splashAdLis);
    }

    @Override
    public final void initListener(ADSuyiAdListener adListener) {
        ADSuyiSplashAdListener splashAdLis = (ADSuyiSplashAdListener) adListener;
        this.adListener = new ADSplashListener(getPosId(), getPosName(), splashAdLis);
    }

    @Override
    public final void initParallelListener(ADSuyiAdListener adListener) {
        ADSuyiSplashAdListener splashAdLis = (ADSuyiSplashAdListener) adListener;
        this.adListener = new ADSplashListener(getPosId(), getPosName(), splashAdLis);
    }

    @Override
    public final void callFailed(int code, String msg) {
        if (adReceived) {
            //广告已成功回调后渠道异常，则关闭
            callClose();
            return;
        }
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

        // Needs both a container and a wrapped caller listener; every cast here assumes mADSSPAd
        // is an ADSuyiSplashAd.
        if (((ADSuyiSplashAd) mADSSPAd).getContainer() != null && ((ADSplashListener) adListener).getAdListener() != null) {
            //将ADSuyiSplashAdListener监听绑定到container里
            ((ADSuyiSplashAd) mADSSPAd).getContainer().setSplashAdListener((ADSuyiSplashAdListener) ((ADSplashListener) adListener).getAdListener());
        }

        ADSuyiExtraParams extraParams = mADSSPAd.getLocalExtraParams();
        // Width and height default to the screen width and height. Only positive values from
        // the local ad size replace them.
        int splashWidth = ScreenSize.getWidth(mADSSPAd.getContext());
        // Example: on a 1080 by 2340 screen with a local ad size of 0 by 1800, the channel is
        // asked for 1080 by 1800.
        int splashHeight = ScreenSize.getHeight(mADSSPAd.getContext());
        String userId = "";
        String custom = "";
        Map<String, Object> extraMap = null;
        boolean adShakeDisable = false;
        if (extraParams != null) {
            //是否禁用摇一摇
            adShakeDisable = extraParams.isAdShakeDisable();

            //本地设置宽和高
            ADSuyiAdSize adSize = extraParams.getAdSize();
            if (adSize != null) {
                if (adSize.getWidth() > 0) {
                    splashWidth = adSize.getWidth();
                }
                if (adSize.getHeight() > 0) {
                    splashHeight = adSize.getHeight();
                }
            }

            extraMap = extraParams.getExtraMap();
            ADSuyiRewardExtra rewardSplashExtra = extraParams.getRewardExtra();
            if (rewardSplashExtra != null) {
                userId = rewardSplashExtra.getUserId();
                custom = rewardSplashExtra.getCustom();
            }

        }

        ADExtraData extraData = new ADExtraData();
        extraData.setImmersive(((ADSuyiSplashAd) mADSSPAd).isImmersive());
        extraData.setAdShakeDisable(adShakeDisable);
        extraData.setAdWidth(splashWidth);
        extraData.setAdHeight(splashHeight);
        String adType = adapterParams.getPlatformPosId().getAdType();
        // For any other ad type the splash ad's skip settings are left unchanged.
        if ("flow".equals(adType)){//信息流类型的开屏：自动跳过并允许自定义跳过view
            ((ADSuyiSplashAd) mADSSPAd).setAutoSkip(true);
            ((ADSuyiSplashAd) mADSSPAd).setAllowCustomSkipView(true);
        }
        extraData.setAdType(adType);
        extraData.setExtraMap(extraMap);
        extraData.setRewardUserId(userId);
        extraData.setRewardCustom(custom);
        extraData.setAdCount(adapterParams.getCount());
        // The splash ad's context, not its activity, goes to the adapter, with dashes stripped
        // from the position id.
        adapterLoadAd(mADSSPAd.getContext(), getPosId().replaceAll("-", ""), extraData);
    }

    @Override
    public final void notifyReceive() {
        if (info != null && adListener != null) {
            // Set before the listener call, so a failure raised during delivery already counts as
            // after receipt and leads to close.
            adReceived = true;
            //广告成功回调
            ((ADSplashListener) adListener).onAdReceive((ADSplashInfo) info);
        }
    }

    /***
     * 倒计时回调
     */
    public final void callTick(long millisUntilFinished) {
        if (adListener != null) {
            ((ADSplashListener) adListener).onADTick(millisUntilFinished);
        }
    }

    /***
     * 跳过回调，点击自定义跳过按钮回调
     */
    public final void callSkip() {
        if (adListener != null) {
            ((ADSplashListener) adListener).onAdSkip((ADSplashInfo) info);
        }
    }

    /**
     * 通知广告平台需要自定义跳过按钮
     */
    public boolean isShowCustomSkip() {
        // The base answer is false, which keeps isSetSkipView false unless a channel subclass
        // overrides this.
        return false;
    }

    /***
     * 是否设置了自定义跳过按钮
     * true 设置了
     */
    public final boolean isSetSkipView() {
        // True only when the ad exists, has a container, that container has a skip view set, and
        // isShowCustomSkip returns true.
        return mADSSPAd != null && ((ADSuyiSplashAd) mADSSPAd).getContainer() != null && ((ADSuyiSplashAd) mADSSPAd).getContainer().isSetSkipView() && isShowCustomSkip();
    }

    /**
     * 渠道展示广告实现
     */
    public void adapterShow(ViewGroup container) {

    }

    @Override
    public final void release() {
        // The channel adapter is released first, then the splash info, then the base loader state.
        adapterRelease();
        if (info != null) {
            ((ADSplashInfo) info).release();
        }
        super.release();
    }

    /***
     * 收到奖励回调
     */
    public final void callReward() {
        if (adListener != null) {
            ((ADSplashListener) adListener).onReward((ADSplashInfo) info);
        }
    }
}
