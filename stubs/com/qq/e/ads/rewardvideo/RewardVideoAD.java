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
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qq.e.comm.Slots;
import com.qq.e.comm.pi.LADI;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;

public final class RewardVideoAD implements LADI {

    private static final long DURATION = 5000L;
    private final Context context;
    private final String posId;
    private final RewardVideoADListener listener;
    private int price;
    private boolean loaded;
    private boolean shown;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener, boolean volumeOn) {
        this.context = context;
        this.posId = posId;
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
        final ViewGroup decor = (ViewGroup) ((Activity) context).getWindow().getDecorView();
        final FrameLayout view = new FrameLayout(context);
        View close = Slots.placeholder(view, Color.rgb(0x8b, 0xc3, 0x4a), "ad_close", "×");
        final Handler handler = new Handler(Looper.getMainLooper());
        final Runnable end = new Runnable() {
            @Override
            public void run() {
                listener.onVideoComplete();
                listener.onReward(new HashMap<String, Object>());
            }
        };
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onADClick();
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handler.removeCallbacks(end);
                decor.removeView(view);
                listener.onADClose();
            }
        });
        decor.addView(view, new ViewGroup.LayoutParams(-1, -1));
        listener.onADShow();
        listener.onADExpose();
        handler.postDelayed(end, DURATION);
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
}
