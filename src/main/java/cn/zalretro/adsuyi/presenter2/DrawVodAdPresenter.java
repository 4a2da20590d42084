/*
 * Loads draw video template ads through the multi-ad loader and keeps a RenderAdRecord for each
 * ad. With that record, a render failure reaches the app listener at most once per ad.
 */
package cn.zalretro.adsuyi.presenter2;

import android.os.Handler;

import cn.zalretro.adsuyi.ad.ADSuyiDrawVodAd;
import cn.zalretro.adsuyi.ad.data.ADSuyiDrawVodAdInfo;
import cn.zalretro.adsuyi.ad.error.ADSuyiError;
import cn.zalretro.adsuyi.ad.listener.ADSuyiDrawVodAdListener;
import cn.zalretro.adsuyi.presenter.AdRecord;
import cn.zalretro.adsuyi.presenter.MultiAdLoader;
import cn.zalretro.adsuyi.core.record.RenderAdRecord;
import cn.zalretro.adsuyi.util.ADSuyiAdUtil;

/**
 * 描述：视频模板广告负责人员
 *
 */
public class DrawVodAdPresenter extends MultiAdLoader<AdRecord, ADSuyiDrawVodAdInfo, ADSuyiDrawVodAdListener, ADSuyiDrawVodAd> implements ADSuyiDrawVodAdListener {

    public DrawVodAdPresenter(ADSuyiDrawVodAd ad, Handler handler) {
        super(ad, handler);
    }

    @Override
    public void onRenderFailed(ADSuyiDrawVodAdInfo adInfo, ADSuyiError error) {
        // An ad with no record is ignored, and so is any failure after the first. The flag is set
        // even when canCallBack blocks the callback, so a blocked failure is never delivered
        // later.
        if (adInfo != null && records != null) {
            RenderAdRecord record = (RenderAdRecord) findRecord(adInfo);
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
        return new RenderAdRecord();
    }
}
