/*
 * Pairs a received in-app notice with the loader that fetched it; showInnerNotice asks that loader
 * to show it over the given activity, and release drops the loader and source params.
 */
package cn.zalretro.adsuyi.ad.adapter.bean;

import android.app.Activity;

import cn.zalretro.adsuyi.ad.adapter.ADSuyiAdapterParams;
import cn.zalretro.adsuyi.ad.adapter.loader.ADInnerNoticeLoader;
import cn.zalretro.adsuyi.ad.data.ADSuyiInnerNoticeAdInfo;

/**
 * A received in-app notice; showing it is its loader's (the platform's) show.
 */
public class ADInnerNoticeInfo extends ADBaseInfo implements ADSuyiInnerNoticeAdInfo {

    public ADInnerNoticeLoader loader;

    public ADInnerNoticeInfo(ADSuyiAdapterParams adapterParams, ADInnerNoticeLoader loader) {
        super(adapterParams);
        this.loader = loader;
    }

    /**
     * Takes an Activity, where the video infos take any Context; after release the call does
     * nothing.
     */
    @Override
    public void showInnerNotice(Activity activity) {
        if (loader != null) {
            loader.adapterShow(activity);
        }
    }

    @Override
    public void release() {
        super.release();
        loader = null;
    }
}
