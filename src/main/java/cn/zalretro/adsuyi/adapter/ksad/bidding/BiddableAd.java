package cn.zalretro.adsuyi.adapter.ksad.bidding;

import com.kwad.sdk.api.model.AdExposureFailedReason;

/**
 * A ksad ad that takes part in bidding: its own eCPM, and the win (bid eCPM) or loss notice.
 */
public interface BiddableAd {
    int getECPM();

    void reportAdExposureFailed(int reason, AdExposureFailedReason adExposureFailedReason);

    void setBidEcpm(int bidEcpm);
}
