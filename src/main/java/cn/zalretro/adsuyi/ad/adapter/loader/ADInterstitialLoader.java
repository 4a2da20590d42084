/*
 * Turns an interstitial request into a call to the channel's adapterLoadAd and sends results back
 * through an ADInterstitialListener wrapper. Before requestAd builds one ADExtraData from local
 * extras and position settings, the ad must not be released and params and a listener must be set.
 * The listener comes from createListener, initListener or initParallelListener. On success,
 * notifyReceive hands the ADInterstitialInfo made by createInfo to that listener.
 */
package cn.zalretro.adsuyi.ad.adapter.loader;

import android.content.Context;

import cn.zalretro.adsuyi.ad.adapter.bean.ADExtraData;
import cn.zalretro.adsuyi.ad.adapter.bean.ADInterstitialInfo;
import cn.zalretro.adsuyi.ad.adapter.listener.ADInterstitialListener;
import cn.zalretro.adsuyi.ad.entity.ADSuyiExtraParams;
import cn.zalretro.adsuyi.ad.listener.ADSuyiAdListener;
import cn.zalretro.adsuyi.ad.listener.ADSuyiInterstitialAdListener;
import cn.zalretro.adsuyi.util.ADSuyiAdUtil;

import java.util.Map;

public class ADInterstitialLoader extends ADBaseLoader {

    //创建各渠道要返回的 info
    @Override
    public final void createInfo() {
        // Uses adapterParams as they are at this call, so creating the info before the params are
        // set passes null into it.
        info = new ADInterstitialInfo(adapterParams, this);
    }

    /**
     * createListener, initListener and initParallelListener all replace the wrapper in the same
     * way. A listener that is not an ADSuyiInterstitialAdListener throws ClassCastException.
     */
    @Override
    public final void createListener(ADSuyiAdListener adListener) {
        ADSuyiInterstitialAdListener interstitialAdLis = (ADSuyiInterstitialAdListener) adListener;
        this.adListener = new ADInterstitialListener(getPosId(), getPosName(), interstitialAdLis);
    }

    @Override
    public final void initListener(ADSuyiAdListener adListener) {
        ADSuyiInterstitialAdListener interstitialAdLis = (ADSuyiInterstitialAdListener) adListener;
        this.adListener = new ADInterstitialListener(getPosId(), getPosName(), interstitialAdLis);
    }

    @Override
    public final void initParallelListener(ADSuyiAdListener adListener) {
        ADSuyiInterstitialAdListener interstitialAdLis = (ADSuyiInterstitialAdListener) adListener;
        this.adListener = new ADInterstitialListener(getPosId(), getPosName(), interstitialAdLis);
    }

    @Override
    public final void requestAd() {
        if (ADSuyiAdUtil.isReleased(mADSSPAd)){
            return;
        }
        // A missing piece ends the request silently, with no failure callback from here.
        if (adapterParams == null || adapterParams.getPlatform() == null || adapterParams.getPlatformPosId() == null || adListener == null ) {
            return;
        }

        ADSuyiExtraParams extraParams = mADSSPAd.getLocalExtraParams();
        Map<String, Object> extraMap = null;
        // Shake stays enabled and the extra map stays null when no local extra params exist.
        boolean adShakeDisable=false;
        if (extraParams!=null){
            adShakeDisable=extraParams.isAdShakeDisable();
            extraMap=extraParams.getExtraMap();
        }

        ADExtraData extraData = new ADExtraData();
        extraData.setAdShakeDisable(adShakeDisable);
        extraData.setMute(mADSSPAd.isMute());
        extraData.setContentSize(adapterParams.getPlatformPosId().getContentSize());
        extraData.setExtraMap(extraMap);
        extraData.setScreenOrientation(adapterParams.getPlatformPosId().getScreenOrientation());
        extraData.setAdCount(adapterParams.getCount());

        // Dashes are stripped from the position id, so "ab-12-cd" reaches the adapter as "ab12cd".
        adapterLoadAd(mADSSPAd.getActivity(),getPosId().replaceAll("-",""), extraData);
    }

    @Override
    public final void notifyReceive() {
        if (info != null && adListener != null) {
            //广告成功回调
            ((ADInterstitialListener) adListener).onAdReceive((ADInterstitialInfo) info);
        }
    }

    public void adapterShow(Context context){

    }

    @Override
    public final void callFailed(int code, String msg) {
        super.callFailed(code,msg);
    }

    @Override
    public final void release() {
        // The channel adapter is released first, then the info, then the base loader state.
        adapterRelease();
        if (info != null) {
            ((ADInterstitialInfo) info).release();
        }
        super.release();
    }
}
