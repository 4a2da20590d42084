/*
 * Adds the banner's receive callback to the expose, click, close and failure forwarding its base
 * already gives.
 */
package cn.zalretro.adsuyi.ad.adapter.listener;

import cn.zalretro.adsuyi.ad.adapter.bean.ADBannerInfo;
import cn.zalretro.adsuyi.ad.listener.ADSuyiBannerAdListener;

/**
 * Passes a banner loader's callbacks on, with the received ad.
 */
public class ADBannerListener extends ADBaseListener<ADBannerInfo> {

    public ADBannerListener(String platformPosId, String platformName, ADSuyiBannerAdListener adListener) {
        super(platformPosId, platformName, adListener);
    }

    /**
     * Dropped when no app listener was given; the cast holds because the constructor takes only a
     * banner listener.
     */
    public void onAdReceive(ADBannerInfo info) {
        if (adListener != null) {
            ((ADSuyiBannerAdListener) adListener).onAdReceive(info);
        }
    }
}
