// Stand-in for the gdt ad SDK (com.qq.e): a reward video ad. Loaded, its video is at once cached.
// Shown, it covers the activity it was made with by a placeholder: a solid colour with the word "AD"
// and a close control; it reports show and exposure, its video ends after 5 s with the reward,
// tapping it is a click, tapping the close control removes it and is a close.
package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.Slots;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;

public final class RewardVideoAD extends Slots.Ad {

    private static final long DURATION = 5000L;
    private final Context context;
    private final RewardVideoADListener listener;
    private boolean loaded;
    private boolean shown;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener, boolean volumeOn) {
        super(posId);
        this.context = context;
        this.listener = listener;
    }

    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) {
    }

    public void loadAD() {
        Slots.answer(posId, 0, new Slots.Answer() {
            @Override
            public void filled(int price) {
                RewardVideoAD.this.price = price;
                loaded = true;
                listener.onADLoad();
                listener.onVideoCached();
            }

            @Override
            public void noAd(AdError error) {
                listener.onError(error);
            }
        });
    }

    public void showAD() {
        if (!isValid()) {
            return;
        }
        shown = true;
        final Handler handler = new Handler(Looper.getMainLooper());
        final Runnable end = () -> {
            listener.onVideoComplete();
            listener.onReward(new HashMap<String, Object>());
        };
        Slots.cover((Activity) context, Color.rgb(0x8b, 0xc3, 0x4a), () -> listener.onADClick(), () -> {
            handler.removeCallbacks(end);
            listener.onADClose();
        });
        listener.onADShow();
        listener.onADExpose();
        handler.postDelayed(end, DURATION);
    }

    public boolean isValid() {
        return loaded && !shown;
    }
}
