// Stand-in for the toutiao ad SDK (com.bytedance.sdk.openadsdk): a reward video ad. Shown, it is a
// placeholder over the activity (the word "AD" and a close control, ad_close) whose video plays to
// its end at once: it reports show, video complete and the reward; tapping it is a click of its bar,
// tapping the close control removes it and is a close.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationManager;

public final class TTRewardVideoAd {

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onRewardArrived(boolean rewardValid);
    }

    private final MediationManager manager = new MediationManager();
    private RewardAdInteractionListener listener;

    TTRewardVideoAd() {
    }

    public MediationManager getMediationManager() {
        return manager;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        final ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        final FrameLayout view = TTAdNative.placeholder(activity, Color.rgb(0x67, 0x3a, 0xb7), "ad_close", "×");
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAdVideoBarClick();
            }
        });
        view.getChildAt(1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                decor.removeView(view);
                listener.onAdClose();
            }
        });
        decor.addView(view, new ViewGroup.LayoutParams(-1, -1));
        // a shown ad is used up
        manager.destroy();
        listener.onAdShow();
        listener.onVideoComplete();
        listener.onRewardArrived(true);
    }
}
