package cn.zalretro.adsuyi.ad;

import android.app.Activity;

import cn.zalretro.adsuyi.ad.listener.ADSuyiNativeAdListener;
import cn.zalretro.adsuyi.presenter2.NativeAdPresenter;

/**
 * A native ad list: loads a number of ads for a position (template or self-render, as the
 * position's source says); the app shows each received ad in its own views.
 */
public class ADSuyiNativeAd extends ADSuyiAd<ADSuyiNativeAdListener> {
    NativeAdPresenter presenter;

    public ADSuyiNativeAd(Activity activity) {
        super(activity);
    }

    /**
     * Loads count ads for the position once the SDK has the app's ad configuration; a position the
     * SDK has no configuration for fails with -20101.
     */
    public void loadAd(final String posId, final int count) {
        loadWhenConfigured(posId, adPosId -> {
            if (presenter == null) {
                presenter = new NativeAdPresenter(ADSuyiNativeAd.this, mainHandler);
            }
            presenter.loadAd(adPosId, count);
        });
    }
}
