// Stand-in for the toutiao ad SDK (com.bytedance.sdk.openadsdk): a feed ad the app lays out itself:
// title "AD n" and a media view that is a placeholder (the word "AD" and a close control, ad_close).
// Once registered, its view reports show when attached; tapping a registered view is a click, the
// close control a dismissal.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.List;

public final class TTFeedAd {

    public interface AdInteractionListener {
        void onAdClicked(View view, TTFeedAd ad);

        void onAdShow(TTFeedAd ad);

        void onAdDismiss(TTFeedAd ad);
    }

    private final int number;
    private final FrameLayout view;

    TTFeedAd(Context context, int number) {
        this.number = number;
        view = TTAdNative.placeholder(context, Color.rgb(0x4c, 0xaf, 0x50), "ad_close", "×");
    }

    public String getTitle() {
        return "AD " + number;
    }

    public String getDescription() {
        return "toutiao feed ad " + number;
    }

    public View getAdView() {
        return view;
    }

    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, final AdInteractionListener listener) {
        for (View clickView : clickViews) {
            clickView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onAdClicked(v, TTFeedAd.this);
                }
            });
        }
        view.getChildAt(1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAdDismiss(TTFeedAd.this);
            }
        });
        if (container.isAttachedToWindow()) {
            listener.onAdShow(this);
            return;
        }
        container.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                listener.onAdShow(TTFeedAd.this);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }
}
