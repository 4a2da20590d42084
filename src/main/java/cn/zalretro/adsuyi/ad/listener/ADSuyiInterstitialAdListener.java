package cn.zalretro.adsuyi.ad.listener;

import cn.zalretro.adsuyi.ad.data.ADSuyiAdInfo;
import cn.zalretro.adsuyi.ad.data.ADSuyiInterstitialAdInfo;

/**
 * Callbacks of an interstitial ad; ready comes once the received ad can be shown.
 */
public interface ADSuyiInterstitialAdListener extends ADSuyiAdInfoListener<ADSuyiAdInfo> {

    void onAdReady(ADSuyiInterstitialAdInfo adInfo);
}
