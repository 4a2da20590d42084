/*
 * Base for loaders that receive one ad at a time and act as the adapter's listener. A null ad
 * becomes error -20110. An ad is ignored after destroy or when already recorded. Otherwise the
 * loader resets state, stores a record and calls the onPrepared hook. It then reports success,
 * finishes the load and dispatches the ad to the app's listener.
 */
package cn.zalretro.adsuyi.presenter;

import android.os.Handler;

import cn.zalretro.adsuyi.ad.ADSuyiAd;
import cn.zalretro.adsuyi.ad.data.ADSuyiAdInfo;
import cn.zalretro.adsuyi.ad.error.ADSuyiError;
import cn.zalretro.adsuyi.ad.listener.ADSuyiAdInfoListener;
import cn.zalretro.adsuyi.core.report.AdEventTracker;
import cn.zalretro.adsuyi.core.report.AdSuccessReporter;
import cn.zalretro.adsuyi.util.ADSuyiAdUtil;

/**
 * 描述：单条广告基类模板
 */

public abstract class SingleAdLoader<K extends AdRecord, T extends ADSuyiAdInfo,
        R extends ADSuyiAdInfoListener<T>,
        E extends ADSuyiAd<R>> extends BasePresenter<K, T, R, E>
        implements ADSuyiAdInfoListener<T> {

    public SingleAdLoader(E ad, Handler handler) {
        super(ad, handler);
    }

    /**
     * 补充上报事件
     */
    public void reportSuccess() {
        // Reports a count of 1; subclasses may override this to change what is reported.
        AdSuccessReporter.report("success", getPosIdCode(), 1, adType, getCurrentPlatformPosId(), getTraceId());
    }

    /**
     * 记录结果之后、上报之前的扩展点，默认不做处理
     */
    public void onPrepared(){

    }

    /**
     * 分发onReceive
     */
    public void dispatchAdReceive(T adInfo){
        if (ADSuyiAdUtil.canCallBack(ad)){
            getListener().onAdReceive(adInfo);

            // loading is cleared only when the callback is actually delivered; if canCallBack
            // refuses, it keeps its old value.
            loading = false;
        }
    }

    @Override
    public void onAdReceive(T adInfo) {
        // The null check runs before the destroyed check, so a null ad still raises a failure
        // after destroy.
        if (adInfo == null) {
            onAdFailed(ADSuyiError.createErrorDesc(getPlatform(), getPlatformPosId(),
                    -20110, "返回的广告数据为空"));
            return;
        }

        // hasRecord uses the ad's hashCode, the same key stored below, so a second delivery of the
        // same ad is dropped.
        if (destroyed || hasRecord(adInfo.hashCode())) {
            return;
        }
        resetState();
        prepareLoad();

        resultMap.put(adInfo.hashCode(), createRecord());

        // onPrepared sees the new record in resultMap before any reporting happens.
        onPrepared();

        reportSuccess();
        if (currentPosId != null && (currentPosId.isBidType() || !currentPosId.isRequest())) {
            AdEventTracker.track("success", getPosIdCode(), 1, adType, currentPosId, getCurrentPlatformPosId(), getTraceId());
        }

        onLoadFinished();
        dispatchAdReceive(adInfo);
        // The exposure controller is marked loaded even when canCallBack refused the dispatch.
        if (exposureController != null) {
            exposureController.setLoaded(true);
        }
    }
}
