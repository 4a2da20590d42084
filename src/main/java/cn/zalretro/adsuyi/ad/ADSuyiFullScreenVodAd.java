package cn.zalretro.adsuyi.ad;

import android.app.Activity;

import cn.zalretro.adsuyi.ad.listener.ADSuyiFullScreenVodAdListener;
import cn.zalretro.adsuyi.presenter2.FullScreenVodAdPresenter;

/**
 * A full-screen video: loaded for a position, played over the activity when the app shows the received ad.
 */
public class ADSuyiFullScreenVodAd extends ADSuyiAd<ADSuyiFullScreenVodAdListener> {
    FullScreenVodAdPresenter presenter;

    public ADSuyiFullScreenVodAd(Activity activity) {
        super(activity);
    }

    /**
     * Loads a full-screen video for the position once the SDK has the app's ad configuration; a position the SDK
     * has no configuration for fails with -20101.
     */
    public void loadAd(final String posId) {
        loadWhenConfigured(posId, adPosId -> {
            if (presenter == null) {
                presenter = new FullScreenVodAdPresenter(ADSuyiFullScreenVodAd.this, mainHandler);
            }
            presenter.loadAd(adPosId, 1);
        });
    }
}
