/*
 * Lets bidding code treat a ksad splash ad as a BiddableAd; each method calls the same method on
 * the wrapped ad.
 */
package cn.zalretro.adsuyi.adapter.ksad.bidding.wrapper;

import com.kwad.sdk.api.KsSplashScreenAd;
import com.kwad.sdk.api.model.AdExposureFailedReason;

import cn.zalretro.adsuyi.adapter.ksad.bidding.BiddableAd;

/**
 * Adapts a KsSplashScreenAd to BiddableAd. A null ad reports eCPM 0 and makes every other call do nothing.
 */
public class KsSplashAdInfo implements BiddableAd {

    public KsSplashScreenAd splashAd;

    public KsSplashAdInfo(KsSplashScreenAd splashAd) {
        this.splashAd = splashAd;
    }

    @Override
    public int getECPM() {
        // Returns 0 when no splash ad is held, so an empty wrapper never outbids a loaded ad with
        // a positive eCPM.
        return splashAd != null ? splashAd.getECPM() : 0;
    }

    @Override
    public void reportAdExposureFailed(int reason, AdExposureFailedReason adExposureFailedReason) {
        if (splashAd != null) {
            splashAd.reportAdExposureFailed(reason, adExposureFailedReason);
        }
    }

    @Override
    public void setBidEcpm(int bidEcpm) {
        if (splashAd != null) {
            // The first argument is always this ad's own eCPM, read through getECPM. For example,
            // eCPM 80 with a bid of 95 calls setBidEcpm(80, 95).
            splashAd.setBidEcpm(getECPM(), bidEcpm);
        }
    }
}
