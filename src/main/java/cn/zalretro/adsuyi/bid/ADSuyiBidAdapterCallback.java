package cn.zalretro.adsuyi.bid;

/**
 * Hears one bidding loader's bid or its failure.
 */
public interface ADSuyiBidAdapterCallback {

    void onSuccess(ADSuyiBidResponsed response);

    void onFailed(String platformPosId, String platform, String errorMsg);
}
