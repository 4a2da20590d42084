package cn.zalretro.adsuyi.ad.listener;

import cn.zalretro.adsuyi.ad.ADSuyiAd;

/**
 * Told once when an ad object is released.
 */
public interface ADSuyiReleaseListener {

    void onRelease(ADSuyiAd ad);
}
