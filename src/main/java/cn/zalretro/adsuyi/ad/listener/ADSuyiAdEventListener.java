package cn.zalretro.adsuyi.ad.listener;

import cn.zalretro.adsuyi.ad.data.ADSuyiAdInfo;
import cn.zalretro.adsuyi.ad.error.ADSuyiError;

/**
 * What every ad listener hears besides the receive: expose, click and close of an ad, and a load
 * failure. Listeners of one ad (ADSuyiAdInfoListener) and of a list (ADSuyiAdInfoListListener)
 * share it.
 */
public interface ADSuyiAdEventListener<T extends ADSuyiAdInfo> extends ADSuyiAdListener {

    void onAdExpose(T adInfo);

    void onAdClick(T adInfo);

    void onAdClose(T adInfo);

    void onAdFailed(ADSuyiError error);
}
