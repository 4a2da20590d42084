// Stand-in for the gdt ad SDK (com.qq.e): a splash ad. Shown, it is a placeholder: a solid colour
// with the word "AD" and a skip control that counts down 5 s; it reports present, exposure and each
// second's tick, and is dismissed when time is over (with a reward if it was given verification
// options) or when skipped; tapping the ad is a click.
package com.qq.e.ads.splash;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.Slots;
import com.qq.e.comm.listeners.ADRewardListener;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;

public final class SplashAD extends Slots.Ad {

    private static final long DURATION = 5000L;
    private final Context context;
    private final SplashADListener listener;
    private final int fetchDelay;
    private ServerSideVerificationOptions options;
    private ADRewardListener rewardListener;
    private boolean loaded;
    private boolean shown;
    private CountDownTimer timer;

    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay) {
        super(posId);
        this.context = context;
        this.listener = listener;
        this.fetchDelay = fetchDelay;
    }

    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) {
        this.options = options;
    }

    public void setRewardListener(ADRewardListener rewardListener) {
        this.rewardListener = rewardListener;
    }

    public void fetchAdOnly() {
        // Unlike the real SDK, which fetches the ad from its ad server, this stub reads whether
        // the position fills, its price and its delay from the local slots.properties through
        // Slots.answer, and uses fetchDelay as the timeout.
        Slots.answer(posId, fetchDelay, new Slots.Answer() {
            @Override
            public void filled(int price) {
                SplashAD.this.price = price;
                loaded = true;
                listener.onADLoaded(System.currentTimeMillis() + 30 * 60 * 1000L);
            }

            @Override
            public void noAd(AdError error) {
                listener.onNoAD(error);
            }
        });
    }

    public boolean isValid() {
        return loaded && !shown;
    }

    public void showAd(ViewGroup container) {
        if (!isValid() || container == null) {
            return;
        }
        shown = true;
        FrameLayout view = new FrameLayout(context);
        final TextView skip = Slots.placeholder(view, Color.rgb(0x00, 0x96, 0x88), "ad_skip", "跳过 " + DURATION / 1000,
                () -> listener.onADClicked(), () -> {
                    if (timer != null) {
                        timer.cancel();
                        timer = null;
                        listener.onADDismissed();
                    }
                });
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (timer != null) {
                    return;
                }
                listener.onADPresent();
                listener.onADExposure();
                timer = new CountDownTimer(DURATION, 1000L) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        skip.setText("跳过 " + (millisUntilFinished + 999) / 1000);
                        listener.onADTick(millisUntilFinished);
                    }

                    @Override
                    public void onFinish() {
                        timer = null;
                        listener.onADTick(0);
                        if (options != null && rewardListener != null) {
                            rewardListener.onReward(new HashMap<String, Object>());
                        }
                        listener.onADDismissed();
                    }
                }.start();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                if (timer != null) {
                    timer.cancel();
                    timer = null;
                }
            }
        });
        container.removeAllViews();
        container.addView(view, new ViewGroup.LayoutParams(-1, -1));
    }
}
