package cn.zalretro.adsuyi.adapter.toutiao;

import cn.zalretro.adsuyi.adapter.toutiao.ad.FlowSplashAd;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

/**
 * The SDK's callbacks for a native express ad loaded as the splash ("flow"): its first ad becomes
 * the loader's flow ad.
 */
class SplashExpressLoadListener implements TTAdNative.NativeExpressAdListener {

    private final SplashAdLoader loader;

    public SplashExpressLoadListener(SplashAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onError(int code, String msg) {
        loader.callFailed(code, msg);
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        if (ads == null || ads.isEmpty()) {
            loader.callFailed(-1, "toutiao flow splash: no ad");
            return;
        }
        loader.flowSplashAd = new FlowSplashAd(ads.get(0));
        loader.callSuccess();
    }
}
