/*
 * Receives the SDK's full-screen load result for an interstitial request, stores the ad on the
 * InterstitialAdLoader and reports success with the ad's price as the ecpm, or forwards the SDK's
 * error code and message as a failure.
 */
package cn.zalretro.adsuyi.adapter.iqy;

import cn.zalretro.adsuyi.util.ADSuyiLogUtil;

import com.norvabex.sspsdk.IQYNative;
import com.norvabex.sspsdk.IQyFullScreenAd;

//插屏广告请求监听
class InterstitialLoadListener implements IQYNative.FullScreenAdListener {

    private final InterstitialAdLoader loader;

    public InterstitialLoadListener(InterstitialAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onFullScreenAdLoad(IQyFullScreenAd iQyFullScreenAd) {
        // The ad is stored before callSuccess, so the loader already holds it when success is
        // reported; a missing or non-numeric price leaves ecpm at 0.
        loader.fullScreenAd = iQyFullScreenAd;
        int ecpm = 0;
        try{
            ecpm = Integer.parseInt(iQyFullScreenAd.getAdExtra().get("price"));
        }catch (Exception e) {
            ADSuyiLogUtil.d("iqy 价格获取异常");
        }
        loader.callSuccess(ecpm);
    }

    @Override
    public void onError(int errorCode, String errorMessage) {
        loader.callFailed(errorCode, errorMessage);
    }
}
