/*
 * Handles the expose checker's callback after a pause by marking the presenter exposed and trying
 * to restart the countdown. This has no effect until onResumed clears paused.
 */
package cn.zalretro.adsuyi.presenter2;

import cn.zalretro.adsuyi.ad.expose.ADSuyiExposeListener;
import cn.zalretro.adsuyi.util.ADSuyiLogUtil;

class SuspendExposeListener implements ADSuyiExposeListener {

    public final SuspendAdPresenter presenter;

    public SuspendExposeListener(SuspendAdPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onExpose() {
        ADSuyiLogUtil.d("SuspendAd checker expose");
        presenter.exposed = true;
        presenter.startTimer();
    }
}
