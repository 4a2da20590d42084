package cn.zalretro.adsuyi.parallel.core;

import cn.zalretro.adsuyi.ad.data.ADSuyiPlatformPosId;

/**
 * Hears a parallel round's result: the source with the highest eCPM, or that none got an ad.
 */
public interface ParallelResultListener {

    void onSuccess(ADSuyiPlatformPosId posId);

    void onFailed();
}
