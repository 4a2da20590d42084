/*
 * Forwards a draw video loader's callbacks to the app's ADSuyiDrawVodAdListener, and only when
 * that listener is set. The received list is passed on as given. A render failure is passed on
 * only for an ADDrawVodInfo, with the platform's code and message wrapped into an ADSuyiError that
 * names the platform and its position id.
 */
package cn.zalretro.adsuyi.ad.adapter.listener;

import cn.zalretro.adsuyi.ad.adapter.bean.ADBaseNativeInfo;
import cn.zalretro.adsuyi.ad.adapter.bean.ADDrawVodInfo;
import cn.zalretro.adsuyi.ad.error.ADSuyiError;
import cn.zalretro.adsuyi.ad.listener.ADSuyiDrawVodAdListener;

import java.util.ArrayList;

/**
 * Passes a draw video loader's callbacks on: the received list, and a video that cannot play.
 */
public class ADDrawVodListener extends ADBaseListener<ADDrawVodInfo> {

    public ADDrawVodListener(String platformPosId, String platformName, ADSuyiDrawVodAdListener adListener) {
        super(platformPosId, platformName, adListener);
    }

    /**
     * The list is a raw ArrayList, so the type of its elements is not checked here before it
     * reaches the app.
     */
    public void onAdReceive(ArrayList infos) {
        if (adListener != null) {
            ((ADSuyiDrawVodAdListener) adListener).onAdReceive(infos);
        }
    }

    public void onRenderFailed(ADBaseNativeInfo info, int code, String msg) {
        // Any other ADBaseNativeInfo subtype is ignored, because the draw listener accepts only
        // draw video infos.
        if (adListener != null && info instanceof ADDrawVodInfo) {
            ((ADSuyiDrawVodAdListener) adListener).onRenderFailed((ADDrawVodInfo) info, ADSuyiError.createErrorDesc(platformName, platformPosId, code, msg));
        }
    }
}
