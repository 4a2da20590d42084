package cn.zalretro.adsuyi.ad.adapter;

import android.content.Context;

import cn.zalretro.adsuyi.config.ADSuyiInitConfig;

/**
 * Starts one platform's SDK with the app's id and name there.
 */
public interface ADSuyiAdapterIniter {

    void init(Context context, String appId, String appName, ADSuyiInitConfig initConfig);

    String getAdapterVersion();

    boolean isClientBid();
}
