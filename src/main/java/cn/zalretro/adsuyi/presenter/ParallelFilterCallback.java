/*
 * Called when parallel results are in. It stops the dispatcher, starts the next parallel request
 * from the same source list and shared loadState, then calls onParallelDone.
 */
package cn.zalretro.adsuyi.presenter;

import cn.zalretro.adsuyi.common.parallel.ParallelResultListener;
import cn.zalretro.adsuyi.util.ADSuyiLogUtil;

/**
 * 描述：并发过滤后的下一轮
 *
 */

class ParallelFilterCallback implements ParallelResultListener {

    public final BasePresenter loader;

    public ParallelFilterCallback(BasePresenter loader) {
        this.loader = loader;
    }

    @Override
    public void onResult() {
        loader.dispatcher.stop();
        //并发请求结束后，在这里发起过滤后的结果请求
        ADSuyiLogUtil.ti("ADSSPParallel", "并发请求结果已返回，过滤结果发起发起请求");
        loader.startParallel(loader.platformPosIds, loader.loadState);
        loader.onParallelDone();
    }
}
