package cn.zalretro.adsuyi.ad.listener;

import cn.zalretro.adsuyi.ad.data.ADSuyiSplashAdInfo;

/**
 * Listener of a splash ad: besides load, expose, click, skip and close it hears the countdown
 * ticks and a reward.
 */
public interface ADSuyiSplashAdListener<T extends ADSuyiSplashAdInfo> extends ADSuyiAdInfoSkipListener<T> {

    void onADTick(long millisUntilFinished);

    void onReward(T adInfo);
}
