// Stand-in for the iqy ad SDK (com.norvabex.sspsdk): a full-screen (interstitial) ad. Shown, it
// covers the activity with a placeholder: a solid colour with "AD n" (the stand-in numbers the
// ads it gives out) and a close control "×"; it reports show, tapping it is a click, tapping "×"
// removes it and is a close.
package com.norvabex.sspsdk;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.Map;

public final class IQyFullScreenAd {

    public interface IAdInteractionListener {
        void onAdShow();

        void onAdClick();

        void onAdClose();
    }

    private static int count;
    private final int price;
    private final int number;
    private IAdInteractionListener listener;

    IQyFullScreenAd(int price) {
        this.price = price;
        this.number = ++count;
    }

    public Map<String, String> getAdExtra() {
        return IQYNative.priceExtra(price);
    }

    public void setAdInteractionListener(IAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        final ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        FrameLayout view = IQYNative.placeholder(activity, Color.rgb(0x3f, 0x51, 0xb5), "AD " + number, "ad_close", "×",
                v -> {
                    if (listener != null) {
                        listener.onAdClick();
                    }
                },
                v -> {
                    decor.removeView((View) v.getParent());
                    if (listener != null) {
                        listener.onAdClose();
                    }
                });
        decor.addView(view, new ViewGroup.LayoutParams(-1, -1));
        if (listener != null) {
            listener.onAdShow();
        }
    }

    public void destroy() {
        listener = null;
    }
}
