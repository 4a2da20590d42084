/*
 * Loads in-app notice ads with no size or extra settings. requestAd sends an empty ADExtraData and
 * the ad's Context, not its Activity, to adapterLoadAd. The adapter's success builds the notice
 * info through createInfo, notifyReceive hands it to the wrapped listener, and callSkip reports a
 * skip with that info.
 */
package cn.zalretro.adsuyi.ad.adapter.loader;

import android.app.Activity;

import cn.zalretro.adsuyi.ad.adapter.bean.ADExtraData;
import cn.zalretro.adsuyi.ad.adapter.bean.ADInnerNoticeInfo;
import cn.zalretro.adsuyi.ad.adapter.listener.ADInnerNoticeListener;
import cn.zalretro.adsuyi.ad.listener.ADSuyiAdListener;
import cn.zalretro.adsuyi.ad.listener.ADSuyiInnerNoticeAdListener;
import cn.zalretro.adsuyi.util.ADSuyiAdUtil;

public class ADInnerNoticeLoader extends ADBaseLoader {

    @Override
    public final void createInfo() {
        this.info = new ADInnerNoticeInfo(adapterParams, this);
    }

    /**
     * 由各自的adapter开发者调用，请勿做其他中介的处理
     */
    public void adapterShow(Activity activity){}

    @Override
    public final void createListener(ADSuyiAdListener adSplashAdListener) {
        this.adListener = new ADInnerNoticeListener(getPosId(), getPosName(), (ADSuyiInnerNoticeAdListener) adSplashAdListener);
    }

    @Override
    public final void initListener(ADSuyiAdListener adSplashAdListener) {
        this.adListener = new ADInnerNoticeListener(getPosId(), getPosName(), (ADSuyiInnerNoticeAdListener) adSplashAdListener);
    }

    @Override
    public final void callFailed(int errorCode, String errorMsg) {
        super.callFailed(errorCode, errorMsg);
    }

    @Override
    public final void requestAd() {
        // If any piece is missing, the method returns with no request and no callback.
        if(ADSuyiAdUtil.isReleased(mADSSPAd) || adapterParams == null || adapterParams.getPlatform() == null || adapterParams.getPlatformPosId() == null || adListener == null){
            return;
        }

        ADExtraData extraData = new ADExtraData();

        // Unlike the other loaders, no ad count, extras or shake setting reach the adapter; only
        // the dash-stripped slot ID and the Context do.
        adapterLoadAd(mADSSPAd.getContext(), getPosId().replaceAll("-", ""), extraData);
    }

    @Override
    public final void initParallelListener(ADSuyiAdListener adSplashAdListener) {
        this.adListener = new ADInnerNoticeListener(getPosId(), getPosName(), (ADSuyiInnerNoticeAdListener) adSplashAdListener);
    }

    @Override
    public final void notifyReceive() {
        if(info != null && adListener != null){
            ((ADInnerNoticeListener) adListener).onAdReceive((ADInnerNoticeInfo) info);
        }
    }

    /**
     * 由各个中介 adapter调用
     */
    public final void callSkip(){
        // After release the listener is null, so the skip is dropped.
        ADInnerNoticeListener splashAdListener = (ADInnerNoticeListener) this.adListener;
        if(splashAdListener != null){
            splashAdListener.onAdSkip((ADInnerNoticeInfo) info);
        }
    }

    @Override
    public final void release() {
        // The adapter releases first, while info and the listener are still set, then the info,
        // then the base fields.
        adapterRelease();
        if(info != null){
            ((ADInnerNoticeInfo) info).release();
        }
        super.release();
    }
}
