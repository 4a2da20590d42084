/*
 * Adapts a Kuaishou native ad to the BiddableAd interface, so bidding code can read its eCPM,
 * report a lost exposure and set a bid price. Each call is skipped, and getECPM returns 0, when
 * the wrapped ad is null.
 */
package cn.zalretro.adsuyi.adapter.ksad.bidding.wrapper;

import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.model.AdExposureFailedReason;

import cn.zalretro.adsuyi.adapter.ksad.bidding.BiddableAd;

public class KsNativeAdWrapper implements BiddableAd {

    public KsNativeAd ksAd;

    public KsNativeAdWrapper(KsNativeAd ksAd) {
        this.ksAd = ksAd;
    }

    @Override
    public int getECPM() {
        return ksAd != null ? ksAd.getECPM() : 0;
    }

    @Override
    public void reportAdExposureFailed(int reason, AdExposureFailedReason adExposureFailedReason) {
        if (ksAd != null) {
            ksAd.reportAdExposureFailed(reason, adExposureFailedReason);
        }
    }

    @Override
    public void setBidEcpm(int bidEcpm) {
        if (ksAd != null) {
            // The ad's own eCPM goes first and the supplied bid second, so the SDK receives both
            // values.
            ksAd.setBidEcpm(getECPM(), bidEcpm);
        }
    }
}
