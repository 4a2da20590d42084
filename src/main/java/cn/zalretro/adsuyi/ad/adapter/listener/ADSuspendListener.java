/*
 * Forwards a suspend loader's receive callback to the app's ADSuyiSuspendAdListener, when one is
 * set.
 */
package cn.zalretro.adsuyi.ad.adapter.listener;

import cn.zalretro.adsuyi.ad.adapter.bean.ADSuspendInfo;
import cn.zalretro.adsuyi.ad.listener.ADSuyiSuspendAdListener;

/**
 * Passes a suspend loader's callbacks on, with the received ad.
 */
public class ADSuspendListener extends ADBaseListener<ADSuspendInfo> {

    public ADSuspendListener(String platformPosId, String platformName, ADSuyiSuspendAdListener adListener) {
        super(platformPosId, platformName, adListener);
    }

    public void onAdReceive(ADSuspendInfo info) {
        if (adListener != null) {
            ((ADSuyiSuspendAdListener) adListener).onAdReceive(info);
        }
    }
}
