/*
 * Forwards a loader's callbacks to the wrapped listener only when that listener is an
 * ADSuyiAdEventListener; a plain ADSuyiAdListener, or a null one, hears nothing, since instanceof
 * is false for null. The platform name and position id are fixed at construction, and the format
 * listeners extend this class with their own receive callbacks.
 */
package cn.zalretro.adsuyi.ad.adapter.listener;

import cn.zalretro.adsuyi.ad.adapter.ADSuyiAdapterBaseAdListener;
import cn.zalretro.adsuyi.ad.adapter.bean.ADBaseInfo;
import cn.zalretro.adsuyi.ad.error.ADSuyiError;
import cn.zalretro.adsuyi.ad.listener.ADSuyiAdEventListener;
import cn.zalretro.adsuyi.ad.listener.ADSuyiAdListener;

/**
 * Passes a loader's callbacks on to the listener it was given (the presenter); a failure becomes
 * an ADSuyiError naming the platform and its position id.
 */
public class ADBaseListener<G extends ADBaseInfo> implements ADSuyiAdapterBaseAdListener {

    /**
     * Fixed at construction; here read only when a failure is turned into an error.
     */
    public final String platformPosId;
    public final String platformName;
    public final ADSuyiAdListener adListener;

    public ADBaseListener(String platformPosId, String platformName, ADSuyiAdListener adListener) {
        this.platformPosId = platformPosId;
        this.platformName = platformName;
        this.adListener = adListener;
    }

    public ADSuyiAdListener getAdListener() {
        return adListener;
    }

    /**
     * Expose, click and close pass the info through unchanged, so the receiver sees the same
     * object the loader reported.
     */
    public void onAdExpose(G info) {
        if (adListener instanceof ADSuyiAdEventListener) {
            ((ADSuyiAdEventListener) adListener).onAdExpose(info);
        }
    }

    public void onAdClick(G info) {
        if (adListener instanceof ADSuyiAdEventListener) {
            ((ADSuyiAdEventListener) adListener).onAdClick(info);
        }
    }

    public void onAdClose(G info) {
        if (adListener instanceof ADSuyiAdEventListener) {
            ((ADSuyiAdEventListener) adListener).onAdClose(info);
        }
    }

    /**
     * The platform's own code and message are kept; createErrorDesc adds the platform name and
     * position id this listener was made with, so the app can tell which source failed.
     */
    @Override
    public void onAdFailed(int code, String msg) {
        if (adListener instanceof ADSuyiAdEventListener) {
            ((ADSuyiAdEventListener) adListener).onAdFailed(ADSuyiError.createErrorDesc(platformName, platformPosId, code, msg));
        }
    }
}
