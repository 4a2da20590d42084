/*
 * Counts down the suspend ad's refresh interval, saving the time left on the presenter at each
 * tick and asking the ad to refresh when time runs out.
 */
package cn.zalretro.adsuyi.presenter2;

import android.os.CountDownTimer;

class RefreshCountdown extends CountDownTimer {
    public final SuspendAdPresenter presenter;

    public RefreshCountdown(SuspendAdPresenter presenter, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.presenter = presenter;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // startTimer builds its next countdown from this value, so a countdown cancelled by
        // onPaused later continues from the time it had left.
        presenter.remainingTime = millisUntilFinished;
    }

    @Override
    public void onFinish() {
        if (presenter.ad != null) {
            presenter.ad.refreshAd(presenter.getPosId());
        }
    }
}
