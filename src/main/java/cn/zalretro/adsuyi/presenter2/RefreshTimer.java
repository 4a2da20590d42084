/*
 * Countdown that drives banner refresh. It writes each remaining time back into its
 * BannerAdPresenter, and when it finishes it asks that presenter's ad to refresh for the
 * presenter's position id.
 */
package cn.zalretro.adsuyi.presenter2;

import android.os.CountDownTimer;


/**
 * 描述：横幅间隔刷新倒计时
 *
 */
class RefreshTimer extends CountDownTimer {

    public final BannerAdPresenter owner;

    public RefreshTimer(BannerAdPresenter owner, long millisInFuture, long countDownInterval ) {
        super( millisInFuture, countDownInterval );
        this.owner = owner;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // The presenter keeps this value so a paused countdown can resume from it.
        this.owner.remainingTime = millisUntilFinished;
    }

    @Override
    public void onFinish() {
        // With no ad, the finished countdown does nothing.
        if( this.owner.ad!=null ) {
            this.owner.ad.refreshAd(owner.getPosId());
        }
    }
}
