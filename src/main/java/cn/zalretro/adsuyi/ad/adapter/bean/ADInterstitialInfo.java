/*
 * Pairs a received interstitial with the loader that fetched it; showInterstitial asks that loader
 * to show it in the given context, and release drops the loader and source params.
 */
package cn.zalretro.adsuyi.ad.adapter.bean;

import android.content.Context;

import cn.zalretro.adsuyi.ad.adapter.ADSuyiAdapterParams;
import cn.zalretro.adsuyi.ad.adapter.loader.ADInterstitialLoader;
import cn.zalretro.adsuyi.ad.data.ADSuyiInterstitialAdInfo;

/**
 * A received interstitial ad; showing it is its loader's (the platform's) show.
 */
public class ADInterstitialInfo extends ADBaseInfo implements ADSuyiInterstitialAdInfo {

    public ADInterstitialLoader loader;

    public ADInterstitialInfo(ADSuyiAdapterParams adapterParams, ADInterstitialLoader loader) {
        super(adapterParams);
        this.loader = loader;
    }

    /**
     * Ignored after release, since the loader is null by then and there is nothing to ask.
     */
    @Override
    public void showInterstitial(Context context) {
        if (loader != null) {
            loader.adapterShow(context);
        }
    }

    @Override
    public void release() {
        super.release();
        loader = null;
    }
}
