package cn.zalretro.adsuyi.bid.manager;

import cn.zalretro.adsuyi.ad.data.ADSuyiPlatformPosId;
import cn.zalretro.adsuyi.bid.ADSuyiBidAdapterCallback;
import cn.zalretro.adsuyi.bid.ADSuyiBidParams;

/**
 * A loader that takes part in client bidding: init with the source, then bid.
 */
public interface ADSuyiBidManager {

    void init(ADSuyiPlatformPosId platformPosId, String appId, ADSuyiBidParams bidParams);

    void bid(ADSuyiBidAdapterCallback callback);

    boolean checkAdapterBid();
}
