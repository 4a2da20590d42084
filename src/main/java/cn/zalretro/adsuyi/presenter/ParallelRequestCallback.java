/*
 * Handles the outcome of one parallel round for the loadState captured at construction, rather
 * than the loader's current field. Either outcome marks that state cancelled and restarts
 * startParallel with the loader's source list. It then calls onSourceFailed: with null on success,
 * and with a -20134 error naming the candidates on failure.
 */
package cn.zalretro.adsuyi.presenter;

import cn.zalretro.adsuyi.ad.data.ADSuyiPlatformPosId;
import cn.zalretro.adsuyi.ad.error.ADSuyiError;
import cn.zalretro.adsuyi.common.state.LoadStateHolder;
import cn.zalretro.adsuyi.parallel.core.ParallelResultListener;

import java.util.List;

/**
 * 描述：并发请求结果回调
 *
 */

class ParallelRequestCallback implements ParallelResultListener {

    public final BasePresenter loader;
    public final LoadStateHolder loadState;

    public ParallelRequestCallback(BasePresenter loader, LoadStateHolder loadState) {
        this.loader = loader;
        this.loadState = loadState;
    }

    @Override
    public void onSuccess(ADSuyiPlatformPosId finalPosId) {
        // The cancelled check makes the first outcome final, so a repeat callback does nothing.
        if (loadState.isCancelled()) {
            return;
        }
        loadState.setSuccessPosId(finalPosId);
        loadState.setTimeout(true);
        loadState.setCancelled(true);
        loader.startParallel(loader.platformPosIds, loadState);
        loader.onSourceFailed(null);
    }

    @Override
    public void onFailed() {
        if (loadState.isCancelled()) {
            return;
        }
        loadState.setTimeout(false);
        loadState.setCancelled(true);
        loader.startParallel(loader.platformPosIds, loadState);
        // Each candidate is appended with a trailing separator. For example, platforms A and B
        // give "A , B , ". With no candidates, both strings stay empty.
        List<ADSuyiPlatformPosId> candidates = loadState.getCandidates();
        String platformStr = "";
        String posIdStr = "";
        if (candidates != null) {
            for (ADSuyiPlatformPosId candidate : candidates) {
                platformStr += candidate.getPlatform() + " , ";
                posIdStr += candidate.getPlatformPosId() + " , ";
            }
        }
        ADSuyiError error = ADSuyiError.createErrorDesc(platformStr, posIdStr,
                -20134,
                "本轮并发请求失败");
        loader.onSourceFailed(error);
    }
}
