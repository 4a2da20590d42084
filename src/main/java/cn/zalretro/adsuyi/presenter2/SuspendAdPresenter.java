/*
 * Drives a suspend ad: the superclass loads it, each received ad is shown in the ad's container,
 * and a countdown refreshes it after a set interval. startTimer starts the countdown only when an
 * interval is set, the presenter is not paused, the ad counts as exposed and no countdown is
 * already running. Exposure and onResumed each call startTimer. A click pauses the presenter,
 * stops the countdown and starts an expose checker on the container. Receiving an ad or refreshing
 * resets the countdown to the full interval, while a pause keeps the time left.
 */
package cn.zalretro.adsuyi.presenter2;

import android.os.CountDownTimer;
import android.os.Handler;

import cn.zalretro.adsuyi.ad.ADSuyiSuspendAd;
import cn.zalretro.adsuyi.ad.data.ADSuyiAdInfo;
import cn.zalretro.adsuyi.ad.data.ADSuyiPosId;
import cn.zalretro.adsuyi.ad.data.ADSuyiSuspendAdInfo;
import cn.zalretro.adsuyi.ad.error.ADSuyiError;
import cn.zalretro.adsuyi.ad.expose.ADSuyiExposeChecker;
import cn.zalretro.adsuyi.ad.listener.ADSuyiSuspendAdListener;
import cn.zalretro.adsuyi.presenter.AdRecord;
import cn.zalretro.adsuyi.presenter.SingleAdLoader;
import cn.zalretro.adsuyi.core.report.AdEventTracker;
import cn.zalretro.adsuyi.core.report.AdSuccessReporter;
import cn.zalretro.adsuyi.util.ADSuyiAdUtil;
import cn.zalretro.adsuyi.util.ADSuyiLogUtil;
import cn.zalretro.adsuyi.util.ADSuyiViewUtil;

public class SuspendAdPresenter extends SingleAdLoader<AdRecord, ADSuyiAdInfo, ADSuyiSuspendAdListener, ADSuyiSuspendAd> implements ADSuyiSuspendAdListener {

    /**
     * Null whenever no countdown is held, because cancelTimer clears it after cancelling.
     */
    public CountDownTimer countDownTimer;
    /**
     * Set when a countdown is started, and startTimer does nothing while it is set. Only onPaused,
     * refresh and onAdReceive clear it, not the end of a countdown.
     */
    public boolean timing;
    public ADSuyiExposeChecker exposeChecker;

    public boolean initialized = true;
    /**
     * Milliseconds between refreshes. A value of zero or less stops startTimer from ever starting
     * a countdown.
     */
    public long refreshInterval = 0L;
    public long tickInterval = 1000L;
    public long remainingTime = 0L;
    public boolean paused = false;
    /**
     * Starts true so the first onAdExpose can start the countdown. Only onPaused sets it false,
     * and it stays false until the expose checker reports.
     */
    public boolean exposed = true;

    public SuspendAdPresenter(ADSuyiSuspendAd ad, Handler handler) {
        super(ad, handler);
    }

    public void onPaused() {
        ADSuyiLogUtil.d("SuspendAd onPaused");
        exposed = false;
        paused = true;
        timing = false;
        cancelTimer();
        // Any earlier checker is released first, so only one checker watches the container.
        if (exposeChecker != null) {
            exposeChecker.releaseExposeCheck();
            exposeChecker = null;
        }
        if (ad != null && ad.getContainer() != null) {
            ADSuyiLogUtil.d("SuspendAd start expose checker");
            exposeChecker = new ADSuyiExposeChecker(true, true, new SuspendExposeListener(this));
            exposeChecker.setShowLog(false);
            exposeChecker.startExposeCheck(ad.getContainer());
            ad.getContainer().setMinimumHeight(50);
        }
    }

    public void onResumed() {
        ADSuyiLogUtil.d("SuspendAd onResumed");
        paused = false;
        // Does nothing until the expose checker has set exposed again, because startTimer also
        // requires exposure.
        startTimer();
    }

