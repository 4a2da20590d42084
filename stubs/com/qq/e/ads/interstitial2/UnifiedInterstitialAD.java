// Stand-in for the gdt ad SDK (com.qq.e): an interstitial ad, or a full-screen video ad when loaded
// and shown as one (its video is then reported cached). Shown, it covers the activity with a
// placeholder: a solid colour with the word "AD" and a close control; it reports exposure, tapping
// it is a click, tapping the close control removes it and is a close.
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.Slots;
import com.qq.e.comm.pi.LADI;
import com.qq.e.comm.util.AdError;

import java.util.Map;

public final class UnifiedInterstitialAD implements LADI {

    private final String posId;
    private UnifiedInterstitialADListener listener;
    private int price;
    private boolean loaded;
    private boolean shown;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void setVideoOption(VideoOption option) {
    }

    public void loadAD() {
        load(false);
    }

    public void loadFullScreenAD() {
        load(true);
    }

    private void load(final boolean video) {
        Slots.answer(posId, 0, new Slots.Answer() {
            @Override
            public void filled(int price) {
                UnifiedInterstitialAD.this.price = price;
                loaded = true;
                if (listener != null) {
                    listener.onADReceive();
                }
                if (video && listener != null) {
                    listener.onVideoCached();
                }
            }

            @Override
            public void noAd(AdError error) {
                if (listener != null) {
                    listener.onNoAD(error);
                }
            }
        });
    }

    public void show(Activity activity) {
        if (!isValid()) {
            return;
        }
        shown = true;
        final ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        final FrameLayout view = new FrameLayout(activity);
        View close = Slots.placeholder(view, Color.rgb(0x3f, 0x51, 0xb5), "ad_close", "×");
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onADClicked();
                }
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                decor.removeView(view);
                if (listener != null) {
                    listener.onADClosed();
                }
            }
        });
        decor.addView(view, new ViewGroup.LayoutParams(-1, -1));
        if (listener != null) {
            listener.onADExposure();
        }
    }

    public void showFullScreenAD(Activity activity) {
        show(activity);
    }

    public boolean isValid() {
        return loaded && !shown;
    }

    @Override
    public int getECPM() {
        return price;
    }

    @Override
    public void sendWinNotification(Map<String, Object> info) {
        Slots.notice("win " + posId, info);
    }

    @Override
    public void sendLossNotification(Map<String, Object> info) {
        Slots.notice("loss " + posId, info);
    }

    public void destroy() {
        listener = null;
    }
}
