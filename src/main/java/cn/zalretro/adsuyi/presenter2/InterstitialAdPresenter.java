/*
 * Loads one interstitial ad through the single-ad loader and forwards the ready event to the
 * listener at most once for each ad. The loader is typed on the base AdRecord, so onAdReady casts
 * its record.
 */
package cn.zalretro.adsuyi.presenter2;

import android.os.Handler;

import cn.zalretro.adsuyi.ad.ADSuyiInterstitialAd;
import cn.zalretro.adsuyi.ad.data.ADSuyiAdInfo;
import cn.zalretro.adsuyi.ad.data.ADSuyiInterstitialAdInfo;
import cn.zalretro.adsuyi.ad.listener.ADSuyiInterstitialAdListener;
import cn.zalretro.adsuyi.presenter.AdRecord;
import cn.zalretro.adsuyi.presenter.SingleAdLoader;
import cn.zalretro.adsuyi.core.record.ReadyAdRecord;
import cn.zalretro.adsuyi.util.ADSuyiAdUtil;

/**
 * 插屏负责人员
 *
 */
public class InterstitialAdPresenter extends SingleAdLoader<AdRecord, ADSuyiAdInfo, ADSuyiInterstitialAdListener, ADSuyiInterstitialAd> implements ADSuyiInterstitialAdListener {
    public InterstitialAdPresenter(ADSuyiInterstitialAd ad, Handler handler) {
        super(ad, handler);
    }

    @Override
    public void onAdReady(ADSuyiInterstitialAdInfo adInfo) {
        // The cast depends on createRecord returning a ReadyAdRecord. The ready flag is set before
        // canCallBack is checked, so a blocked event is never sent later.
        if (adInfo != null && records != null) {
            ReadyAdRecord record = (ReadyAdRecord) findRecord(adInfo);
            if (record != null && !record.isReady()) {
                record.setReady(true);
                if (ADSuyiAdUtil.canCallBack(ad)) {
                    getListener().onAdReady(adInfo);
                }
            }
        }
    }

    @Override
    public final AdRecord createRecord() {
        // Always a ReadyAdRecord, so the cast in onAdReady holds.
        return new ReadyAdRecord();
    }
}
