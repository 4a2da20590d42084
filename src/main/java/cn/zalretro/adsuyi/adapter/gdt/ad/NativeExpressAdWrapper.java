/*
 * Wraps one express view together with its price. render moves the view into the given container,
 * taking it from any other parent and clearing the container, then asks it to render; bidding
 * results go to BiddingNotifier.
 */
package cn.zalretro.adsuyi.adapter.gdt.ad;

import android.view.View;
import android.view.ViewGroup;

import cn.zalretro.adsuyi.ad.adapter.bean.ADNativeExpressInfo;
import cn.zalretro.adsuyi.adapter.gdt.util.BiddingNotifier;

import com.qq.e.ads.nativ.NativeExpressADView;

import java.util.ArrayList;

/**
 * A native express (template) ad of a list: its view goes into the app's container and is rendered
 * there; the SDK's per-view callbacks reach it through NativeAdLoader.findExpressAdByView.
 */
public class NativeExpressAdWrapper extends ADNativeExpressInfo<NativeExpressADView> {

    public NativeExpressAdWrapper(NativeExpressADView adView) {
        super(adView);
        setEcpm(adView.getECPM());
    }

    @Override
    public void render(ViewGroup container) {
        NativeExpressADView adView = getAdInfo();
        if (adView == null || container == null) {
            return;
        }
        // A view already in this container is not moved again, but render is still called on every
        // call.
        if (adView.getParent() != container) {
            if (adView.getParent() instanceof ViewGroup) {
                ((ViewGroup) adView.getParent()).removeView(adView);
            }
            container.removeAllViews();
            container.addView(adView);
        }
        adView.render();
    }

    @Override
    public View getNativeExpressAdView(ViewGroup container) {
        // Returns the SDK view as it is; the view is not placed into the container here.
        return getAdInfo();
    }

    @Override
    public void adapterBiddingResult(int result, ArrayList<Double> prices) {
        BiddingNotifier.notifyResultLadi(getAdInfo(), result, prices);
    }
}
