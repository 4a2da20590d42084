package cn.zalretro.adsuyi.ad;

import android.app.Activity;

import cn.zalretro.adsuyi.ad.listener.ADSuyiDrawVodAdListener;
import cn.zalretro.adsuyi.presenter2.DrawVodAdPresenter;

/**
 * A draw (immersive, full-width) video ad list: loads a number of video ads for a position; the
 * app shows each received ad in its own container.
 */
public class ADSuyiDrawVodAd extends ADSuyiAd<ADSuyiDrawVodAdListener> {
    DrawVodAdPresenter presenter;

    public ADSuyiDrawVodAd(Activity activity) {
        super(activity);
    }

    /**
     * Loads count ads for the position once the SDK has the app's ad configuration; a position the
     * SDK has no configuration for fails with -20101.
     */
    public void loadAd(final String posId, final int count) {
        loadWhenConfigured(posId, adPosId -> {
            if (presenter == null) {
                presenter = new DrawVodAdPresenter(ADSuyiDrawVodAd.this, mainHandler);
            }
            presenter.loadAd(adPosId, count);
        });
    }
}
