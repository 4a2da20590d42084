// Stand-in for the ksad ad SDK (com.kwad.sdk): a draw (full-height video) ad. Its view is a placeholder;
// attached, it reports show and its video's start; tapping it is a click.
package com.kwad.sdk.api;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public final class KsDrawAd extends KsAd {

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onVideoPlayStart();

        void onVideoPlayPause();

        void onVideoPlayResume();

        void onVideoPlayEnd();

        void onVideoPlayError();
    }

    private AdInteractionListener listener;

    KsDrawAd(long posId, int price) {
        super(posId, price);
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public View getDrawView(Context context) {
        View view = placeholder(context, Color.rgb(0x60, 0x7d, 0x8b), null, null);
        view.setOnClickListener(v -> listener.onAdClicked());
        onAttached(view, () -> {
            listener.onAdShow();
            listener.onVideoPlayStart();
        });
        return view;
    }
}
