// Stand-in for the iqy ad SDK (com.norvabex.sspsdk): a banner (view) ad. Its view is a
// placeholder: a solid colour with "AD n" (the stand-in numbers the banners it gives out) and a
// close control "×"; attached, it reports render success and show; tapping it is a click, tapping
// "×" a close. It plays no video.
package com.norvabex.sspsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import java.util.Map;

public final class IQyBanner {

    public interface IAdInteractionListener {
        void onAdShow();

        void onAdClick();

        void onAdClose();

        default void onRenderSuccess() {
        }

        default void onAdStart() {
        }

        default void onAdStop() {
        }

        default void onAdPlayError() {
        }

        default void onAdComplete() {
        }
    }

    private static int count;
    private final Context context;
    private final int price;
    private final int number;
    private IAdInteractionListener listener;

    IQyBanner(Context context, int price) {
        this.context = context;
        this.price = price;
        this.number = ++count;
    }

    public Map<String, String> getAdExtra() {
        return IQYNative.priceExtra(price);
    }

    public void setBannerInteractionListener(IAdInteractionListener listener) {
        this.listener = listener;
    }

    public View getBannerView() {
        FrameLayout view = IQYNative.placeholder(context, Color.rgb(0xff, 0x98, 0x00), "AD " + number, "ad_close", "×",
                v -> {
                    if (listener != null) {
                        listener.onAdClick();
                    }
                },
                v -> {
                    if (listener != null) {
                        listener.onAdClose();
                    }
                });
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (listener != null) {
                    listener.onRenderSuccess();
                }
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        return view;
    }

    public void destroy() {
        listener = null;
    }
}
