package cn.zalretro.adsuyi.common.parallel;

/**
 * Hears from a ParallelResultDispatcher that a parallel round's result is in.
 */
public interface ParallelResultListener {

    void onResult();
}
