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
    public final LoadStateHolder listener;

    public ParallelRequestCallback(BasePresenter loader, LoadStateHolder listener) {
        this.loader = loader;
        this.listener = listener;
    }

    @Override
    public void onSuccess(ADSuyiPlatformPosId finalPosId) {
        if (listener.isCancelled()) {
            return;
        }
        listener.setSuccessPosId(finalPosId);
        listener.setTimeout(true);
        listener.setCancelled(true);
        loader.startParallel(loader.platformPosIds, listener);
        loader.onSourceFailed(null);
    }

    @Override
    public void onFailed() {
        if (listener.isCancelled()) {
            return;
        }
        listener.setTimeout(false);
        listener.setCancelled(true);
        loader.startParallel(loader.platformPosIds, listener);
        List<ADSuyiPlatformPosId> currentPlat = listener.getCandidates();
        String platformStr = "";
        String posIdStr = "";
        if (currentPlat != null) {
            for (ADSuyiPlatformPosId mPosId : currentPlat) {
                platformStr += mPosId.getPlatform() + " , ";
                posIdStr += mPosId.getPlatformPosId() + " , ";
            }
        }
        ADSuyiError error = ADSuyiError.createErrorDesc(platformStr, posIdStr,
                -20134,
                "本轮并发请求失败");
        loader.onSourceFailed(error);
    }
}
