/*
 * Orders sources by descending eCPM using Double.compare.
 */
package cn.zalretro.adsuyi.core.sort;

import cn.zalretro.adsuyi.ad.data.ADSuyiPlatformPosId;

import java.util.Comparator;

/**
 * Orders sources by eCPM, highest first.
 */
public class EcpmComparator implements Comparator<ADSuyiPlatformPosId> {

    @Override
    public int compare(ADSuyiPlatformPosId posId1, ADSuyiPlatformPosId posId2) {
        // The arguments are swapped for descending order: posId1 at 5.0 and posId2 at 3.0 gives a
        // negative value, so posId1 sorts first.
        return Double.compare(posId2.getECPM(), posId1.getECPM());
    }
}
