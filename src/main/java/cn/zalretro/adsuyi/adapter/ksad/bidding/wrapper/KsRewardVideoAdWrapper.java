/*
 * Adapts a Kuaishou reward video ad to the BiddableAd interface, so bidding code can read its
 * eCPM, report a lost exposure and set a bid price. Every method checks the wrapped ad for null
 * first: getECPM then returns 0 and the other two do nothing.
 */
package cn.zalretro.adsuyi.adapter.ksad.bidding.wrapper;

import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.model.AdExposureFailedReason;

import cn.zalretro.adsuyi.adapter.ksad.bidding.BiddableAd;

public class KsRewardVideoAdWrapper implements BiddableAd {

    public KsRewardVideoAd ksRewardVideoAd;

    public KsRewardVideoAdWrapper(KsRewardVideoAd ksRewardVideoAd) {
        this.ksRewardVideoAd = ksRewardVideoAd;
    }

    @Override
    public int getECPM() {
        // A 0 here also reaches setBidEcpm below as the ad's own eCPM.
        return ksRewardVideoAd != null ? ksRewardVideoAd.getECPM() : 0;
    }

    @Override
    public void reportAdExposureFailed(int reason, AdExposureFailedReason adExposureFailedReason) {
        if (ksRewardVideoAd != null) {
            ksRewardVideoAd.reportAdExposureFailed(reason, adExposureFailedReason);
        }
    }

    @Override
    public void setBidEcpm(int bidEcpm) {
        if (ksRewardVideoAd != null) {
            // The ad's own eCPM is passed first and the bid second.
            ksRewardVideoAd.setBidEcpm(getECPM(), bidEcpm);
        }
    }
}
