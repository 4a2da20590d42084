/*
 * Only the first loaded view is kept, wrapped as the loader's flow ad, and its price is reported
 * as success. A null or empty load, the SDK's no-ad callback and a render failure all become
 * loader failures; exposure, click and close go straight to the loader.
 */
package cn.zalretro.adsuyi.adapter.gdt;

import cn.zalretro.adsuyi.adapter.gdt.ad.FlowAdWrapper;

import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;

import java.util.List;

/**
 * The SDK's callbacks for a native express ad shown as the splash ("flow"): its first ad becomes
 * the loader's flow ad.
 */
class SplashFlowAdListener implements NativeExpressAD.NativeExpressADListener {

    private final SplashAdLoader loader;

    public SplashFlowAdListener(SplashAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onADLoaded(List<NativeExpressADView> ads) {
        if (ads == null || ads.isEmpty()) {
            loader.callFailed(-1, "gdt flow splash: no ad");
            return;
        }
        // The wrapper is set before success is reported, so it is in place when the loader handles
        // success.
        loader.flowAd = new FlowAdWrapper(ads.get(0));
        loader.callSuccess(ads.get(0).getECPM());
    }

    @Override
    public void onNoAD(AdError error) {
        loader.callFailed(error.getErrorCode(), error.getErrorMsg());
    }

    @Override
    public void onRenderSuccess(NativeExpressADView view) {
    }

    @Override
    public void onRenderFail(NativeExpressADView view) {
        // A render failure arrives after the load's success, so the loader can see a failure
        // following a success for the same ad.
        loader.callFailed(-1, "gdt flow splash: render failed");
    }

    @Override
    public void onADExposure(NativeExpressADView view) {
        loader.callExpose();
    }

    @Override
    public void onADClicked(NativeExpressADView view) {
        loader.callClick();
    }

    @Override
    public void onADClosed(NativeExpressADView view) {
        loader.callClose();
    }
}
