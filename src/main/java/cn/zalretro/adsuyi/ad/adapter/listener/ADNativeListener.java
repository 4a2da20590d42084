/*
 * Forwards a native loader's callbacks to the app's ADSuyiNativeAdListener: the received list, and
 * for each template ad whether it rendered. A render failure carries an ADSuyiError that names the
 * platform and its position id. Nothing is sent while the listener is null.
 */
package cn.zalretro.adsuyi.ad.adapter.listener;

import cn.zalretro.adsuyi.ad.adapter.bean.ADBaseNativeInfo;
import cn.zalretro.adsuyi.ad.data.ADSuyiNativeAdInfo;
import cn.zalretro.adsuyi.ad.error.ADSuyiError;
import cn.zalretro.adsuyi.ad.listener.ADSuyiNativeAdListener;

import java.util.ArrayList;

/**
 * Passes a native loader's callbacks on: the received list, and how each template ad rendered.
 */
public class ADNativeListener extends ADBaseListener<ADBaseNativeInfo> {

    public ADNativeListener(String platformPosId, String platformName, ADSuyiNativeAdListener adListener) {
        super(platformPosId, platformName, adListener);
    }

    /**
     * The raw list goes to the app as is, with template and self-render ads mixed as the platform
     * returned them.
     */
    public void onAdReceive(ArrayList infos) {
        if (adListener != null) {
            ((ADSuyiNativeAdListener) adListener).onAdReceive(infos);
        }
    }

    public void onRenderSuccess(ADBaseNativeInfo info) {
        if (adListener != null) {
            ((ADSuyiNativeAdListener) adListener).onRenderSuccess(info);
        }
    }

    /**
     * Unlike the draw listener, this one does no type check, so any ADBaseNativeInfo is reported.
     */
    public void onRenderFailed(ADBaseNativeInfo info, int code, String msg) {
        if (adListener != null) {
            ((ADSuyiNativeAdListener) adListener).onRenderFailed(info, ADSuyiError.createErrorDesc(platformName, platformPosId, code, msg));
        }
    }
}
