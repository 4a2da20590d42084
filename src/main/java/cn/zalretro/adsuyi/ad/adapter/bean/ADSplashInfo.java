/*
 * Pairs a received splash with its loader; showSplash asks that loader to put the ad into the
 * container, and hasExpired lets a caller check the ad before showing it.
 */
package cn.zalretro.adsuyi.ad.adapter.bean;

import android.view.ViewGroup;

import cn.zalretro.adsuyi.ad.adapter.ADSuyiAdapterParams;
import cn.zalretro.adsuyi.ad.adapter.loader.ADSplashLoader;
import cn.zalretro.adsuyi.ad.data.ADSuyiSplashAdInfo;

/**
 * A received splash ad; showing it is its loader's (the platform's) show.
 */
public class ADSplashInfo extends ADBaseInfo implements ADSuyiSplashAdInfo {

    public ADSplashLoader loader;

    public ADSplashInfo(ADSuyiAdapterParams adapterParams, ADSplashLoader loader) {
        super(adapterParams);
        this.loader = loader;
    }

    public void showSplash(ViewGroup container) {
        if (loader != null) {
            loader.adapterShow(container);
        }
    }

    /**
     * A released info, whose loader is null, counts as expired, so it is never taken for a fresh
     * ad; otherwise the loader decides.
     */
    public boolean hasExpired() {
        return loader == null || loader.hasExpired();
    }

    @Override
    public void release() {
        super.release();
        loader = null;
    }
}
