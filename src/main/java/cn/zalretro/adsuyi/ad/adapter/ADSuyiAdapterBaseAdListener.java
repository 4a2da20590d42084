package cn.zalretro.adsuyi.ad.adapter;

/**
 * Hears a loader's failure in a direct load.
 */
public interface ADSuyiAdapterBaseAdListener {

    void onAdFailed(int code, String msg);
}
