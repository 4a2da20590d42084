/*
 * Handles the iqy banner load result. On success it stores the banner on the loader and reports
 * its price as the eCPM; on error it passes the code and message on.
 */
package cn.zalretro.adsuyi.adapter.iqy;

import cn.zalretro.adsuyi.util.ADSuyiLogUtil;

import com.norvabex.sspsdk.IQYNative;
import com.norvabex.sspsdk.IQyBanner;

class SuspendLoadListener implements IQYNative.BannerAdListener {

    private final SuspendAdLoader loader;

    public SuspendLoadListener(SuspendAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onBannerAdLoad(IQyBanner iQyBanner) {
        loader.bannerAd = iQyBanner;
        // Stays 0 when the price can't be read or parsed. Any exception is caught, so the load
        // still reports success.
        int ecpm = 0;
        try {
            ecpm = Integer.parseInt(iQyBanner.getAdExtra().get("price"));
        } catch (Exception e) {
            ADSuyiLogUtil.d("iqy 当前广告不支持竞价");
        }
        loader.callSuccess(ecpm);
    }

    @Override
    public void onError(int errorCode, String errorMessage) {
        loader.callFailed(errorCode, errorMessage);
    }
}
