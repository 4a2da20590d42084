/*
 * Wraps each loaded self-render ad, together with the loader's ad object, into a new list on the
 * loader and reports that list. A null or empty load fails with -1, and the SDK's no-ad callback
 * passes its own code and message on.
 */
package cn.zalretro.adsuyi.adapter.gdt;

import cn.zalretro.adsuyi.adapter.gdt.ad.NativeUnifiedAdWrapper;

import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

/**
 * The SDK's self-render load: the ads become the loader's list.
 */
class NativeUnifiedAdListener implements NativeADUnifiedListener {

    private final NativeAdLoader loader;

    public NativeUnifiedAdListener(NativeAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onADLoaded(List<NativeUnifiedADData> ads) {
        loader.nativeAdList = new ArrayList<>();
        for (int i = 0; ads != null && i < ads.size(); i++) {
            // Every wrapper gets the same ad object, which it passes to the view pool when it
            // registers views.
            loader.nativeAdList.add(new NativeUnifiedAdWrapper(ads.get(i), loader.getADSSPAd()));
        }
        if (loader.nativeAdList.isEmpty()) {
            loader.callFailed(-1, "gdt native: no ad");
            return;
        }
        loader.callSuccess(loader.nativeAdList);
    }

    @Override
    public void onNoAD(AdError error) {
        loader.callFailed(error.getErrorCode(), error.getErrorMsg());
    }
}
