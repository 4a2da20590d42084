package cn.zalretro.adsuyi.bid;

import cn.zalretro.adsuyi.ad.ADSuyiAd;
import cn.zalretro.adsuyi.ad.adapter.ADSuyiAdapterParams;
import cn.zalretro.adsuyi.ad.listener.ADSuyiAdListener;

/**
 * What a bidding loader is given: the ad, the listener its result goes to and the source.
 */
public class ADSuyiBidParams {

    public final ADSuyiAd suyiAd;
    public final ADSuyiAdListener listener;
    public final ADSuyiAdapterParams adapterParams;

    public ADSuyiBidParams(ADSuyiAd suyiAd, ADSuyiAdListener listener, ADSuyiAdapterParams adapterParams) {
        this.suyiAd = suyiAd;
        this.listener = listener;
        this.adapterParams = adapterParams;
    }

    public ADSuyiAd getSuyiAd() {
        return suyiAd;
    }

    public ADSuyiAdListener getListener() {
        return listener;
    }

    public ADSuyiAdapterParams getAdapterParams() {
        return adapterParams;
    }
}
