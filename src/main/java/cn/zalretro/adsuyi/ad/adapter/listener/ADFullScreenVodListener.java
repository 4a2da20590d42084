/*
 * Forwards a full-screen video loader's callbacks to the app's ADSuyiFullScreenVodAdListener:
 * receive, video cached, video completed and video error. Each call does nothing when no listener
 * was given. Only the error is changed on the way: the platform's raw code and message become an
 * ADSuyiError built from the platformName and platformPosId held by ADBaseListener.
 */
package cn.zalretro.adsuyi.ad.adapter.listener;

import cn.zalretro.adsuyi.ad.adapter.bean.ADFullScreenVodInfo;
import cn.zalretro.adsuyi.ad.error.ADSuyiError;
import cn.zalretro.adsuyi.ad.listener.ADSuyiFullScreenVodAdListener;

/**
 * Passes a full-screen video loader's callbacks on, with the video's own; a video error becomes an ADSuyiError
 * naming the platform and its position id.
 */
public class ADFullScreenVodListener extends ADBaseListener<ADFullScreenVodInfo> {

    public ADFullScreenVodListener(String platformPosId, String platformName, ADSuyiFullScreenVodAdListener adListener) {
        super(platformPosId, platformName, adListener);
    }

    public void onAdReceive(ADFullScreenVodInfo info) {
        if (adListener != null) {
            ((ADSuyiFullScreenVodAdListener) adListener).onAdReceive(info);
        }
    }

    public void onVideoCache(ADFullScreenVodInfo info) {
        if (adListener != null) {
            ((ADSuyiFullScreenVodAdListener) adListener).onVideoCache(info);
        }
    }

    public void onVideoComplete(ADFullScreenVodInfo info) {
        if (adListener != null) {
            ((ADSuyiFullScreenVodAdListener) adListener).onVideoComplete(info);
        }
    }

    /**
     * The code passes through unchanged and only the message is prefixed. For example, platform
     * "gdt", position "p1", code -1 and message "timeout" give code -1 with the error "platform:
     * gdt, platformPosId: p1, timeout".
     */
    public void onVideoError(ADFullScreenVodInfo info, int code, String msg) {
        if (adListener != null) {
            ((ADSuyiFullScreenVodAdListener) adListener).onVideoError(info, ADSuyiError.createErrorDesc(platformName, platformPosId, code, msg));
        }
    }
}
