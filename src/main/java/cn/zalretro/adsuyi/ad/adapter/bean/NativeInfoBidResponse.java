package cn.zalretro.adsuyi.ad.adapter.bean;

import cn.zalretro.adsuyi.bid.ADSuyiBidNotice;
import cn.zalretro.adsuyi.bid.ADSuyiBidResponsed;

import java.util.ArrayList;

/**
 * The bid of one ad of a native or draw list, handed to the bid manager: the info's price in yuan,
 * and the auction's result passed to the info's adapterBiddingResult (99 for a win, as a loader's).
 */
class NativeInfoBidResponse implements ADSuyiBidResponsed, ADSuyiBidNotice {

    public final ADBaseNativeInfo info;

    public NativeInfoBidResponse(ADBaseNativeInfo info) {
        this.info = info;
    }

    @Override
    public String getPlatformPosId() {
        return info.posId;
    }

    @Override
    public String getPlatform() {
        return info.posName;
    }

    @Override
    public double getCPM() {
        return info.getBidECPMYuan();
    }

    @Override
    public String getToken() {
        return "";
    }

    @Override
    public ADSuyiBidNotice getNotice() {
        return this;
    }

    @Override
    public void sendLossNotice(int reason, ArrayList<Double> prices) {
        info.adapterBiddingResult(reason, prices);
    }

    @Override
    public void sendWinNotice(ArrayList<Double> prices) {
        info.adapterBiddingResult(99, prices);
    }
}
