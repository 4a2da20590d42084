package cn.zalretro.adsuyi.bid;

import java.util.ArrayList;

/**
 * Tells a bidder the auction's result with the prices (yuan, highest first).
 */
public interface ADSuyiBidNotice {

    void sendLossNotice(int reason, ArrayList<Double> prices);

    void sendWinNotice(ArrayList<Double> prices);
}
