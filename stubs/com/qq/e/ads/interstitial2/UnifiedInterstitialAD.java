// Stand-in for the gdt ad SDK (com.qq.e): an interstitial ad, or a full-screen video ad when loaded
// and shown as one (its video is then reported cached). Shown, it covers the activity with a
// placeholder: a solid colour with the word "AD" and a close control; it reports exposure, tapping
// it is a click, tapping the close control removes it and is a close.
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.graphics.Color;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.Slots;
import com.qq.e.comm.util.AdError;

public final class UnifiedInterstitialAD extends Slots.Ad {

    private UnifiedInterstitialADListener listener;
    private boolean loaded;
    private boolean shown;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        super(posId);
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
        Slots.cover(activity, Color.rgb(0x3f, 0x51, 0xb5), () -> {
            if (listener != null) {
                listener.onADClicked();
            }
        }, () -> {
            if (listener != null) {
                listener.onADClosed();
            }
        });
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

    public void destroy() {
        listener = null;
    }
}
