/*
 * Pairs a received full-screen video with the loader that fetched it; showFullScreenVod asks that
 * loader to play it in the given context, and release drops both the loader and the source params.
 */
package cn.zalretro.adsuyi.ad.adapter.bean;

import android.content.Context;

import cn.zalretro.adsuyi.ad.adapter.ADSuyiAdapterParams;
import cn.zalretro.adsuyi.ad.adapter.loader.ADFullScreenVodLoader;
import cn.zalretro.adsuyi.ad.data.ADSuyiFullScreenVodAdInfo;

/**
 * A received full-screen video; showing it is its loader's (the platform's) show.
 */
public class ADFullScreenVodInfo extends ADBaseInfo implements ADSuyiFullScreenVodAdInfo {

    public ADFullScreenVodLoader loader;

    public ADFullScreenVodInfo(ADSuyiAdapterParams adapterParams, ADFullScreenVodLoader loader) {
        super(adapterParams);
        this.loader = loader;
    }

    /**
     * A call after release is ignored, because release has set the loader to null.
     */
    @Override
    public void showFullScreenVod(Context context) {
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
