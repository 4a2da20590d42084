/*
 * Carries one source's load outcome back into its ADSuyiParallelLoader; each instance is bound to
 * one loader and one source. A success records the source in resultMap and successList, and a
 * failure removes its slot; both then let checkAllLoaded decide whether the round can report.
 * Outcomes that arrive after the timeout, after dispatch or after cancel are logged and dropped
 * without touching the request status.
 */
package cn.zalretro.adsuyi.parallel.core;

import android.text.TextUtils;

import cn.zalretro.adsuyi.core.report.AdEventTracker;
import cn.zalretro.adsuyi.presenter.ADSuyiRequestListener;
import cn.zalretro.adsuyi.internal.model.AdRequestInfo;
import cn.zalretro.adsuyi.ad.data.ADSuyiPlatformPosId;
import cn.zalretro.adsuyi.parallel.interf.ADSuyiParallelCallback;
import cn.zalretro.adsuyi.util.ADSuyiLogUtil;

/**
 * 平台加载回调
 */
class PlatformLoadCallback implements ADSuyiParallelCallback {

    public final ADSuyiParallelLoader loader;
    public final ADSuyiPlatformPosId posId;

    public PlatformLoadCallback(ADSuyiParallelLoader loader, ADSuyiPlatformPosId posId) {
        this.loader = loader;
        this.posId = posId;
    }

    @Override
    public void onSuccess() {
        AdRequestInfo adRequestInfo = posId.getRequestInfo();
        // A late success leaves the status alone, so the status 0 that dispatchResult gave sources
        // unfinished at dispatch stays in place.
        if (loader.isTimeout() || loader.isCancelled()) {
            ADSuyiLogUtil.d("Parallel(" + loader.hashCode() + ") 并发请求成功，但已超时或HB返回出价第一，抛弃本次结果 platform = " + posId.getPlatform() + " ，posid = " + posId.getPlatformPosId());
            return;
        }
        if (adRequestInfo != null) {
            adRequestInfo.setRequestStatus(1);
        }
        ADSuyiLogUtil.d("Parallel(" + loader.hashCode() + ") 并发请求成功，platform = " + posId.getPlatform() + " ，posid = " + posId.getPlatformPosId());
        // The cast holds for callbacks made by startLoad, which creates them only when the
        // listener is an ADSuyiRequestListener.
        AdEventTracker.track(
                "success",
                ((ADSuyiRequestListener) loader.listener).getPosId(),
                loader.sceneType,
                loader.sourceId,
                posId,
                ((ADSuyiRequestListener) loader.listener).getTrackingParams(),
                ((ADSuyiRequestListener) loader.listener).getTrackingExtras()
        );
        String platformPosId = posId.getPlatformPosId();
        // 结果集处理
        if (loader.resultMap.get(platformPosId) == null) {
            loader.resultMap.put(platformPosId, posId);
            loader.successList.add(posId);
        }
        loader.checkAllLoaded();
    }

    @Override
    public void onFailed(String platform, String errorMsg) {
        AdRequestInfo adRequestInfo = posId.getRequestInfo();
        if (loader.isTimeout() || loader.isCancelled()) {
            ADSuyiLogUtil.d("Parallel(" + loader.hashCode() + ") 并发请求失败，已超时或HB返回出价第一，抛弃本次结果，platform = " + posId.getPlatform() + " ，posid = " + posId.getPlatformPosId());
            return;
        }
        if (adRequestInfo != null) {
            adRequestInfo.setRequestStatus(0);
        }
        ADSuyiLogUtil.d("Parallel(" + loader.hashCode() + ") 并发请求失败，platform = " + posId.getPlatform() + " ，posid = " + posId.getPlatformPosId() + " msg = " + errorMsg);
        String platformPosId = posId.getPlatformPosId();
        // With an empty id the slot is neither removed nor checked, so it stays pending until the
        // timeout ends the round.
        if (!TextUtils.isEmpty(platformPosId)) {
            // 结果集处理
            loader.resultMap.remove(platformPosId);
            loader.checkAllLoaded();
        }
    }
}
