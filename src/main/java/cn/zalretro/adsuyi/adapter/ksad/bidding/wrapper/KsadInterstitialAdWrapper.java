/*
 * Lets bidding code treat a ksad interstitial ad as a BiddableAd by passing its eCPM,
 * exposure-failure report and bid notice on to the wrapped ad.
 */
package cn.zalretro.adsuyi.adapter.ksad.bidding.wrapper;

import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.model.AdExposureFailedReason;

import cn.zalretro.adsuyi.adapter.ksad.bidding.BiddableAd;

/**
 * Adapts a KsInterstitialAd to BiddableAd. A null ad reports eCPM 0 and makes every other call do nothing.
 */
public class KsadInterstitialAdWrapper implements BiddableAd {

    public KsInterstitialAd interstitialAd;

    public KsadInterstitialAdWrapper(KsInterstitialAd interstitialAd) {
        this.interstitialAd = interstitialAd;
    }

    @Override
    public int getECPM() {
        // Reads the eCPM from the ad on each call and gives 0 when the field is null, as bidding
        // code expects a plain int.
        return interstitialAd != null ? interstitialAd.getECPM() : 0;
    }

    @Override
    public void reportAdExposureFailed(int reason, AdExposureFailedReason adExposureFailedReason) {
        if (interstitialAd != null) {
            interstitialAd.reportAdExposureFailed(reason, adExposureFailedReason);
        }
    }

    @Override
    public void setBidEcpm(int bidEcpm) {
        if (interstitialAd != null) {
            // getECPM supplies the ad's own price next to the bid. For example, an interstitial
            // priced at 200 with a bid of 180 calls setBidEcpm(200, 180).
            interstitialAd.setBidEcpm(getECPM(), bidEcpm);
        }
    }
}
