// Stand-in for the ksad ad SDK (com.kwad.sdk): a full-screen video ad. Shown, it covers the activity with a
// placeholder and a skip control "跳过"; its "video" starts at once and ends after 5 s; tapping it is a
// click, skipping removes it (the video does not end then) and dismisses the page.
package com.kwad.sdk.api;

import android.app.Activity;
import android.graphics.Color;

public final class KsFullScreenVideoAd extends KsAd {

    public interface FullScreenVideoAdInteractionListener {
        void onVideoPlayStart();

        void onAdClicked();

        void onVideoPlayEnd();

        void onPageDismiss();
    }

    private FullScreenVideoAdInteractionListener listener;

    KsFullScreenVideoAd(long posId, int price) {
        super(posId, price);
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showFullScreenVideoAd(Activity activity, KsVideoPlayConfig config) {
        videoPage(activity, Color.rgb(0x79, 0x55, 0x48), "ad_skip", "跳过", () -> listener.onAdClicked(),
                () -> listener.onVideoPlayEnd(), () -> listener.onPageDismiss());
        listener.onVideoPlayStart();
    }
}
