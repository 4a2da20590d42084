/*
 * Ends the current parallel or bidding round. When the position has HB fallback enabled
 * (getHbFallbackCtl() == 1), it loads the first bid-type source after currentIndex as an ordinary
 * single request. It first cancels the parallel loader, drops loadState and stops the dispatcher.
 * If fallback is off or no bid source follows, it defers to loadNext. Each failure on the fallback
 * path is logged, passed to onLoadFailed and followed by loadNext, so the rotation continues.
 */
package cn.zalretro.adsuyi.presenter;

import android.text.TextUtils;

import cn.zalretro.adsuyi.ad.adapter.ADSuyiAdapterIniter;
import cn.zalretro.adsuyi.ad.adapter.ADSuyiAdapterParams;
import cn.zalretro.adsuyi.ad.data.ADSuyiPlatform;
import cn.zalretro.adsuyi.ad.data.ADSuyiPlatformPosId;
import cn.zalretro.adsuyi.ad.error.ADSuyiError;
import cn.zalretro.adsuyi.core.platform.AdapterRegistry;
import cn.zalretro.adsuyi.core.report.AdEventTracker;
import cn.zalretro.adsuyi.util.ADSuyiAdUtil;
import cn.zalretro.adsuyi.util.ADSuyiLogUtil;

import java.util.List;

/**
 * 描述：HBFallback开启时，从当前位置之后的第一个竞价广告位开始，以普通请求的方式加载广告；
 * 否则进入下一轮加载
 */
class HbFallbackTask implements Runnable {
    
    public final BasePresenter loader;

    public HbFallbackTask(BasePresenter loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        // Nulling both the parallel loader and loadState keeps late parallel results from being
        // recorded, since AdLoadStateListener returns early on a null loadState.
        if (loader.parallelLoader != null) {
            loader.parallelLoader.cancel();
            loader.parallelLoader = null;
        }
        loader.loadState = null;
        loader.dispatcher.stop();

        loader.prepareLoad();

        // The size check keeps currentIndex inside the list. For example, with 3 sources and
        // currentIndex 2 the check passes, the loop below starts at 3 and finds nothing, and
        // control falls to loadNext.
        boolean hbEnabled = loader.posId != null && loader.posId.getHbFallbackCtl() == 1
                && loader.platformPosIds != null
                && loader.platformPosIds.size() > loader.currentIndex;
        if (!hbEnabled) {
            loader.loadNext();
            return;
        }

        List<ADSuyiPlatformPosId> platformPosIds = loader.platformPosIds;
        ADSuyiPlatformPosId targetPosId = null;
        // The search starts after currentIndex, so the source at that index is not retried, and it
        // stops at the first bid-type source.
        for (int i = loader.currentIndex + 1; i < platformPosIds.size(); i++) {
            ADSuyiPlatformPosId candidate = platformPosIds.get(i);
            if (candidate.isBidType()) {
                targetPosId = candidate;
                break;
            }
        }

        if (targetPosId == null) {
            loader.loadNext();
            return;
        }

        // The fallback flag is set before prepareLoad runs a second time.
        loader.hbFallback = true;
        loader.prepareLoad();

        // After a destroy or release the task stops without calling loadNext.
        if (loader.destroyed || ADSuyiAdUtil.isReleased(loader.ad)) {
            return;
        }

        // Index and currentPosId are both moved to the fallback source, so they describe the same
        // entry.
        loader.currentIndex = loader.findIndex(loader.platformPosIds, targetPosId);
        loader.currentPosId = targetPosId;

        String adPlatform = targetPosId.getPlatform();
        String platformPosId = targetPosId.getPlatformPosId();

        ADSuyiAdapterIniter adapterIniter = AdapterRegistry.getInstance().getAdapterIniter(adPlatform);
        ADSuyiPlatform platform = AdapterRegistry.getInstance().getPlatform(adPlatform);

        // Both the adapter initializer and the platform must be registered under the platform
        // name; if either is missing, error -20101 is raised.
        if (adapterIniter == null || platform == null) {
            ADSuyiError adapterInitError = ADSuyiError.createErrorDesc(adPlatform, platformPosId,
                    -20101,
                    "所有三方广告位均没有获取到广告，请结合descList排查原因");
            if (ADSuyiLogUtil.needShowLog()) {
                ADSuyiLogUtil.d("当前HBFallback广告位轮循失败，错误信息 : " + adapterInitError.toString());
            }
            loader.onLoadFailed(adapterInitError);
            loader.loadNext();
            return;
        }

        // When the ad is limited to one platform, any other platform is refused with code -1. A
        // null ad or an empty restriction allows every platform.
        String onlySupportPlatform = loader.ad == null ? null : loader.ad.getOnlySupportPlatform();
        if (!TextUtils.isEmpty(onlySupportPlatform) && !onlySupportPlatform.equals(adPlatform)) {
            ADSuyiError error = ADSuyiError.createErrorDesc(adPlatform, platformPosId,
                    -1,
                    "当前广告设置了仅支持 " + onlySupportPlatform
                            + " 平台，无法获取该平台之外的广告");
            if (ADSuyiLogUtil.needShowLog()) {
                ADSuyiLogUtil.d("当前HBFallback广告位轮循失败，错误信息 : " + error.toString());
            }
            loader.onLoadFailed(error);
            loader.loadNext();
            return;
        }

        try {
            if (ADSuyiAdUtil.isReleased(loader.ad)) {
                return;
            }

            // The previous adapter is released and pendingTask is cleared before a new adapter is
            // created. BiddingCallback.onBidFailed branches on pendingTask.
            loader.releaseAdapter();
            loader.pendingTask = null;
            loader.adapterLoader =
                    loader.createAdapterLoader(adPlatform, platformPosId, adapterIniter);

            if (loader.adapterLoader == null) {
                ADSuyiError adapterError = ADSuyiError.createErrorDesc(adPlatform, platformPosId,
                        -20109,
                        "暂不支持当前广告类型");
                if (ADSuyiLogUtil.needShowLog()) {
                    ADSuyiLogUtil.d("当前HBFallback广告位轮循失败，错误信息 : " + adapterError.toString());
                }
                loader.onLoadFailed(adapterError);
                loader.loadNext();
                return;
            }

            // onLoadFinished runs first, then the request event is tracked, then the source timer
            // starts. Only after that does loadAd run, with the loader itself as the result
            // listener.
            loader.onLoadFinished();
            AdEventTracker.track("request", loader.posIdCode, loader.adCount,
                    loader.adType, targetPosId, loader.getCurrentPlatformPosId(), loader.getTraceId());

            ADSuyiAdapterParams adapterParams =
                    new ADSuyiAdapterParams(targetPosId, platform, loader.requestMode == 1,
                            loader.adCount, loader.posIdCode);
            loader.startSourceTimer(loader.sourceTimeout);
            loader.adapterLoader.loadAd(loader.ad, adapterParams, loader);
        } catch (Throwable e) {
            e.printStackTrace();
            ADSuyiError loadError = ADSuyiError.createErrorDesc(adPlatform, platformPosId,
                    -20102,
                    "获取广告时发生未知异常");
            if (ADSuyiLogUtil.needShowLog()) {
                ADSuyiLogUtil.d("当前HBFallback广告位轮循失败，错误信息 : " + loadError.toString());
            }
            loader.onLoadFailed(loadError);
            loader.loadNext();
        }
    }
}
