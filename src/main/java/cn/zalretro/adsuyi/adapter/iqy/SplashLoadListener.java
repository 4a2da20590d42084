/*
 * Receives the SDK's splash load result, stores the ad on the SplashAdLoader and reports success
 * with its price as the ecpm. Both SDK errors and SDK timeouts are reported as failures.
 */
package cn.zalretro.adsuyi.adapter.iqy;

import cn.zalretro.adsuyi.util.ADSuyiLogUtil;

import com.norvabex.sspsdk.IQYNative;
import com.norvabex.sspsdk.IQySplash;

class SplashLoadListener implements IQYNative.SplashAdListener {

    private final SplashAdLoader loader;

    public SplashLoadListener(SplashAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onSplashAdLoad(IQySplash iQySplash) {
        loader.splashAd = iQySplash;
        int ecpm = 0;
        try{
            // A missing extras map, a missing key or a non-integer value throws here and leaves
            // ecpm at 0.
            ecpm = Integer.parseInt(iQySplash.getAdExtra().get("price"));
        }catch (Exception e) {
            ADSuyiLogUtil.d("iqy 当前广告不支持竞价");
        }
        loader.callSuccess(ecpm);
    }

    @Override
    public void onError(int errorCode, String errorMessage) {
        loader.callFailed(errorCode, errorMessage);
    }

    @Override
    public void onTimeout() {
        // The SDK's timeout carries no code, so it is reported with -1 and a fixed message.
        loader.callFailed(-1, "iqy timeout");
    }
}
