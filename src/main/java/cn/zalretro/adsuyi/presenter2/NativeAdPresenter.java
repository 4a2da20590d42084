/*
 * Loads native template ads through the multi-ad loader and adds close reporting plus render
 * callbacks. Render results are tracked in each ad's RenderAdRecord. A render failure reaches the
 * listener once per ad. Render success is forwarded only while no failure is recorded for that ad.
 */
package cn.zalretro.adsuyi.presenter2;

import android.os.Handler;

import cn.zalretro.adsuyi.core.report.AdEventTracker;
import cn.zalretro.adsuyi.ad.ADSuyiNativeAd;
import cn.zalretro.adsuyi.ad.data.ADSuyiNativeAdInfo;
import cn.zalretro.adsuyi.ad.error.ADSuyiError;
import cn.zalretro.adsuyi.ad.listener.ADSuyiNativeAdListener;
import cn.zalretro.adsuyi.presenter.AdRecord;
import cn.zalretro.adsuyi.presenter.MultiAdLoader;
import cn.zalretro.adsuyi.core.record.RenderAdRecord;
import cn.zalretro.adsuyi.util.ADSuyiAdUtil;

/**
 * 原生模板负责人员
 *
 */
public class NativeAdPresenter extends MultiAdLoader<AdRecord, ADSuyiNativeAdInfo, ADSuyiNativeAdListener, ADSuyiNativeAd> implements ADSuyiNativeAdListener {

    public NativeAdPresenter(ADSuyiNativeAd ad, Handler handler) {
        super(ad, handler);
    }

    @Override
    public final void reportClose() {
        // A close event is reported with a count of 1 and the current platform position.
        AdEventTracker.track("close", getPosId(), 1, adType, currentPosId, getReportData());
    }

    @Override
    public void onRenderSuccess(ADSuyiNativeAdInfo adInfo) {
        if (adInfo != null && records != null) {
            RenderAdRecord record = (RenderAdRecord) findRecord(adInfo);
            // The gate checks the failure flag, not the success flag. A repeated success is
            // therefore forwarded each time until a failure is recorded.
            if (record != null && !record.isRenderFailed()) {
                record.setRenderSuccess(true);
                if (ADSuyiAdUtil.canCallBack(ad)) {
                    getListener().onRenderSuccess(adInfo);
                }
            }
        }
    }

    @Override
    public void onRenderFailed(ADSuyiNativeAdInfo adInfo, ADSuyiError error) {
        if (adInfo != null && records != null) {
            RenderAdRecord record = (RenderAdRecord) findRecord(adInfo);
            // Only the first failure for an ad is forwarded. After it, later success calls are
            // dropped as well.
            if (record != null && !record.isRenderFailed()) {
                record.setRenderFailed(true);
                if (ADSuyiAdUtil.canCallBack(ad)) {
                    getListener().onRenderFailed(adInfo, error);
                }
            }
        }
    }

    @Override
    public final AdRecord createRecord() {
        // Always a RenderAdRecord, which the casts in both render callbacks depend on.
        return new RenderAdRecord();
    }
}