    @Override
    public final boolean isFirstRequest() {
        // A missing ad counts as a first request.
        return ad == null || ad.firstRequest();
    }

    @Override
    public final boolean canRefresh() {
        return false;
    }

    public final void cancelTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    public final void startTimer() {
        if (refreshInterval <= 0L)
            return;
        if (paused)
            return;
        if (!exposed)
            return;
        if (timing)
            return;
        timing = true;
        cancelTimer();
        // For example, with a 30000 ms interval paused when 12000 ms were left, the new countdown
        // runs for 12000 ms.
        countDownTimer = new RefreshCountdown(this, remainingTime, tickInterval);
        countDownTimer.start();
    }

    @Override
    public final void reportClose() {
        // 事件上报
        AdEventTracker.track("close", getPosId(), 1, adType, currentPosId, getReportData());
    }

    @Override
    public final void reportRequest() {
        // The first request is skipped; every later one is reported
        if (initialized) {
            initialized = false;
        } else {
            AdSuccessReporter.report("request", getPosId(), 1, adType, getReportData(), getRequestData());
            AdEventTracker.track("request", getPosId(), 1, adType, currentPosId, getReportData(), getRequestData());
        }
    }

    @Override
    public void loadAd(ADSuyiPosId posId, int count) {
        super.loadAd(posId, count);
        if (ad != null && ad.getAutoRefreshInterval() > 0) {
            // The ad gives the interval in seconds, so 30 becomes 30000 ms. A zero or negative
            // value leaves the interval unchanged.
            refreshInterval = ad.getAutoRefreshInterval() * 1000L;
            remainingTime = refreshInterval;
        }
    }

    @Override
    public final void refresh() {
        if (ad != null) {
            // On a first request the container is emptied and everything is released. Otherwise
            // the countdown restarts from the full interval, and timing must be cleared first or
            // startTimer would return early.
            if (ad.firstRequest()) {
                if (!ADSuyiAdUtil.isReleased(ad) && ad.getContainer() != null) {
                    ad.getContainer().removeAllViews();
                }
                release();
            } else {
                timing = false;
                remainingTime = refreshInterval;
                startTimer();
            }
        }
    }

    @Override
    public void onAdReceive(ADSuyiAdInfo adInfo) {
        // Cleared so that the onAdExpose for this ad can start a fresh, full-length countdown.
        // startTimer cancels any timer that is still running.
        timing = false;
        remainingTime = refreshInterval;
        // Only one record is kept, so state from an earlier ad is dropped. A missing ad is the
        // superclass's failure.
        if (adInfo != null && needsNewRecord(adInfo.hashCode())) {
            records.clear();
            completed = false;
        }
        super.onAdReceive(adInfo);
        if (adInfo instanceof ADSuyiSuspendAdInfo) {
            ((ADSuyiSuspendAdInfo) adInfo).showSuspend(ad.getContainer());
        }
    }

    @Override
    public void onAdClick(ADSuyiAdInfo adInfo) {
        super.onAdClick(adInfo);
        ADSuyiLogUtil.d("SuspendAd onAdClick");
        // A click stops the countdown and watches the container until it is exposed again.
        onPaused();
    }

    @Override
    public void onAdExpose(ADSuyiAdInfo adInfo) {
        super.onAdExpose(adInfo);
        startTimer();
    }

    @Override
    public void onAdFailed(ADSuyiError adSuyiError) {
        super.onAdFailed(adSuyiError);
    }

    @Override
    public void release() {
        if (ad != null) {
            if (ad.getContainer() != null) {
                ADSuyiViewUtil.removeSelfFromParent(ad.getContainer());
                ad.getContainer().removeAllViews();
            }
        }
        // Cancelled before the superclass release, so no leftover countdown can call refreshAd on
        // a released ad.
        cancelTimer();
        if (exposeChecker != null) {
            exposeChecker.releaseExposeCheck();
            exposeChecker = null;
        }
        super.release();
    }

    @Override
    public final AdRecord createRecord() {
        return new AdRecord();
    }

}
