/*
 * Fires when the round's delay runs out: it marks the loader timed out, so later source callbacks
 * are dropped, then reports the results gathered so far unless the round already dispatched or was
 * cancelled.
 */
package cn.zalretro.adsuyi.parallel.core;

import cn.zalretro.adsuyi.util.ADSuyiLogUtil;

/**
 * 并发超时任务
 */
class ParallelTimeoutTask implements Runnable {

    public final ADSuyiParallelLoader loader;

    public ParallelTimeoutTask(ADSuyiParallelLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        loader.setTimeout(true);
        if (loader.isCancelled()) {
            return;
        }
        ADSuyiLogUtil.d("Parallel(" + loader.hashCode() + ") 并发请求超时，处理已有返回结果");
        loader.dispatchResult();
    }
}
