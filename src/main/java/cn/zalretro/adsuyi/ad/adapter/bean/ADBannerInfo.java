/*
 * Wraps a banner a loader received together with that loader, so a later showBanner asks the same
 * loader to draw it in the app's container.
 */
package cn.zalretro.adsuyi.ad.adapter.bean;

import android.view.ViewGroup;

import cn.zalretro.adsuyi.ad.adapter.ADSuyiAdapterParams;
import cn.zalretro.adsuyi.ad.adapter.loader.ADBannerLoader;
import cn.zalretro.adsuyi.ad.data.ADSuyiBannerAdInfo;

/**
 * A received banner ad; showing it is its loader's (the platform's) show.
 */
public class ADBannerInfo extends ADBaseInfo implements ADSuyiBannerAdInfo {

    /**
     * Null after release, and showBanner then does nothing.
     */
    public ADBannerLoader loader;

    public ADBannerInfo(ADSuyiAdapterParams adapterParams, ADBannerLoader loader) {
        super(adapterParams);
        this.loader = loader;
    }

    @Override
    public void showBanner(ViewGroup container) {
        if (loader != null) {
            loader.adapterShow(container);
        }
    }

    /**
     * Clears the inherited source params first, then drops the loader, so a released info can
     * neither show nor name its source.
     */
    @Override
    public void release() {
        super.release();
        loader = null;
    }
}
