/*
 * Keeps the splash info the base loader receives so showSplash can render it later, and forwards
 * countdown ticks and rewards to the app while the ad can still call back.
 */
package cn.zalretro.adsuyi.presenter2;

import android.os.Handler;
import android.view.ViewGroup;

import cn.zalretro.adsuyi.ad.ADSuyiSplashAd;
import cn.zalretro.adsuyi.ad.adapter.bean.ADSplashInfo;
import cn.zalretro.adsuyi.ad.data.ADSuyiSplashAdInfo;
import cn.zalretro.adsuyi.ad.listener.ADSuyiSplashAdListener;
import cn.zalretro.adsuyi.core.model.SkippableAdInfo;
import cn.zalretro.adsuyi.presenter.SkippableAdLoader;
import cn.zalretro.adsuyi.util.ADSuyiAdUtil;

/**
 * Loads a splash ad through the waterfall and passes its ticks and reward on; showSplash shows the
 * received ad.
 */
public class SplashAdPresenter extends SkippableAdLoader<SkippableAdInfo, ADSuyiSplashAdInfo, ADSuyiSplashAdListener<ADSuyiSplashAdInfo>, ADSuyiSplashAd> implements ADSuyiSplashAdListener<ADSuyiSplashAdInfo> {

    /**
     * Stays null until an ad is received; a later receive before destroy replaces it.
     */
    public ADSuyiSplashAdInfo splashAdInfo;

    public SplashAdPresenter(ADSuyiSplashAd ad, Handler handler) {
        super(ad, handler);
    }

    @Override
    public void onAdReceive(ADSuyiSplashAdInfo adInfo) {
        // A null info, or one arriving after destroy, is not stored, yet super.onAdReceive still
        // gets it.
        if (adInfo != null && !destroyed) {
            splashAdInfo = adInfo;
        }
        super.onAdReceive(adInfo);
    }

    /**
     * Shows the received ad in the container; nothing happens before an ad is received.
     */
    public void showSplash(ViewGroup container) {
        // An info of another ADSuyiSplashAdInfo type, or any info after destroy, is skipped
        // without a call.
        if (splashAdInfo instanceof ADSplashInfo && !destroyed) {
            ((ADSplashInfo) splashAdInfo).showSplash(container);
        }
    }

    @Override
    public void onADTick(long millisUntilFinished) {
        // Ticks carry no record check, so each one reaches the app while it can be called back.
        if (ADSuyiAdUtil.canCallBack(ad)) {
            getListener().onADTick(millisUntilFinished);
        }
    }

    @Override
    public void onReward(ADSuyiSplashAdInfo adInfo) {
        if (ADSuyiAdUtil.canCallBack(ad)) {
            getListener().onReward(adInfo);
        }
    }

    @Override
    public SkippableAdInfo createRecord() {
        return new SkippableAdInfo();
    }
}
