package cn.zalretro.adsuyi.ad;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import cn.zalretro.adsuyi.ad.listener.ADSuyiSuspendAdListener;
import cn.zalretro.adsuyi.presenter2.SuspendAdPresenter;

/**
 * A suspend (floating) ad shown in the app's container, reloaded every autoRefreshInterval seconds while shown.
 */
public class ADSuyiSuspendAd extends ADSuyiAd<ADSuyiSuspendAdListener> {
    private final ViewGroup container;
    private int autoRefreshInterval;
    private boolean firstRequest = true;
    SuspendAdPresenter presenter;

    public ADSuyiSuspendAd(Fragment fragment, ViewGroup container) {
        super(fragment.requireActivity());
        this.container = container;
        fragment.getLifecycle().addObserver(new SuspendLifecycleObserver(this));
    }

    public ViewGroup getContainer() {
        return container;
    }

    public int getAutoRefreshInterval() {
        return autoRefreshInterval;
    }

    public void setAutoRefreshInterval(int autoRefreshInterval) {
        this.autoRefreshInterval = autoRefreshInterval;
    }

    /**
     * True until the ad refreshes itself.
     */
    public boolean firstRequest() {
        return firstRequest;
    }

    /**
     * Loads the ad for the position once the SDK has the app's ad configuration; the result reaches the listener
     * on the main thread. A position the SDK has no configuration for fails with -20101.
     */
    public void loadAd(final String posId) {
        loadWhenConfigured(posId, adPosId -> {
            if (presenter == null) {
                presenter = new SuspendAdPresenter(ADSuyiSuspendAd.this, mainHandler);
            }
            presenter.loadAd(adPosId, 1);
        });
    }

    /**
     * Loads the next ad for the position in place of the shown one.
     */
    public void refreshAd(String posId) {
        firstRequest = false;
        loadAd(posId);
    }
}
