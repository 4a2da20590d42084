/*
 * Lets bidding code treat a ksad feed ad as a BiddableAd by passing each call on to the wrapped
 * ad.
 */
package cn.zalretro.adsuyi.adapter.ksad.bidding.wrapper;

import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.model.AdExposureFailedReason;

import cn.zalretro.adsuyi.adapter.ksad.bidding.BiddableAd;

/**
 * Adapts a KsFeedAd to BiddableAd. A null ad reports eCPM 0 and makes every other call do nothing.
 */
public class KsFeedAdInfo implements BiddableAd {

    public KsFeedAd feedAd;

    public KsFeedAdInfo(KsFeedAd feedAd) {
        this.feedAd = feedAd;
    }

    @Override
    public int getECPM() {
        // A null ad reports 0, so it ranks below any ad with a positive eCPM.
        return feedAd != null ? feedAd.getECPM() : 0;
    }

    @Override
    public void reportAdExposureFailed(int reason, AdExposureFailedReason adExposureFailedReason) {
        if (feedAd != null) {
            feedAd.reportAdExposureFailed(reason, adExposureFailedReason);
        }
    }

    @Override
    public void setBidEcpm(int bidEcpm) {
        if (feedAd != null) {
            // Sends the ad's own eCPM with the bid. For example, an ad with eCPM 120 given a bid
            // of 150 calls setBidEcpm(120, 150).
            feedAd.setBidEcpm(getECPM(), bidEcpm);
        }
    }
}
