// Stand-in for the toutiao ad SDK (com.bytedance.sdk.openadsdk): a native express ad (a ready-made
// view). Rendered, its view is a placeholder: a solid colour with the word "AD" and a close control
// (ad_close); attached, it reports show; tapping it is a click, its close control a dismissal.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationManager;

public final class TTNativeExpressAd {

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);

        void onAdDismiss();
    }

    private final MediationManager manager = new MediationManager();
    private final FrameLayout view;
    private ExpressAdInteractionListener listener;

    TTNativeExpressAd(Context context) {
        view = new FrameLayout(context);
    }

    public MediationManager getMediationManager() {
        return manager;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * The ad's view; empty until rendered.
     */
    public View getExpressAdView() {
        return view;
    }

    public void render() {
        final FrameLayout ad = TTAdNative.placeholder(view.getContext(), Color.rgb(0xff, 0x98, 0x00), "ad_close", "×");
        ad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAdClicked(view, 0);
            }
        });
        ad.getChildAt(1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAdDismiss();
            }
        });
        ad.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                listener.onAdShow(view, 0);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        manager.destroy();
        listener.onRenderSuccess(view, view.getWidth(), view.getHeight());
        view.removeAllViews();
        view.addView(ad, new FrameLayout.LayoutParams(-1, -1));
    }
}
