package cn.zalretro.adsuyi.ad.adapter;

import cn.zalretro.adsuyi.ad.ADSuyiAd;
import cn.zalretro.adsuyi.ad.listener.ADSuyiAdListener;

/**
 * A platform adapter's loader of one ad format, as the presenters drive it.
 */
public interface ADSuyiAdapterLoader<R extends ADSuyiAd, T extends ADSuyiAdListener> {

    void loadAd(R ad, ADSuyiAdapterParams adapterParams, T listener);

    boolean checkAdapterLoad();

    void onResumed();

    void onPaused();

    void release();
}
