/*
 * Pairs a received floating ad with its loader; showSuspend asks that loader to draw it into the
 * app's container, and release drops the loader and source params.
 */
package cn.zalretro.adsuyi.ad.adapter.bean;

import android.view.ViewGroup;

import cn.zalretro.adsuyi.ad.adapter.ADSuyiAdapterParams;
import cn.zalretro.adsuyi.ad.adapter.loader.ADSuspendLoader;
import cn.zalretro.adsuyi.ad.data.ADSuyiSuspendAdInfo;

/**
 * A received suspend (floating) ad; showing it is its loader's (the platform's) show.
 */
public class ADSuspendInfo extends ADBaseInfo implements ADSuyiSuspendAdInfo {

    public ADSuspendLoader loader;

    public ADSuspendInfo(ADSuyiAdapterParams adapterParams, ADSuspendLoader loader) {
        super(adapterParams);
        this.loader = loader;
    }

    /**
     * Ignored after release, because the loader is null by then.
     */
    @Override
    public void showSuspend(ViewGroup container) {
        if (loader != null) {
            loader.adapterShow(container);
        }
    }

    @Override
    public void release() {
        super.release();
        loader = null;
    }
}
