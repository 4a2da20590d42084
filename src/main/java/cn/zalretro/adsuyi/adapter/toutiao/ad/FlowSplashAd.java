package cn.zalretro.adsuyi.adapter.toutiao.ad;

import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

/**
 * A native express ad shown as the splash ("flow"): its view fills the container and is rendered
 * there.
 */
public class FlowSplashAd {

    private final TTNativeExpressAd ad;

    public FlowSplashAd(TTNativeExpressAd ad) {
        this.ad = ad;
    }

    public void setInteractionListener(TTNativeExpressAd.ExpressAdInteractionListener listener) {
        ad.setExpressInteractionListener(listener);
    }

    public void show(ViewGroup container) {
        if (container == null) {
            return;
        }
        container.removeAllViews();
        container.addView(ad.getExpressAdView(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ad.render();
    }

    public boolean isReady() {
        return ad.getMediationManager().isReady();
    }
}
