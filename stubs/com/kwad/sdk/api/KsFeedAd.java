// Stand-in for the ksad ad SDK (com.kwad.sdk): a feed (express) ad. Its view is a placeholder with a
// dislike control "×"; attached, it reports show (once the looper runs); tapping it is a click, "×" is a
// dislike.
package com.kwad.sdk.api;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

public final class KsFeedAd extends KsAd {

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onDislikeClicked();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();
    }

    private AdInteractionListener listener;

    KsFeedAd(long posId, int price) {
        super(posId, price);
    }

    public void setVideoSoundEnable(boolean enable) {
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public View getFeedView(Context context) {
        FrameLayout view = placeholder(context, Color.rgb(0x00, 0x96, 0x88), "ad_close", "×");
        view.setOnClickListener(v -> listener.onAdClicked());
        view.getChildAt(1).setOnClickListener(v -> listener.onDislikeClicked());
        onAttached(view, () -> view.post(() -> listener.onAdShow()));
        return view;
    }
}
