package cn.zalretro.adsuyi.bid;

/**
 * A bid: the source, its price in yuan, a token and the notice for the auction's result.
 */
public interface ADSuyiBidResponsed {

    String getPlatformPosId();

    String getPlatform();

    double getCPM();

    String getToken();

    ADSuyiBidNotice getNotice();
}
