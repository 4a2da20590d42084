/*
 * Drives one banner request for an adapter. requestAd checks that the ad and params are still set,
 * works out a pixel width and a height that keeps the slot's aspect ratio, and hands both to
 * adapterLoadAd for the adapter to load. The adapter answers through the base callSuccess, which
 * calls createInfo to build the banner info and, on a plain load, notifyReceive to pass it to the
 * wrapped banner listener. All three listener hooks wrap the caller's listener the same way, so
 * the mode only changes which callback hears of success.
 */
package cn.zalretro.adsuyi.ad.adapter.loader;

import android.view.ViewGroup;

import cn.zalretro.adsuyi.common.util.DisplayUtil;
import cn.zalretro.adsuyi.ad.adapter.bean.ADBannerInfo;
import cn.zalretro.adsuyi.ad.adapter.bean.ADExtraData;
import cn.zalretro.adsuyi.ad.adapter.listener.ADBannerListener;
import cn.zalretro.adsuyi.ad.entity.ADSuyiAdSize;
import cn.zalretro.adsuyi.ad.entity.ADSuyiExtraParams;
import cn.zalretro.adsuyi.ad.listener.ADSuyiAdListener;
import cn.zalretro.adsuyi.ad.listener.ADSuyiBannerAdListener;
import cn.zalretro.adsuyi.util.ADSuyiAdUtil;

import java.util.Map;

public class ADBannerLoader extends ADBaseLoader {

    @Override
    public final void createInfo() {
        // Called from the base callSuccess before any success is routed, so info exists by the
        // time notifyReceive reads it.
        this.info = new ADBannerInfo(adapterParams, this);
    }

    /**
     * 由各自的adapter开发者调用，请勿做其他中介的处理
     */
    public void adapterShow(ViewGroup contentView){}

    @Override
    public final void createListener(ADSuyiAdListener adListener) {
        // The cast throws ClassCastException for a listener that is not a banner listener; the
        // getters read adapterParams, which loadAd sets before calling this.
        this.adListener = new ADBannerListener(getPosId(), getPosName(), (ADSuyiBannerAdListener) adListener);
    }

    @Override
    public final void initListener(ADSuyiAdListener adListener) {
        this.adListener = new ADBannerListener(getPosId(), getPosName(), (ADSuyiBannerAdListener) adListener);    }

    @Override
    public final void callFailed(int errorCode, String errorMsg) {
        super.callFailed(errorCode, errorMsg);
    }

    @Override
    public final void requestAd() {
        // If any piece is missing, the method returns with no request and no failure callback of
        // any kind.
        if(ADSuyiAdUtil.isReleased(mADSSPAd) || adapterParams == null || adapterParams.getPlatform() == null || adapterParams.getPlatformPosId() == null || adListener == null){
            return;
        }
        ADSuyiExtraParams extraParams = mADSSPAd.getLocalExtraParams();

        int width = 0, height;
        // Width starts as the screen width and is replaced only by a positive width from the
        // caller's extra params; the caller's height is never read.
        width = DisplayUtil.getScreenWidth(mADSSPAd.getActivity());
        Map<String, Object> exMap = null;
        if(extraParams != null){
            ADSuyiAdSize adSize = extraParams.getAdSize();
            if(adSize != null && adSize.getWidth() > 0){
                width = adSize.getWidth();
            }
            exMap = extraParams.getExtraMap();
        }

        //根据广告位下发的广告大小，动态计算
        ADSuyiAdSize adSize = adapterParams.getPlatformPosId().getAdSize();
        // Without a size from the platform slot, a 640 x 100 ratio is assumed.
        if(adSize == null){
            adSize = new ADSuyiAdSize(640, 100);
        }
        // Height keeps the slot's width-to-height ratio: a 1080 px width with a 640 x 100 slot
        // gives a ratio of 6.4 and a height of (int)(1080 / 6.4) = 168; a slot height of 0 makes
        // the ratio infinite and the height 0.
        height = (int) (width / (adSize.getWidth() * 1.0f / adSize.getHeight()));

        ADExtraData extraData = new ADExtraData();
        // Shake is always enabled for banners, whatever the caller's extra params say.
        extraData.setAdShakeDisable(false);
        extraData.setAdWidth(width);
        extraData.setAdHeight(height);
        extraData.setAdType(adapterParams.getPlatformPosId().getAdType());
        extraData.setExtraMap(exMap);
        extraData.setAdCount(adapterParams.getCount());
        // Dashes are stripped from the slot ID before it reaches the adapter, so "a-b-c" becomes
        // "abc".
        adapterLoadAd(mADSSPAd.getActivity(), getPosId().replaceAll("-", ""), extraData);
    }

    @Override
    public final void initParallelListener(ADSuyiAdListener adListener) {
        this.adListener = new ADBannerListener(getPosId(), getPosName(), (ADSuyiBannerAdListener) adListener);
    }

    @Override
    public final void notifyReceive() {
        // Nothing is delivered if createInfo has not run yet or the listener was cleared by
        // release.
        if(info != null && adListener != null){
            ((ADBannerListener) adListener).onAdReceive((ADBannerInfo) info);
        }
    }

    @Override
    public final void release() {
        // The adapter's own release runs first, while info and the listener are still set, then
        // the info, then the base fields.
        adapterRelease();
        if(info != null){
            ((ADBannerInfo) info).release();
        }
        super.release();
    }
}
