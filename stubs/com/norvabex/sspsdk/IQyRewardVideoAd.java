// Stand-in for the iqy ad SDK (com.norvabex.sspsdk): a reward video ad. Shown, it is the full-screen ad's placeholder
// over the activity ("AD n" with a close control "×") whose video is ready and plays to its end at once: it reports
// video cached, show, video complete and the reward; tapping it is a click, tapping "×" removes it and is a close.
package com.norvabex.sspsdk;

import android.app.Activity;

import java.util.Map;

public final class IQyRewardVideoAd {

    public interface IRewardVideoAdInteractionListener extends IQyFullScreenAd.IAdInteractionListener {
        void onVideoCached();

        void onVideoComplete();

        void onRewardVerify();
    }

    private final IQyFullScreenAd fullScreenAd;
    private IRewardVideoAdInteractionListener listener;

    IQyRewardVideoAd(int price) {
        this.fullScreenAd = new IQyFullScreenAd(price);
    }

    public Map<String, String> getAdExtra() {
        return fullScreenAd.getAdExtra();
    }

    public void setRewardVideoAdInteractionListener(IRewardVideoAdInteractionListener listener) {
        this.listener = listener;
        fullScreenAd.setAdInteractionListener(listener);
    }

    public void showRewardVideoAd(Activity activity) {
        if (listener != null) {
            listener.onVideoCached();
        }
        fullScreenAd.showAd(activity);
        if (listener != null) {
            listener.onVideoComplete();
            listener.onRewardVerify();
        }
    }

    public void destroy() {
        fullScreenAd.destroy();
        listener = null;
    }
}
