/*
 * Forwards a splash loader's callbacks to the app's ADSuyiSplashAdListener: receive, countdown
 * ticks, skip and reward. None of them is sent when the listener is null.
 */
package cn.zalretro.adsuyi.ad.adapter.listener;

import cn.zalretro.adsuyi.ad.adapter.bean.ADSplashInfo;
import cn.zalretro.adsuyi.ad.listener.ADSuyiSplashAdListener;

/**
 * Passes a splash loader's callbacks on, with the splash's own: ticks, skip and reward.
 */
public class ADSplashListener extends ADBaseListener<ADSplashInfo> {

    public ADSplashListener(String platformPosId, String platformName, ADSuyiSplashAdListener adListener) {
        super(platformPosId, platformName, adListener);
    }

    public void onAdReceive(ADSplashInfo info) {
        if (adListener != null) {
            ((ADSuyiSplashAdListener) adListener).onAdReceive(info);
        }
    }

    /**
     * A tick names no ad, only the milliseconds left in the countdown, so the app can show a timer
     * of its own.
     */
    public void onADTick(long millisUntilFinished) {
        if (adListener != null) {
            ((ADSuyiSplashAdListener) adListener).onADTick(millisUntilFinished);
        }
    }

    public void onAdSkip(ADSplashInfo info) {
        if (adListener != null) {
            ((ADSuyiSplashAdListener) adListener).onAdSkip(info);
        }
    }

    /**
     * The splash has its own reward path, separate from the skip and close events.
     */
    public void onReward(ADSplashInfo info) {
        if (adListener != null) {
            ((ADSuyiSplashAdListener) adListener).onReward(info);
        }
    }
}
