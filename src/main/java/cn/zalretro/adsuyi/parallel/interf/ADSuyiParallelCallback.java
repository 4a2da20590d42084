package cn.zalretro.adsuyi.parallel.interf;

/**
 * Hears whether a parallel fetch got an ad.
 */
public interface ADSuyiParallelCallback {

    void onSuccess();

    void onFailed(String platform, String errorMsg);
}
