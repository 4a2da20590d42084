/*
 * Receives the outcome of a parallel load, records it in the loader's shared loadState, then tells
 * the loader's dispatcher to deliver the result. Each callback marks loadState cancelled, and
 * later callbacks stop at the cancelled check, so the first outcome recorded wins.
 */
package cn.zalretro.adsuyi.presenter;

import cn.zalretro.adsuyi.ad.data.ADSuyiPlatformPosId;
import cn.zalretro.adsuyi.parallel.core.ParallelResultListener;

/**
 * 描述：并发加载结果回调，将结果写入loadState后通知dispatcher
 */

class AdLoadStateListener implements ParallelResultListener {

    public final BasePresenter loader;

    public AdLoadStateListener(BasePresenter loader) {
        this.loader = loader;
    }

    @Override
    public void onSuccess(ADSuyiPlatformPosId finalPosId) {
        // HbFallbackTask sets loadState to null, so a success that arrives after that is dropped
        // here.
        if (loader.loadState == null) {
            return;
        }
        if (loader.loadState.isCancelled()) {
            return;
        }
        // A success sets the timeout flag true and a failure sets it false; both set cancelled so
        // a later callback returns early.
        loader.loadState.setSuccessPosId(finalPosId);
        loader.loadState.setTimeout(true);
        loader.loadState.setCancelled(true);
        loader.dispatcher.notifyResult();
    }

    @Override
    public void onFailed() {
        if (loader.loadState.isCancelled()) {
            return;
        }
        loader.loadState.setTimeout(false);
        loader.loadState.setCancelled(true);
        loader.dispatcher.notifyResult();
    }
}
