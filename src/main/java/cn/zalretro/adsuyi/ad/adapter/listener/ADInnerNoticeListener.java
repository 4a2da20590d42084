/*
 * Forwards an in-app notice loader's callbacks to the app's ADSuyiInnerNoticeAdListener. A
 * received notice is reported twice, first as received and then as ready, and skips are passed on
 * unchanged.
 */
package cn.zalretro.adsuyi.ad.adapter.listener;

import cn.zalretro.adsuyi.ad.adapter.bean.ADInnerNoticeInfo;
import cn.zalretro.adsuyi.ad.listener.ADSuyiInnerNoticeAdListener;

/**
 * Passes an in-app notice loader's callbacks on; a received notice is ready to show.
 */
public class ADInnerNoticeListener extends ADBaseListener<ADInnerNoticeInfo> {

    public ADInnerNoticeListener(String platformPosId, String platformName, ADSuyiInnerNoticeAdListener adListener) {
        super(platformPosId, platformName, adListener);
    }

    /**
     * Receive and ready go out together, in this order, so the app learns of the notice before it
     * is told to show it.
     */
    public void onAdReceive(ADInnerNoticeInfo info) {
        if (adListener != null) {
            ((ADSuyiInnerNoticeAdListener) adListener).onAdReceive(info);
        }
        // The null check is repeated because the receive callback runs app code in between.
        if (adListener != null) {
            ((ADSuyiInnerNoticeAdListener) adListener).onAdReady(info);
        }
    }

    public void onAdSkip(ADInnerNoticeInfo info) {
        if (adListener != null) {
            ((ADSuyiInnerNoticeAdListener) adListener).onAdSkip(info);
        }
    }
}
