/*
 * Adds skip handling to single-ad loading; records are SkippableAdInfo, which carry a skipped
 * flag. A skip is acted on once per ad. The record is marked skipped, a close event is tracked,
 * and the skip is forwarded to the app's listener when canCallBack allows.
 */
package cn.zalretro.adsuyi.presenter;

import android.os.Handler;

import cn.zalretro.adsuyi.ad.ADSuyiAd;
import cn.zalretro.adsuyi.ad.data.ADSuyiAdInfo;
import cn.zalretro.adsuyi.ad.listener.ADSuyiAdInfoSkipListener;
import cn.zalretro.adsuyi.core.model.SkippableAdInfo;
import cn.zalretro.adsuyi.core.report.AdEventTracker;
import cn.zalretro.adsuyi.util.ADSuyiAdUtil;

/**
 * 描述：可跳过广告模板
 */

public abstract class SkippableAdLoader<K extends SkippableAdInfo, T extends ADSuyiAdInfo,
        R extends ADSuyiAdInfoSkipListener<T>,
        E extends ADSuyiAd<R>> extends SingleAdLoader<K, T, R, E>
        implements ADSuyiAdInfoSkipListener<T> {

    public SkippableAdLoader(E ad, Handler handler) {
        super(ad, handler);
    }

    /**
     * Subclasses can return true to suppress a skip for a record; by default nothing is blocked.
     */
    public boolean isSkipBlocked(SkippableAdInfo skippableAdInfo) {
        return false;
    }


    @Override
    public void onAdSkip(T adInfo) {
        if (adInfo != null && resultMap != null) {
            SkippableAdInfo skippableAdInfo = findRecord(adInfo);
            // An ad with no record, one already skipped, or a blocked one is ignored, so repeated
            // skip callbacks produce a single close event.
            if (skippableAdInfo != null && !skippableAdInfo.isSkipped()
                    && !isSkipBlocked(skippableAdInfo)) {
                skippableAdInfo.setSkipped(true);
                // The close event is tracked without a trace id, unlike the success events.
                AdEventTracker.trackWithoutTrace("close",
                        getPosIdCode(),
                        1,
                        adType,
                        currentPosId,
                        getCurrentPlatformPosId());
                if (ADSuyiAdUtil.canCallBack(ad)) {
                    getListener().onAdSkip(adInfo);
                }
            }
        }
    }
}
