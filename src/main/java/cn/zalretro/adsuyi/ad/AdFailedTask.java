package cn.zalretro.adsuyi.ad;

import cn.zalretro.adsuyi.ad.error.ADSuyiError;
import cn.zalretro.adsuyi.ad.listener.ADSuyiAdEventListener;

/**
 * Hands a load failure to the ad's listener, on the main thread. Nothing is told when the ad was
 * released or has no listener by then.
 */
final class AdFailedTask implements Runnable {

    public final ADSuyiAd<? extends ADSuyiAdEventListener<?>> ad;
    public final ADSuyiError error;

    public AdFailedTask(ADSuyiAd<? extends ADSuyiAdEventListener<?>> ad, ADSuyiError error) {
        this.ad = ad;
        this.error = error;
    }

    @Override
    public void run() {
        if (ad.isReleased()) {
            return;
        }
        ADSuyiAdEventListener<?> listener = ad.getListener();
        if (listener != null) {
            listener.onAdFailed(error);
        }
    }
}
