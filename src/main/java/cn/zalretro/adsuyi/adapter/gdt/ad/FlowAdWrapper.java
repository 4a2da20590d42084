package cn.zalretro.adsuyi.adapter.gdt.ad;

import android.view.ViewGroup;

import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.pi.LADI;

/**
 * A native express ad shown as the splash: its view fills the container and is rendered there.
 */
public class FlowAdWrapper {

    private final NativeExpressADView adView;

    public FlowAdWrapper(NativeExpressADView adView) {
        this.adView = adView;
    }

    public void show(ViewGroup container) {
        if (container == null) {
            return;
        }
        container.removeAllViews();
        container.addView(adView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        adView.render();
    }

    public boolean isValid() {
        return adView.isValid();
    }

    public LADI getAd() {
        return adView;
    }
}
