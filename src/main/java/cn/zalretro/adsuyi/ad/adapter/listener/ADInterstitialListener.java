/*
 * Forwards an interstitial loader's callbacks to the app's ADSuyiInterstitialAdListener. A
 * received ad is announced as received and then at once as ready.
 */
package cn.zalretro.adsuyi.ad.adapter.listener;

import cn.zalretro.adsuyi.ad.adapter.bean.ADInterstitialInfo;
import cn.zalretro.adsuyi.ad.listener.ADSuyiInterstitialAdListener;

/**
 * Passes an interstitial loader's callbacks on; a received interstitial is ready to show.
 */
public class ADInterstitialListener extends ADBaseListener<ADInterstitialInfo> {

    public ADInterstitialListener(String platformPosId, String platformName, ADSuyiInterstitialAdListener adListener) {
        super(platformPosId, platformName, adListener);
    }

    /**
     * No separate loading step follows, so the same info is ready as soon as it arrives.
     */
    public void onAdReceive(ADInterstitialInfo info) {
        if (adListener != null) {
            ((ADSuyiInterstitialAdListener) adListener).onAdReceive(info);
        }
        if (adListener != null) {
            ((ADSuyiInterstitialAdListener) adListener).onAdReady(info);
        }
    }
}
