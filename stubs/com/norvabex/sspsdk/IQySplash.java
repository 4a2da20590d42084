// Stand-in for the iqy ad SDK (com.norvabex.sspsdk): a splash ad. Its view is a placeholder: a
// solid colour with the word "AD" and a skip control that counts down 5 s; shown, it reports
// show, and it ends by itself (time over) unless skipped; tapping the ad is a click.
package com.norvabex.sspsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Map;

/**
 * A splash ad whose view is a coloured placeholder with "AD" and a skip control counting down 5 s,
 * unlike the real SDK, which shows the loaded creative; the countdown restarts on each attach and
 * stops on detach or skip.
 */
public final class IQySplash {

    public interface IAdInteractionListener {
        void onAdTimeOver();

        void onAdShow();

        void onAdClick();

        void onAdSkip();
    }

    private static final long DURATION = 5000L;
    private final Context context;
    private final int price;
    private IAdInteractionListener listener;
    private CountDownTimer timer;

    IQySplash(Context context, int price) {
        this.context = context;
        this.price = price;
    }

    public Map<String, String> getAdExtra() {
        return IQYNative.priceExtra(price);
    }

    public void setSplashInteractionListener(IAdInteractionListener listener) {
        this.listener = listener;
    }

    public View getSplashView() {
        FrameLayout view = IQYNative.placeholder(context, Color.rgb(0x3f, 0x51, 0xb5), "AD", "ad_skip", "跳过 " + DURATION / 1000,
                v -> {
                    if (listener != null) {
                        listener.onAdClick();
                    }
                },
                v -> {
                    stop();
                    if (listener != null) {
                        listener.onAdSkip();
                    }
                });
        ((TextView) view.getChildAt(0)).setTextSize(48);
        final TextView skip = (TextView) view.getChildAt(1);
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (listener != null) {
                    listener.onAdShow();
                }
                stop();
                timer = new CountDownTimer(DURATION, 1000L) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        skip.setText("跳过 " + (millisUntilFinished + 999) / 1000);
                    }

                    @Override
                    public void onFinish() {
                        timer = null;
                        if (listener != null) {
                            listener.onAdTimeOver();
                        }
                    }
                }.start();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                stop();
            }
        });
        return view;
    }

    private void stop() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
