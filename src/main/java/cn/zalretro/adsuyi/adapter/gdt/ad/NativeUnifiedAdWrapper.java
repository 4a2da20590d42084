/*
 * Copies title, description, image url and price from the SDK ad at construction, the image url
 * also as a one-item list. registerViewForInteraction prepares the app's container, takes an
 * AdContainerView from the pool, moves the container's children into it and binds the click views.
 * Exposure and click then arrive through this wrapper as listener, and a registered close view
 * reports close.
 */
package cn.zalretro.adsuyi.adapter.gdt.ad;

import android.view.View;
import android.view.ViewGroup;

import cn.zalretro.adsuyi.ad.ADSuyiAd;
import cn.zalretro.adsuyi.ad.adapter.bean.ADNativeInfo;
import cn.zalretro.adsuyi.adapter.gdt.pool.ViewPool;
import cn.zalretro.adsuyi.adapter.gdt.util.BiddingNotifier;
import cn.zalretro.adsuyi.adapter.gdt.util.ContainerRecycler;
import cn.zalretro.adsuyi.adapter.gdt.widget.AdContainerView;

import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * A self-render ad of a list. The SDK counts only views inside its container, so registering moves
 * the app's views into a pooled AdContainerView (one per container and ad object, reused when the
 * app binds the same container again) inside the app's (recyclable) container.
 */
public class NativeUnifiedAdWrapper extends ADNativeInfo<NativeUnifiedADData> implements NativeADEventListener {

    private final ADSuyiAd ad;

    public NativeUnifiedAdWrapper(NativeUnifiedADData adData, ADSuyiAd ad) {
        super(adData);
        this.ad = ad;
        setTitle(adData.getTitle());
        setDesc(adData.getDesc());
        setImageUrl(adData.getImgUrl());
        // A one-item list of the single image url; a null url gives a list holding one null.
        setImageUrlList(Arrays.asList(adData.getImgUrl()));
        setEcpm(adData.getECPM());
    }

    @Override
    public void registerViewForInteraction(ViewGroup parent, View... clickViews) {
        if (getAdInfo() == null || parent == null) {
            return;
        }
        // Only the first element of the returned array is used, as the root that hosts the pooled
        // container.
        ViewGroup root = ContainerRecycler.prepareContainers(parent, AdContainerView.class, AdContainerView.class)[0];
        AdContainerView container = ViewPool.getInstance().acquireView(root, ad);
        // With no pooled container, nothing is bound and the ad gets no views.
        if (container == null) {
            return;
        }
        // A container already under root was set up by an earlier call, so its children are not
        // moved again and only the binding is renewed.
        if (container.getParent() != root) {
            if (container.getParent() instanceof ViewGroup) {
                ((ViewGroup) container.getParent()).removeView(container);
            }
            // Index 0 is taken every time because each removal shifts the rest down: children A,
            // B, C move in that order and keep it inside the container.
            while (root.getChildCount() > 0) {
                View child = root.getChildAt(0);
                root.removeViewAt(0);
                container.addView(child);
            }
            // The pooled container then is root's only child and fills it.
            root.addView(container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        getAdInfo().setNativeAdEventListener(this);
        // Only the given views count as click views; with none passed the list is empty.
        getAdInfo().bindAdToView(container, Arrays.asList(clickViews));
    }

    @Override
    public void registerCloseView(View closeView) {
        if (closeView != null) {
            closeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callClose();
                }
            });
        }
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
