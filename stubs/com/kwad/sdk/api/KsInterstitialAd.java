// Stand-in for the ksad ad SDK (com.kwad.sdk): an interstitial ad. Shown, it covers the activity with a
// placeholder and a close control "×"; it reports show, tapping it is a click, "×" removes it and is a close.
package com.kwad.sdk.api;

import android.app.Activity;
import android.graphics.Color;

public final class KsInterstitialAd extends KsAd {

    public interface AdInteractionListener {
        void onAdShow();

        void onAdClicked();

        void onAdClosed();
    }

    private AdInteractionListener listener;

    KsInterstitialAd(long posId, int price) {
        super(posId, price);
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void showInterstitialAd(Activity activity, KsVideoPlayConfig config) {
        page(activity, Color.rgb(0xff, 0x98, 0x00), "ad_close", "×", () -> listener.onAdClicked(), () -> listener.onAdClosed());
        listener.onAdShow();
    }
}
