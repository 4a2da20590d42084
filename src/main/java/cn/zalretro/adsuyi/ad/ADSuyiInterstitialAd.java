package cn.zalretro.adsuyi.ad;

import android.app.Activity;

import cn.zalretro.adsuyi.ad.listener.ADSuyiInterstitialAdListener;
import cn.zalretro.adsuyi.presenter2.InterstitialAdPresenter;

/**
 * An interstitial ad: loaded for a position, shown over the activity when the app shows the
 * received ad.
 */
public class ADSuyiInterstitialAd extends ADSuyiAd<ADSuyiInterstitialAdListener> {
    InterstitialAdPresenter presenter;

    public ADSuyiInterstitialAd(Activity activity) {
        super(activity);
    }

    /**
     * Loads an interstitial for the position once the SDK has the app's ad configuration; a position the
     * SDK has no configuration for fails with -20101.
     */
    public void loadAd(final String posId) {
        loadWhenConfigured(posId, adPosId -> {
            if (presenter == null) {
                presenter = new InterstitialAdPresenter(ADSuyiInterstitialAd.this, mainHandler);
            }
            presenter.loadAd(adPosId, 1);
        });
    }
}
