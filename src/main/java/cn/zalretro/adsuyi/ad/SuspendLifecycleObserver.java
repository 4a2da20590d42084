package cn.zalretro.adsuyi.ad;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Pauses a suspend ad's refresh countdown while its page is paused and resumes it with the page.
 */
class SuspendLifecycleObserver implements LifecycleEventObserver {

    public final ADSuyiSuspendAd ad;

    public SuspendLifecycleObserver(ADSuyiSuspendAd ad) {
        this.ad = ad;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (ad.presenter == null || ad.isReleased()) {
            return;
        }
        if (event == Lifecycle.Event.ON_PAUSE) {
            ad.presenter.onPaused();
        } else if (event == Lifecycle.Event.ON_RESUME) {
            ad.presenter.onResumed();
        }
    }
}
