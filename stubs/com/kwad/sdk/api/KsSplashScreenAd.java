// Stand-in for the ksad ad SDK (com.kwad.sdk): a splash ad. Its view is a placeholder with a skip control
// counting down 5 s; attached, it reports show start; it ends by itself when time is over or when skipped;
// tapping the ad is a click.
package com.kwad.sdk.api;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class KsSplashScreenAd extends KsAd {

    public interface SplashScreenAdInteractionListener {
        void onAdShowStart();

        void onAdClicked();

        void onSkippedAd();

        void onAdShowEnd();
    }

    private static final long DURATION = 5000L;
    private boolean shown;
    private CountDownTimer timer;

    KsSplashScreenAd(long posId, int price) {
        super(posId, price);
    }

    public boolean isAdEnable() {
        return !shown;
    }

    public View getView(Context context, final SplashScreenAdInteractionListener listener) {
        shown = true;
        FrameLayout view = placeholder(context, Color.rgb(0xff, 0x57, 0x22), "ad_skip", "跳过 " + DURATION / 1000);
        final TextView skip = (TextView) view.getChildAt(1);
        view.setOnClickListener(v -> listener.onAdClicked());
        skip.setOnClickListener(v -> {
            if (timer != null) {
                timer.cancel();
                timer = null;
                listener.onSkippedAd();
            }
        });
        onAttached(view, () -> {
            listener.onAdShowStart();
            timer = new CountDownTimer(DURATION, 1000L) {
                @Override
                public void onTick(long millisUntilFinished) {
                    skip.setText("跳过 " + (millisUntilFinished + 999) / 1000);
                }

                @Override
                public void onFinish() {
                    timer = null;
                    listener.onAdShowEnd();
                }
            }.start();
        });
        return view;
    }
}
