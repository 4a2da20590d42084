/*
 * Base for loaders that receive a list of ads at once and act as the adapter's listener. When a
 * list arrives, it is ignored after destroy or if any entry is already recorded. An empty or null
 * list becomes error -20110. Otherwise the loader resets state, records one entry per ad, reports
 * success and forwards the list to the ad's listener.
 */
package cn.zalretro.adsuyi.presenter;

import android.os.Handler;

import cn.zalretro.adsuyi.ad.ADSuyiAd;
import cn.zalretro.adsuyi.ad.data.ADSuyiAdInfo;
import cn.zalretro.adsuyi.ad.error.ADSuyiError;
import cn.zalretro.adsuyi.ad.listener.ADSuyiAdInfoListListener;
import cn.zalretro.adsuyi.core.report.AdEventTracker;
import cn.zalretro.adsuyi.core.report.AdSuccessReporter;
import cn.zalretro.adsuyi.util.ADSuyiAdUtil;

import java.util.List;

/**
 * 描述：多条广告基类模板
 */

public abstract class MultiAdLoader<K extends AdRecord, T extends ADSuyiAdInfo,
        R extends ADSuyiAdInfoListListener<T>,
        E extends ADSuyiAd<R>> extends BasePresenter<K, T, R, E>
        implements ADSuyiAdInfoListListener<T> {

    public MultiAdLoader(E ad, Handler handler) {
        super(ad, handler);
    }

    @Override
    public void onAdReceive(List<T> adInfoList) {
        if (destroyed) {
            return;
        }

        // resultMap is keyed by each ad's hashCode, and one known entry marks the whole list as a
        // repeat. For example, in a list of three where the second was seen before, all three are
        // dropped.
        boolean isDuplicate = false;
        if (resultMap != null && adInfoList != null && adInfoList.size() > 0) {
            for (int i = 0; i < adInfoList.size(); i++) {
                if (resultMap.containsKey(adInfoList.get(i).hashCode())) {
                    isDuplicate = true;
                    break;
                }
            }
        }
        if (isDuplicate) {
            return;
        }

        // This check comes after the repeat check; a null or empty list skips that loop and ends
        // here.
        if (adInfoList == null || adInfoList.isEmpty()) {
            onAdFailed(ADSuyiError.createErrorDesc(getPlatform(), getPlatformPosId(),
                    -20110, "返回的广告数据为空"));
            return;
        }
        resetState();
        prepareLoad();

        for (int i = 0; i < adInfoList.size(); i++) {
            // Each ad gets a fresh record from createRecord, stored under the same hashCode key
            // the repeat check reads.
            resultMap.put(adInfoList.get(i).hashCode(), createRecord());
        }

        // The reported count is the list size.
        AdSuccessReporter.report("success", getPosIdCode(), adInfoList.size(), adType,
                getCurrentPlatformPosId(), getTraceId());
        // The tracked success event is sent only for bid-type sources or for those whose
        // isRequest() is false.
        if (currentPosId != null && (currentPosId.isBidType() || !currentPosId.isRequest())) {
            AdEventTracker.track("success", getPosIdCode(), adInfoList.size(), adType
                    , currentPosId, getCurrentPlatformPosId(), getTraceId());
        }

        onLoadFinished();
        // The list reaches the app's listener only when canCallBack allows it, and always after
        // onLoadFinished.
        if (ADSuyiAdUtil.canCallBack(ad)) {
            getListener().onAdReceive(adInfoList);
        }
    }
}
