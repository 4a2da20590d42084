package cn.zalretro.adsuyi.bidding.queue;

import cn.zalretro.adsuyi.ad.ADSuyiAd;
import cn.zalretro.adsuyi.ad.data.ADSuyiPlatformPosId;
import cn.zalretro.adsuyi.ad.data.ADSuyiPosId;
import cn.zalretro.adsuyi.ad.listener.ADSuyiAdListener;

import java.util.List;

/**
 * Makes the waterfall that the bid round's winner is put in front of.
 */
public interface BidSorter {

    void sort(ADSuyiPosId posId, List<ADSuyiPlatformPosId> platformPosIds, String error, ADSuyiAd ad, ADSuyiAdListener listener);
}
