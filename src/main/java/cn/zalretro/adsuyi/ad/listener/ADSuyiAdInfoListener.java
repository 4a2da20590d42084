package cn.zalretro.adsuyi.ad.listener;

import cn.zalretro.adsuyi.ad.data.ADSuyiAdInfo;
import cn.zalretro.adsuyi.ad.error.ADSuyiError;

/**
 * Listener of an ad that delivers one info per load.
 */
public interface ADSuyiAdInfoListener<T extends ADSuyiAdInfo> extends ADSuyiAdListener {

    void onAdReceive(T adInfo);

    void onAdExpose(T adInfo);

    void onAdClick(T adInfo);

    void onAdClose(T adInfo);

    void onAdFailed(ADSuyiError error);
}
