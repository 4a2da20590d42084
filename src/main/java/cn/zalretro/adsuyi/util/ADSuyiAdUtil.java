package cn.zalretro.adsuyi.util;

import cn.zalretro.adsuyi.ad.ADSuyiAd;
import cn.zalretro.adsuyi.ad.adapter.bean.ADBaseInfo;

import java.util.List;

/**
 * Checks on an ad object before the SDK works on it or calls the app back.
 */
public final class ADSuyiAdUtil {

    private ADSuyiAdUtil() {
    }

    public static boolean isReleased(ADSuyiAd ad) {
        return ad == null || ad.isReleased();
    }

    /**
     * The app can be called back: the ad is not released and has a listener.
     */
    public static boolean canCallBack(ADSuyiAd ad) {
        return !isReleased(ad) && ad.getListener() != null;
    }

    /**
     * Releases every received ad of a list (a null list or item is skipped).
     */
    public static void releaseList(List<? extends ADBaseInfo> infos) {
        if (infos == null) {
            return;
        }
        for (ADBaseInfo info : infos) {
            if (info != null) {
                info.release();
            }
        }
    }
}
