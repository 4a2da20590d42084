/*
 * Builds its view once, on the first getMediaView call with a container: a NativeAdContainer
 * holding one FrameLayout of the stored size, bound to the ad as both click view and media view,
 * with this wrapper as event listener. render moves that view into the app's container. Exposure
 * and click go to the base class, bidding results go to BiddingNotifier, and release destroys the
 * ad.
 */
package cn.zalretro.adsuyi.adapter.gdt.ad;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.zalretro.adsuyi.ad.adapter.bean.ADDrawVodInfo;
import cn.zalretro.adsuyi.adapter.gdt.util.BiddingNotifier;

import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

import java.util.ArrayList;
import java.util.Collections;

/**
 * A draw video ad of a list: a self-render ad whose media view, in the SDK's container, is the whole
 * ad (tapping it is a click), of the size the app asked.
 */
public class DrawVodAdWrapper extends ADDrawVodInfo<NativeUnifiedADData> implements NativeADEventListener {

    private final int width;
    private final int height;
    private NativeAdContainer adView;

    public DrawVodAdWrapper(NativeUnifiedADData adData, int width, int height) {
        super(adData);
        // A width or height of 0 or less means no size was asked, so that side fills its parent:
        // for example 0 x 600 gives MATCH_PARENT x 600.
        this.width = width > 0 ? width : ViewGroup.LayoutParams.MATCH_PARENT;
        this.height = height > 0 ? height : ViewGroup.LayoutParams.MATCH_PARENT;
        setEcpm(adData.getECPM());
    }

    @Override
    public View getMediaView(ViewGroup container) {
        // The view is built only once: later calls return the same view whatever container they
        // pass, and the result stays null while the ad or a container is missing.
        if (adView == null && getAdInfo() != null && container != null) {
            adView = new NativeAdContainer(container.getContext());
            FrameLayout mediaView = new FrameLayout(container.getContext());
            adView.addView(mediaView, new FrameLayout.LayoutParams(width, height));
            getAdInfo().setNativeAdEventListener(this);
            getAdInfo().bindAdToView(adView, Collections.<View>singletonList(mediaView));
            getAdInfo().bindMediaView(mediaView);
        }
        return adView;
    }

    @Override
    public void render(ViewGroup container) {
        View view = getMediaView(container);
        // Nothing to do when there is no view or it is already in this container.
        if (view == null || view.getParent() == container) {
            return;
        }
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        // The container is emptied first so the ad view is its only child.
        container.removeAllViews();
        container.addView(view);
    }

    @Override
    public void onADExposed() {
        callExpose();
    }

    @Override
    public void onADClicked() {
        callClick();
    }

    @Override
    public void adapterBiddingResult(int result, ArrayList<Double> prices) {
        BiddingNotifier.notifyResultLadi(getAdInfo(), result, prices);
    }

    @Override
    public void releaseAdapter() {
        if (getAdInfo() != null) {
            getAdInfo().destroy();
        }
    }
}
