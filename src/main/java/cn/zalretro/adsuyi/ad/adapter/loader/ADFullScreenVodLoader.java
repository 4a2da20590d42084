/*
 * Loads full-screen video ads. requestAd packs the caller's shake and extra-map settings, the ad's
 * mute flag, and the slot's screen orientation and ad count into the request for adapterLoadAd; no
 * size is computed. The adapter reports the load through the base callSuccess, which builds the
 * full-screen info through createInfo. It then reports playback through callVideoCache,
 * callVideoComplete and callVideoError, each forwarded with that info to the wrapped listener.
 */
package cn.zalretro.adsuyi.ad.adapter.loader;

import android.content.Context;

import cn.zalretro.adsuyi.ad.adapter.bean.ADExtraData;
import cn.zalretro.adsuyi.ad.adapter.bean.ADFullScreenVodInfo;
import cn.zalretro.adsuyi.ad.adapter.listener.ADFullScreenVodListener;
import cn.zalretro.adsuyi.ad.entity.ADSuyiExtraParams;
import cn.zalretro.adsuyi.ad.listener.ADSuyiAdListener;
import cn.zalretro.adsuyi.ad.listener.ADSuyiFullScreenVodAdListener;
import cn.zalretro.adsuyi.util.ADSuyiAdUtil;

import java.util.Map;

public class ADFullScreenVodLoader extends ADBaseLoader {

    @Override
    public final void createInfo() {
        // Runs from callSuccess, so video callbacks that fire before the load succeeds pass a null
        // info.
        this.info = new ADFullScreenVodInfo(adapterParams, this);
    }

    /**
     * 由各自的adapter开发者调用，请勿做其他中介的处理
     */
    public void adapterShow(Context context){}

    @Override
    public final void createListener(ADSuyiAdListener adSplashAdListener) {
        // The cast throws ClassCastException unless the caller's listener is a full-screen video
        // listener.
        this.adListener = new ADFullScreenVodListener(getPosId(), getPosName(), (ADSuyiFullScreenVodAdListener) adSplashAdListener);
    }

    @Override
    public final void initListener(ADSuyiAdListener adSplashAdListener) {
        this.adListener = new ADFullScreenVodListener(getPosId(), getPosName(), (ADSuyiFullScreenVodAdListener) adSplashAdListener);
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
        ADSuyiExtraParams extraParams = mADSSPAd.getLocalExtraParams();
        boolean adShakeDisable = false;
        Map<String, Object> exMap = null;
        if(extraParams != null){
            adShakeDisable = extraParams.isAdShakeDisable();
            exMap = extraParams.getExtraMap();
        }
        ADExtraData extraData = new ADExtraData();
        extraData.setAdShakeDisable(adShakeDisable);
        // Mute comes from the ad object, not from the extra params, and is set even when there are
        // no extra params.
        extraData.setMute(mADSSPAd.isMute());
        extraData.setExtraMap(exMap);
        // The guard above ensures getPlatformPosId is non-null here.
        extraData.setScreenOrientation(adapterParams.getPlatformPosId().getScreenOrientation());
        extraData.setAdCount(adapterParams.getCount());

        adapterLoadAd(mADSSPAd.getActivity(), getPosId().replaceAll("-", ""), extraData);
    }

    @Override
    public final void initParallelListener(ADSuyiAdListener adSplashAdListener) {
        this.adListener = new ADFullScreenVodListener(getPosId(), getPosName(), (ADSuyiFullScreenVodAdListener) adSplashAdListener);
    }

    @Override
    public final void notifyReceive() {
        if(info != null && adListener != null){
            ((ADFullScreenVodListener) adListener).onAdReceive((ADFullScreenVodInfo) info);
        }
    }

    /**
     * 由各个中介 adapter调用
     */
    public final void callVideoComplete(){
        // Each video callback reads the listener once into a local and skips when it is null, so
        // events after release are dropped.
        ADFullScreenVodListener adFullScreenVodAdListener = (ADFullScreenVodListener) this.adListener;
        if(adFullScreenVodAdListener != null){
            adFullScreenVodAdListener.onVideoComplete((ADFullScreenVodInfo) info);
        }
    }

    /**
     * 由各个中介 adapter调用
     */
    public final void callVideoCache(){
        ADFullScreenVodListener adFullScreenVodAdListener = (ADFullScreenVodListener) this.adListener;
        if(adFullScreenVodAdListener != null){
            adFullScreenVodAdListener.onVideoCache((ADFullScreenVodInfo) info);
        }
    }

    /**
     * 由各个中介 adapter调用
     */
    public final void callVideoError(int extraCode, String extraMsg){
        ADFullScreenVodListener adFullScreenVodAdListener = (ADFullScreenVodListener) this.adListener;
        if(adFullScreenVodAdListener != null){
            // The adapter's own code and message pass through unchanged together with the info.
            adFullScreenVodAdListener.onVideoError((ADFullScreenVodInfo) info, extraCode, extraMsg);
        }
    }

    @Override
    public final void release() {
        // The adapter releases first, while info and the listener are still set, then the info,
        // then the base fields.
        adapterRelease();
        if(info != null){
            ((ADFullScreenVodInfo) info).release();
        }
        super.release();
    }
}
