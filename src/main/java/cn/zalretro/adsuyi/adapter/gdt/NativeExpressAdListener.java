/*
 * Builds a fresh wrapper list from each load and stores it on the loader before reporting it.
 * Later per-view callbacks look their view up in that list, so a render, exposure, click or close
 * for a view not found there is dropped without a report.
 */
package cn.zalretro.adsuyi.adapter.gdt;

import cn.zalretro.adsuyi.adapter.gdt.ad.NativeExpressAdWrapper;

import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

/**
 * The SDK's native express callbacks: the loaded views become the loader's list, each view's
 * render, exposure, click and close go to its own ad.
 */
class NativeExpressAdListener implements NativeExpressAD.NativeExpressADListener {

    private final NativeAdLoader loader;

    public NativeExpressAdListener(NativeAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onADLoaded(List<NativeExpressADView> ads) {
        // A new list rather than a cleared one, so a list passed on by an earlier success keeps
        // its contents, while lookups now search only this load's views.
        loader.expressAdList = new ArrayList<>();
        for (int i = 0; ads != null && i < ads.size(); i++) {
            loader.expressAdList.add(new NativeExpressAdWrapper(ads.get(i)));
        }
        // A null or empty load fails with code -1 instead of succeeding with an empty list.
        if (loader.expressAdList.isEmpty()) {
            loader.callFailed(-1, "gdt native express: no ad");
            return;
        }
        loader.callSuccess(loader.expressAdList);
    }

    @Override
    public void onNoAD(AdError error) {
        loader.callFailed(error.getErrorCode(), error.getErrorMsg());
    }

    /**
     * Resolves an SDK view to its wrapper through the loader's static lookup over the current
     * list; null means the view is not in it.
     */
    private NativeExpressAdWrapper find(NativeExpressADView view) {
        return NativeAdLoader.findExpressAdByView(loader, loader.expressAdList, view);
    }

    @Override
    public void onRenderSuccess(NativeExpressADView view) {
        NativeExpressAdWrapper ad = find(view);
        if (ad != null) {
            ad.callRenderSuccess();
        }
    }

    @Override
    public void onRenderFail(NativeExpressADView view) {
        NativeExpressAdWrapper ad = find(view);
        if (ad != null) {
            // The SDK gives no reason for a render failure, so the wrapper gets code -1 and a
            // fixed message.
            ad.callRenderFailed(-1, "gdt native express: render failed");
        }
    }

    @Override
    public void onADExposure(NativeExpressADView view) {
        NativeExpressAdWrapper ad = find(view);
        if (ad != null) {
            ad.callExpose();
        }
    }

    @Override
    public void onADClicked(NativeExpressADView view) {
        NativeExpressAdWrapper ad = find(view);
        if (ad != null) {
            ad.callClick();
        }
    }

    @Override
    public void onADClosed(NativeExpressADView view) {
        NativeExpressAdWrapper ad = find(view);
        if (ad != null) {
            ad.callClose();
        }
    }
}
