package cn.zalretro.adsuyi.presenter;

import cn.zalretro.adsuyi.ad.ADSuyiAd;
import cn.zalretro.adsuyi.ad.listener.ADSuyiAdListener;

/**
 * A presenter as a parallel round's listener: its ad, the position and what its reports carry.
 */
public interface ADSuyiRequestListener extends ADSuyiAdListener {

    ADSuyiAd getAd();

    String getPosId();

    String getTrackingParams();

    String getTrackingExtras();
}
