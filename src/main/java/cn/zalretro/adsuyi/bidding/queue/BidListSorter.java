/*
 * Removes every position flagged as a bid type from the given list in place, then sorts the
 * remaining positions with EcpmComparator.
 */
package cn.zalretro.adsuyi.bidding.queue;

import cn.zalretro.adsuyi.core.sort.EcpmComparator;
import cn.zalretro.adsuyi.ad.ADSuyiAd;
import cn.zalretro.adsuyi.ad.data.ADSuyiPlatformPosId;
import cn.zalretro.adsuyi.ad.data.ADSuyiPosId;
import cn.zalretro.adsuyi.ad.listener.ADSuyiAdListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 从广告位列表中移除参与竞价的广告位，并对剩余广告位排序
 */
public class BidListSorter implements BidSorter{
    public EcpmComparator comparator = new EcpmComparator();

    @Override
    public void sort(ADSuyiPosId posId, List<ADSuyiPlatformPosId> platformPosIds, String error, ADSuyiAd ad, ADSuyiAdListener listener) {
        // The matches are collected first and removed afterwards, because removing inside the
        // for-each loop would throw ConcurrentModificationException.
        List<ADSuyiPlatformPosId> list = new ArrayList();
        for (ADSuyiPlatformPosId ecpmBean : platformPosIds) {
            if(ecpmBean.isBidType()){
                list.add(ecpmBean);
            }
        }
        // 从原始集合中移除找到的对象
        platformPosIds.removeAll(list);
        // This sorts the caller's own list, so the caller sees the new order.
        Collections.sort(platformPosIds, comparator);
    }
}
