package cn.zalretro.adsuyi.parallel.interf;

/**
 * A loader that can fetch ahead in a parallel round; the result is delivered by a later load.
 */
public interface ParallelAdLoadController {

    void parallelLoad(ADSuyiPreLoadParams preLoadParams, String appId, ADSuyiParallelCallback callback);

    boolean checkAdapterParallelLoad();
}
