/*
 * Loads in-app notice ads through the skippable-ad loader, which is typed on ReadyAdRecord. That
 * typing lets onAdReady read the ready flag without a cast. The flag makes sure the ready event
 * reaches the listener at most once for each ad.
 */
package cn.zalretro.adsuyi.presenter2;

import android.os.Handler;

import cn.zalretro.adsuyi.ad.ADSuyiInnerNoticeAd;
import cn.zalretro.adsuyi.ad.data.ADSuyiAdInfo;
import cn.zalretro.adsuyi.ad.data.ADSuyiInnerNoticeAdInfo;
import cn.zalretro.adsuyi.ad.listener.ADSuyiInnerNoticeAdListener;
import cn.zalretro.adsuyi.presenter.SkippableAdLoader;
import cn.zalretro.adsuyi.core.record.ReadyAdRecord;
import cn.zalretro.adsuyi.util.ADSuyiAdUtil;

/**
 * 应用内通知负责人员
 *
 */
public class InnerNoticeAdPresenter extends SkippableAdLoader<ReadyAdRecord, ADSuyiAdInfo, ADSuyiInnerNoticeAdListener, ADSuyiInnerNoticeAd> implements ADSuyiInnerNoticeAdListener {
    @Override
    public void onAdReady(ADSuyiInnerNoticeAdInfo adSuyiInnerNoticeAdInfo) {
        // An ad with no record is ignored. Once an ad is marked ready, later calls are dropped,
        // even when canCallBack blocked the first one.
        if (adSuyiInnerNoticeAdInfo != null && records != null) {
            ReadyAdRecord record = findRecord(adSuyiInnerNoticeAdInfo);
            if (record != null && !record.isReady()) {
                record.setReady(true);
                if (ADSuyiAdUtil.canCallBack(ad)) {
                    getListener().onAdReady(adSuyiInnerNoticeAdInfo);
                }
            }
        }
    }

    public InnerNoticeAdPresenter(ADSuyiInnerNoticeAd ad, Handler handler) {
        super(ad, handler);
    }

    @Override
    public final ReadyAdRecord createRecord() {
        // Each ad gets a ReadyAdRecord that holds its ready flag.
        return new ReadyAdRecord();
    }
}
