// Stand-in for the iqy ad SDK (com.norvabex.sspsdk): a native (self-render) ad. Its cover image is
// a placeholder address and its title "AD n" (the stand-in numbers the ads it gives out); its ad
// view is a placeholder (a solid colour with "AD n" and a close control "×" that reports close);
// the views handed to registerViewForInteraction report show when attached and click when tapped.
package com.norvabex.sspsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;
import java.util.Map;

public final class IQyNativeAd {

    public interface IQyNativeAdInteractionListener {
        void onAdShow(IQyNativeAd ad);

        void onAdClicked(View view, IQyNativeAd ad);

        void onAdButtonClick(View view, IQyNativeAd ad);

        void onAdClose(IQyNativeAd ad);
    }

    public static final class Image {
        public String getHttpUrl() {
            return "";
        }
    }

    private static int count;
    private final Context context;
    private final int price;
    private final int number;
    private IQyNativeAdInteractionListener listener;

    IQyNativeAd(Context context, int price) {
        this.context = context;
        this.price = price;
        this.number = ++count;
    }

    public Map<String, String> getAdExtra() {
        return IQYNative.priceExtra(price);
    }

    public Image getCoverImage() {
        return new Image();
    }

    public String getTitle() {
        return "AD " + number;
    }

    public String getButtonText() {
        return "AD";
    }

    /**
     * 0: the ad opens a page (no download).
     */
    public int getClickThroughType() {
        return 0;
    }

    public Image getIcon() {
        return new Image();
    }

    /**
     * None: the stand-in's ads offer no app.
     */
    public IQyAppComplianceInfo getAppComplianceInfo() {
        return null;
    }

    /**
     * Always a picture template here (no video).
     */
    public int getTemplateType() {
        return 0;
    }

    public void render() {
    }

    public View getAdView() {
        return IQYNative.placeholder(context, Color.rgb(0x00, 0x96, 0x88), "AD " + number, "ad_close", "×", null,
                v -> {
                    if (listener != null) {
                        listener.onAdClose(IQyNativeAd.this);
                    }
                });
    }

    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews,
                                           View button, IQyNativeAdInteractionListener interactionListener) {
        this.listener = interactionListener;
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAdClicked(v, IQyNativeAd.this);
                }
            }
        };
        for (View view : clickViews) {
            view.setOnClickListener(click);
        }
        View.OnAttachStateChangeListener shown = new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (listener != null) {
                    listener.onAdShow(IQyNativeAd.this);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        };
        container.addOnAttachStateChangeListener(shown);
        if (container.isAttachedToWindow()) {
            shown.onViewAttachedToWindow(container);
        }
    }

    public void destroy() {
        listener = null;
    }
}
