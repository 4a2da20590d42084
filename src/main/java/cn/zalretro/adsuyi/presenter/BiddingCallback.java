/*
 * Handles the end of a bidding round. Success posts the loader's timeoutRunnable to its handler.
 * Failure does the same when a pendingTask is set; otherwise it fails every source with -20115 and
 * finishes bidding.
 */
package cn.zalretro.adsuyi.presenter;

import cn.zalretro.adsuyi.core.bidding.queue.callback.BiddingResultCallback;

/**
 * 描述：竞价结果回调
 *
 */

class BiddingCallback implements BiddingResultCallback {

    public final BasePresenter loader;

    public BiddingCallback(BasePresenter loader) {
        this.loader = loader;
    }

    @Override
    public void onBidSuccess() {
        // If either the handler or the runnable is null, the success is dropped.
        if (loader.handler != null && loader.timeoutRunnable != null) {
            loader.handler.post(loader.timeoutRunnable);
        }
    }

    @Override
    public void onBidFailed() {
        // With HB fallback on, the round ends as one without a winner does (HbFallbackTask).
        if (loader.pendingTask != null) {
            onBidSuccess();
            return;
        }
        loader.failAll(-20115, "所有三方竞价广告位均没有获取到广告");
        loader.finishBidding();
    }
}
