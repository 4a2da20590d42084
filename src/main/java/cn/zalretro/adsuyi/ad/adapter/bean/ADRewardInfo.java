/*
 * Pairs a received reward video with its loader and a reward map the adapter may fill;
 * showRewardVod asks the loader to play it in the given context, and release drops the loader and
 * source params.
 */
package cn.zalretro.adsuyi.ad.adapter.bean;

import android.content.Context;

import cn.zalretro.adsuyi.ad.adapter.ADSuyiAdapterParams;
import cn.zalretro.adsuyi.ad.adapter.loader.ADRewardLoader;
import cn.zalretro.adsuyi.ad.data.ADSuyiRewardVodAdInfo;

import java.util.Map;

/**
 * A received reward video; showing it is its loader's (the platform's) show.
 */
public class ADRewardInfo extends ADBaseInfo implements ADSuyiRewardVodAdInfo {

    public ADRewardLoader loader;
    /**
     * Kept as the given map, not copied; null until setRewardMap is called, and release leaves it
     * in place while clearing the loader.
     */
    public Map<String, Object> rewardMap;

    public ADRewardInfo(ADSuyiAdapterParams adapterParams, ADRewardLoader loader) {
        super(adapterParams);
        this.loader = loader;
    }

    public void setRewardMap(Map<String, Object> rewardMap) {
        this.rewardMap = rewardMap;
    }

    @Override
    public Map<String, Object> getRewardMap() {
        return rewardMap;
    }

    /**
     * After release the loader is null and nothing is played.
     */
    @Override
    public void showRewardVod(Context context) {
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
