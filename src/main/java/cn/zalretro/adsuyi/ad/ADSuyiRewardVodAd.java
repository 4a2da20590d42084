package cn.zalretro.adsuyi.ad;

import android.app.Activity;

import cn.zalretro.adsuyi.ad.listener.ADSuyiRewardVodAdListener;
import cn.zalretro.adsuyi.presenter2.RewardVodAdPresenter;

/**
 * A reward video: loaded for a position, played over the activity when the app shows the received ad; the app
 * hears the reward. The local extra params may carry the reward's user id and custom data.
 */
public class ADSuyiRewardVodAd extends ADSuyiAd<ADSuyiRewardVodAdListener> {
    RewardVodAdPresenter presenter;

    public ADSuyiRewardVodAd(Activity activity) {
        super(activity);
    }

    /**
     * Loads a reward video for the position once the SDK has the app's ad configuration; a position the SDK has no
     * configuration for fails with -20101.
     */
    public void loadAd(final String posId) {
        loadWhenConfigured(posId, adPosId -> {
            if (presenter == null) {
                presenter = new RewardVodAdPresenter(ADSuyiRewardVodAd.this, mainHandler);
            }
            presenter.loadAd(adPosId, 1);
        });
    }
}
