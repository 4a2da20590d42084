package cn.zalretro.adsuyi.ad.listener;

import cn.zalretro.adsuyi.ad.data.ADSuyiAdInfo;

/**
 * Listener of an ad that delivers one info per load.
 */
public interface ADSuyiAdInfoListener<T extends ADSuyiAdInfo> extends ADSuyiAdEventListener<T> {

    void onAdReceive(T adInfo);
}
