// Stand-in for the ksad ad SDK (com.kwad.sdk): a reward video ad. Shown, it covers the activity with a
// placeholder and a close control "×"; its "video" starts at once and ends after 5 s with the reward;
// tapping it is a click, "×" removes it (the video does not end then) and dismisses the page.
package com.kwad.sdk.api;

import android.app.Activity;
import android.graphics.Color;

public final class KsRewardVideoAd extends KsAd {

    public interface RewardAdInteractionListener {
        void onVideoPlayStart();

        void onAdClicked();

        void onVideoPlayEnd();

        void onRewardVerify();

        void onPageDismiss();
    }

    private RewardAdInteractionListener listener;
    private boolean shown;

    KsRewardVideoAd(long posId, int price) {
        super(posId, price);
    }

    public boolean isAdEnable() {
        return !shown;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity, KsVideoPlayConfig config) {
        shown = true;
        videoPage(activity, Color.rgb(0x8b, 0xc3, 0x4a), "ad_close", "×", () -> listener.onAdClicked(), () -> {
            listener.onVideoPlayEnd();
            listener.onRewardVerify();
        }, () -> listener.onPageDismiss());
        listener.onVideoPlayStart();
    }
}
