package cn.zalretro.adsuyi.ad;

import android.app.Activity;
import android.view.ViewGroup;

import cn.zalretro.adsuyi.ad.listener.ADSuyiBannerAdListener;
import cn.zalretro.adsuyi.presenter2.BannerAdPresenter;

/**
 * A banner ad shown in the app's container; a position with a forced refresh loads the next one
 * after its refresh time.
 */
public class ADSuyiBannerAd extends ADSuyiAd<ADSuyiBannerAdListener> {
    private final ViewGroup container;
    private boolean firstRequest = true;
    BannerAdPresenter presenter;

    public ADSuyiBannerAd(Activity activity, ViewGroup container) {
        super(activity);
        this.container = container;
    }

    public ViewGroup getContainer() {
        return container;
    }

    /**
     * True until the ad refreshes itself.
     */
    public boolean firstRequest() {
        return firstRequest;
    }

    /**
     * Loads a banner for the position once the SDK has the app's ad configuration; a position the
     * SDK has no configuration for fails with -20101.
     */
    public void loadAd(final String posId) {
        loadWhenConfigured(posId, adPosId -> {
            if (presenter == null) {
                presenter = new BannerAdPresenter(ADSuyiBannerAd.this, mainHandler);
            }
            presenter.loadAd(adPosId, 1);
        });
    }

    /**
     * Loads the next banner for the position in place of the shown one.
     */
    public void refreshAd(String posId) {
        firstRequest = false;
        loadAd(posId);
    }

    public void onPause() {
        if (presenter != null) {
            presenter.pause();
        }
    }

    public void onResume() {
        if (presenter != null) {
            presenter.resume();
        }
    }
}
