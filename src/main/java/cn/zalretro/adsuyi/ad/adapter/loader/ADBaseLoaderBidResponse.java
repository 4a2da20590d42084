/*
 * Wraps a loader as the bid response that callSuccess hands to the bid callback. Slot ID, platform
 * name and price are read from the loader on each call, so later changes to the loader show
 * through. Win and loss notices both end in the loader's adapterBiddingResult.
 */
package cn.zalretro.adsuyi.ad.adapter.loader;

import cn.zalretro.adsuyi.bid.ADSuyiBidNotice;
import cn.zalretro.adsuyi.bid.ADSuyiBidResponsed;

import java.util.ArrayList;

class ADBaseLoaderBidResponse implements ADSuyiBidResponsed {

    public final ADBaseLoader loader;

    public ADBaseLoaderBidResponse(ADBaseLoader loader) {
        this.loader = loader;
    }

    @Override
    public String getPlatformPosId() {
        return loader.getPosId();
    }

    @Override
    public String getPlatform() {
        return loader.getPosName();
    }

    @Override
    public double getCPM() {
        // Read live, so this is the yuan price stored in callSuccess.
        return loader.ecpmYuan;
    }

    @Override
    public String getToken() {
        return "";
    }

    @Override
    public ADSuyiBidNotice getNotice() {

        return new ADSuyiBidNotice() {
            @Override
            public void sendLossNotice(int reason,ArrayList<Double> prices) {
                // The loss reason is passed through unchanged as the result.
                loader.adapterBiddingResult(reason,prices);
            }

            @Override
            public void sendWinNotice(ArrayList<Double> prices) {

                // A win reaches adapterBiddingResult as the result 99, in place of a loss reason.
                loader.adapterBiddingResult(99,prices);
            }
        };
    }
}
