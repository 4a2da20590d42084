/*
 * Keeps only the first ad of the SDK's native load as the loader's notice ad and reports its
 * price. A null or empty load, or the SDK's no-ad callback, is a failure.
 */
package cn.zalretro.adsuyi.adapter.gdt;

import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.util.List;

/**
 * The SDK's load for the notice: its first ad becomes the loader's.
 */
class InnerNoticeAdListener implements NativeADUnifiedListener {

    private final InnerNoticeAdLoader loader;

    public InnerNoticeAdListener(InnerNoticeAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onADLoaded(List<NativeUnifiedADData> ads) {
        if (ads == null || ads.isEmpty()) {
            loader.callFailed(-1, "gdt notice: no ad");
            return;
        }
        // Any further ads in the list are dropped, and the ad is stored before success so it is in
        // place when success is reported.
        loader.nativeAdData = ads.get(0);
        loader.callSuccess(loader.nativeAdData.getECPM());
    }

    @Override
    public void onNoAD(AdError error) {
        loader.callFailed(error.getErrorCode(), error.getErrorMsg());
    }
}
