/*
 * Turns the bidding price list into the integer values the Kuaishou SDK expects and passes them to
 * a BiddableAd, either as an exposure-failure report or as a bid eCPM. Prices are multiplied by
 * 100 and truncated to int, so 12.345 becomes 1234.
 */
package cn.zalretro.adsuyi.adapter.ksad.util;

import com.kwad.sdk.api.model.AdExposureFailedReason;

import cn.zalretro.adsuyi.adapter.ksad.bidding.BiddableAd;

import java.math.BigDecimal;
import java.util.ArrayList;

public class AdReportUtil {

    public static void reportAdExposureFailure(BiddableAd ad, int code, ArrayList<Double> biddingPrice) {
        int winEcpm = 0;
        // The first price is the winning price for the loss report; a null or empty list leaves it
        // 0.
        if (null != biddingPrice && biddingPrice.size() > 0) {
            winEcpm = BigDecimal.valueOf(biddingPrice.get(0)).multiply(new BigDecimal(100)).intValue();
        }
        if (null != ad) {
            // Code 1 reports reason 2 with the winning eCPM, codes 2 and 3 report reasons 0 and 1
            // with no detail, and any other code reports nothing.
            if (code == 1) {
                AdExposureFailedReason reason = new AdExposureFailedReason();
                reason.winEcpm = winEcpm;
                ad.reportAdExposureFailed(2, reason);
            } else if (code == 2) {
                ad.reportAdExposureFailed(0, null);
            } else if (code == 3) {
                ad.reportAdExposureFailed(1, null);
            }
        }
    }

    public static void applyBidEcpm(BiddableAd ad, ArrayList<Double> biddingPrice) {
        int ecpm = 0;
        if (biddingPrice != null) {
            // With two or more prices the second one, times 100, becomes the bid; with one price
            // or a null list the ad's own eCPM is used; an empty list sets nothing.
            if (biddingPrice.size() > 1) {
                if (ad == null) {
                    return;
                }
                BigDecimal decimal = BigDecimal.valueOf(biddingPrice.get(1)).multiply(new BigDecimal(100));
                if (null != decimal) {
                    ecpm = decimal.intValue();
                } else {
                    ecpm = ad.getECPM();
                }
            } else if (biddingPrice.size() == 1) {
                if (ad == null) {
                    return;
                }
                ecpm = ad.getECPM();
            } else {
                return;
            }
        } else {
            if (ad == null) {
                return;
            }
            ecpm = ad.getECPM();
        }
        ad.setBidEcpm(ecpm);
    }
}
