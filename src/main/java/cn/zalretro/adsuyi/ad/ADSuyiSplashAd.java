package cn.zalretro.adsuyi.ad;

import android.app.Activity;
import android.view.ViewGroup;

import cn.zalretro.adsuyi.ad.data.ADSuyiSplashAdInfo;
import cn.zalretro.adsuyi.ad.listener.ADSuyiSplashAdListener;
import cn.zalretro.adsuyi.biz.widget.container.ADSuyiSplashAdContainer;
import cn.zalretro.adsuyi.presenter2.SplashAdPresenter;
import cn.zalretro.adsuyi.util.ADSuyiViewUtil;

/**
 * A splash ad: loadOnly fetches it for one of the app's positions, and once the listener heard
 * onAdReceive, showSplash puts it into a container.
 */
public class ADSuyiSplashAd extends ADSuyiAd<ADSuyiSplashAdListener<ADSuyiSplashAdInfo>> {

    /**
     * The container the app gave for the splash.
     */
    public final ViewGroup container;
    /**
     * The SDK's view the platform shows the splash in; showSplash puts it into the app's container.
     */
    public final ADSuyiSplashAdContainer adContainer;
    public SplashAdPresenter presenter;
    /**
     * Full-screen (immersive) splash.
     */
    public boolean immersive;
    /**
     * The splash closes by itself when its time is up.
     */
    public boolean autoSkip;
    /**
     * The app's own skip view may replace the platform's.
     */
    public boolean allowCustomSkipView;

    public ADSuyiSplashAd(Activity activity, ViewGroup container) {
        super(activity);
        this.container = container;
        this.adContainer = new ADSuyiSplashAdContainer(activity);
    }

    public ADSuyiSplashAdContainer getContainer() {
        return adContainer;
    }

    public boolean isImmersive() {
        return immersive;
    }

    public void setAutoSkip(boolean autoSkip) {
        this.autoSkip = autoSkip;
    }

    public void setAllowCustomSkipView(boolean allowCustomSkipView) {
        this.allowCustomSkipView = allowCustomSkipView;
    }

    /**
     * Loads a splash ad for the position without showing it, once the SDK has the app's ad
     * configuration. The result reaches the listener on the main thread. A position the SDK has no
     * configuration for fails with -20101: there is no third-party source to ask.
     */
    public void loadOnly(final String posId) {
        loadWhenConfigured(posId, adPosId -> {
            if (presenter == null) {
                presenter = new SplashAdPresenter(ADSuyiSplashAd.this, mainHandler);
            }
            presenter.loadAd(adPosId, 1);
        });
    }

    /**
     * Shows the ad that loadOnly received in the given container. Nothing is shown while no ad
     * has been received.
     */
    public void showSplash(ViewGroup container) {
        if (isReleased() || presenter == null || container == null) {
            return;
        }
        ADSuyiViewUtil.removeSelfFromParent(adContainer);
        container.addView(adContainer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        presenter.showSplash(adContainer);
    }
}
