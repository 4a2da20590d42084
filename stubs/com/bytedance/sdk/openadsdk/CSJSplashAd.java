// Stand-in for the toutiao ad SDK (com.bytedance.sdk.openadsdk): a splash ad. Shown, it is a
// placeholder: a solid colour with the word "AD" and a skip control (ad_skip) that counts down 5 s;
// attached, it reports show; it closes when time is over (close type 2) or when skipped (type 1);
// tapping the ad is a click.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationManager;

public final class CSJSplashAd {

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    private static final long DURATION = 5000L;
    private final Context context;
    private final MediationManager manager = new MediationManager();
    private SplashAdListener listener;
    private boolean skipHidden;
    private CountDownTimer timer;

    CSJSplashAd(Context context) {
        this.context = context;
    }

    public MediationManager getMediationManager() {
        return manager;
    }

    public void hideSkipButton() {
        skipHidden = true;
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public void showSplashView(ViewGroup container) {
        if (container == null || !manager.isReady()) {
            return;
        }
        // a shown ad is used up
        manager.destroy();
        // Where the real SDK renders the loaded ad's content, this stub draws a red placeholder
        // with the word AD and a 5 s skip countdown.
        FrameLayout view = TTAdNative.placeholder(context, Color.rgb(0xf4, 0x43, 0x36), "ad_skip", "跳过 " + DURATION / 1000);
        final TextView skip = (TextView) view.getChildAt(1);
        skip.setVisibility(skipHidden ? View.GONE : View.VISIBLE);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onSplashAdClick(CSJSplashAd.this);
            }
        });
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (timer != null) {
                    timer.cancel();
                    timer = null;
                    listener.onSplashAdClose(CSJSplashAd.this, 1);
                }
            }
        });
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (timer != null) {
                    return;
                }
                listener.onSplashAdShow(CSJSplashAd.this);
                timer = new CountDownTimer(DURATION, 1000L) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        skip.setText("跳过 " + (millisUntilFinished + 999) / 1000);
                    }

                    @Override
                    public void onFinish() {
                        timer = null;
                        listener.onSplashAdClose(CSJSplashAd.this, 2);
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
