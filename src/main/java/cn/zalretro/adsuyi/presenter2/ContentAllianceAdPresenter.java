/*
 * Adapts a content alliance ad to the single-ad loader, which handles its listener events. Its
 * only addition is that each ad is tracked with a RenderAdRecord.
 */
package cn.zalretro.adsuyi.presenter2;

import android.os.Handler;

import cn.zalretro.adsuyi.ad.ADSuyiContentAllianceAd;
import cn.zalretro.adsuyi.ad.data.ADSuyiAdInfo;
import cn.zalretro.adsuyi.ad.listener.ADSuyiContentAllianceAdListener;
import cn.zalretro.adsuyi.presenter.AdRecord;
import cn.zalretro.adsuyi.presenter.SingleAdLoader;
import cn.zalretro.adsuyi.core.record.RenderAdRecord;

/**
 * 内容联盟负责人员
 *
 */
public class ContentAllianceAdPresenter extends SingleAdLoader<AdRecord, ADSuyiAdInfo, ADSuyiContentAllianceAdListener, ADSuyiContentAllianceAd> implements ADSuyiContentAllianceAdListener {
    public ContentAllianceAdPresenter(ADSuyiContentAllianceAd ad, Handler handler) {
        super(ad, handler);
    }

    @Override
    public final AdRecord createRecord() {
        // A RenderAdRecord is created for each ad, so the record can hold that ad's render state.
        return new RenderAdRecord();
    }
}
