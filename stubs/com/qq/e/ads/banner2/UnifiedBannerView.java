// Stand-in for the gdt ad SDK (com.qq.e): a banner ad, itself the view. Loaded, it is a placeholder:
// a solid colour with the word "AD" and a close control; attached, it reports exposure; tapping it
// is a click, tapping the close control a close. Destroyed, it leaves its parent.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qq.e.comm.Slots;
import com.qq.e.comm.pi.IBidding;
import com.qq.e.comm.util.AdError;

import java.util.Map;

public final class UnifiedBannerView extends FrameLayout implements IBidding {

    private final String posId;
    private UnifiedBannerADListener listener;
    private int price;
    private boolean loaded;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        Slots.answer(posId, 0, new Slots.Answer() {
            @Override
            public void filled(int price) {
                UnifiedBannerView.this.price = price;
                loaded = true;
                Slots.placeholder(UnifiedBannerView.this, Color.rgb(0xff, 0x57, 0x22), "ad_close", "×", () -> {
                    if (listener != null) {
                        listener.onADClicked();
                    }
                }, () -> {
                    if (listener != null) {
                        listener.onADClosed();
                    }
                });
                if (listener != null) {
                    listener.onADReceive();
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

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (listener != null) {
            listener.onADExposure();
        }
    }

    public boolean isValid() {
        return loaded;
    }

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
        loaded = false;
        listener = null;
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
