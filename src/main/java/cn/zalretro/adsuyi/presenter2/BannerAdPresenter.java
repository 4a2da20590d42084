/*
 * Loads one banner at a time through the single-ad loader and places each received banner in the
 * ad's container. It can also re-request the banner on a countdown. loadAd reads the
 * forced-refresh setting into compelRefreshInterval. Each exposure calls startRefresh, which
 * starts a RefreshTimer. The timer's ticks write remainingTime, and when it finishes it asks the
 * ad to refresh. Receiving a new ad resets the countdown to the full interval. pause and resume
 * stop and restart the countdown. refreshScheduled makes sure only one timer is started until
 * something clears it.
 */
package cn.zalretro.adsuyi.presenter2;

import android.os.CountDownTimer;
import android.os.Handler;

import cn.zalretro.adsuyi.core.report.AdEventTracker;
import cn.zalretro.adsuyi.core.report.AdSuccessReporter;
import cn.zalretro.adsuyi.ad.ADSuyiBannerAd;
import cn.zalretro.adsuyi.ad.data.ADSuyiAdInfo;
import cn.zalretro.adsuyi.ad.data.ADSuyiBannerAdInfo;
import cn.zalretro.adsuyi.ad.data.ADSuyiPosId;
import cn.zalretro.adsuyi.ad.error.ADSuyiError;
import cn.zalretro.adsuyi.ad.listener.ADSuyiBannerAdListener;
import cn.zalretro.adsuyi.presenter.AdRecord;
import cn.zalretro.adsuyi.presenter.SingleAdLoader;
import cn.zalretro.adsuyi.util.ADSuyiAdUtil;
import cn.zalretro.adsuyi.util.ADSuyiLogUtil;
import cn.zalretro.adsuyi.util.ADSuyiViewUtil;

/**
 * 横幅负责人员
 *
 */
public class BannerAdPresenter extends SingleAdLoader<AdRecord, ADSuyiAdInfo, ADSuyiBannerAdListener, ADSuyiBannerAd> implements ADSuyiBannerAdListener {
    /**
     * The running countdown, or null when none is running; cancelRefreshTimer cancels it and sets
     * it back to null.
     */
    public CountDownTimer refreshTimer;
    /**
     * onPrepared skips its first call because of firstReport. refreshScheduled is set when
     * startRefresh creates a timer, and pause, refresh or a received ad clear it.
     */
    public boolean firstReport = true, refreshScheduled;
    /**
     * All values are milliseconds. An interval of 0 turns refresh off. remainingTime is what the
     * next timer counts from, and each tick overwrites it.
     */
    public long compelRefreshInterval = 0, tickInterval = 1000, remainingTime = 0;
    public boolean paused = false;

    public BannerAdPresenter(ADSuyiBannerAd ad, Handler handler) {
        super(ad, handler);
    }

    /**
     * remainingTime keeps its last tick value, so resume counts down only what is left. For
     * example, a 30000 ms interval paused after a tick at 18000 resumes with an 18000 ms timer.
     */
    public void pause() {
        ADSuyiLogUtil.d("BannerAd onPaused");
        paused = true;
        refreshScheduled = false;
        cancelRefreshTimer();
    }

    public void resume() {
        ADSuyiLogUtil.d("BannerAd onResumed");
        paused = false;
        // startRefresh still does nothing when refresh is off or a timer is already scheduled.
        startRefresh();
    }

    @Override
    public final boolean isFirstRequest() {

        // With no ad, the request counts as a first request.
        boolean firstRequest = true;
        if( ad!=null ){
            firstRequest = ad.firstRequest();
        }
        return firstRequest;
    }

    @Override
    public final void reportClose() {
        // A close event is always reported with a count of 1 and the current platform position.
        AdEventTracker.track("close", getPosId(), 1, adType, currentPosId, getReportData());
    }

    @Override
    public final void onPrepared() {
        // The first call only clears the flag. Every later call reports a request to both
        // reporters.
        if (firstReport) {
            firstReport = false;
        } else {
            AdSuccessReporter.report("request", getPosId(), 1, adType, getReportData(), getRequestData());
            AdEventTracker.trackWithData("request", getPosId(), 1, adType, currentPosId, getReportData(), getRequestData());
        }
    }

    @Override
    public final AdRecord createRecord() {
        return new AdRecord();
    }

    @Override
    public final void refresh() {
        if (ad != null) {
            // 首次请求才要销毁
            if (ad.firstRequest()) {
                if (!ADSuyiAdUtil.isReleased(ad)){
                    if (ad.getContainer() != null) {
                        ad.getContainer().removeAllViews();
                    }
                }
                this.release();
            } else {
                // The flag is cleared first, because startRefresh returns early while it is set.
                // startRefresh then cancels the old timer and starts a new one.
                refreshScheduled = false;
                remainingTime = compelRefreshInterval;
                startRefresh();
            } 
        }
    }

    @Override
    public void release() {
        if (ad != null) {
            if (ad.getContainer() != null) {
                // The container is detached from its parent and emptied, and the timer is
                // cancelled before the superclass releases the rest.
                ADSuyiViewUtil.removeSelfFromParent(ad.getContainer());
                ad.getContainer().removeAllViews();
            }
        }
        cancelRefreshTimer();
        super.release();
    }

    public final void cancelRefreshTimer() {
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }
    }

    /**
     * 启动定时刷新器
     */
    public final void startRefresh() {

        // A disabled interval, a paused presenter or an already scheduled timer each end the call
        // with no timer started.
        if (compelRefreshInterval <= 0) {
            return;
        }

        //已在后台
        if (paused) {
            return;
        }

        if (refreshScheduled) {
            return;
        }

        // The flag is set before the timer exists, so repeated exposures start at most one timer
        // until something clears it.
        refreshScheduled = true;

        cancelRefreshTimer();

        // With remainingTime 30000 and tickInterval 1000, the timer ticks each second and calls
        // onFinish after about 30 s.
        refreshTimer = new RefreshTimer( this, remainingTime, tickInterval );
        refreshTimer.start();
    }

    @Override
    public void loadAd(ADSuyiPosId adSuyiPosId, int count ) {
        super.loadAd( adSuyiPosId, count );
        // The superclass load runs even for a null position, but then there is no refresh setting
        // to read.
        if( adSuyiPosId==null ) {
            return;
        }

        int compelRefresh = adSuyiPosId.getCompelRefresh();
        // Only flag value 1 enables refresh. The time is in seconds, so 30 becomes 30000 ms for
        // both fields. Otherwise both fields keep their earlier values.
        if( compelRefresh==1 ) {
            this.remainingTime =this.compelRefreshInterval = adSuyiPosId.getCompelRefreshTime()*1000;
        }
    }

    @Override
    public void onAdReceive(ADSuyiAdInfo adInfo) {

        //计时器重新计数
        refreshScheduled = false;
        // A received ad clears the schedule flag, so the next exposure starts a full-length timer.
        remainingTime = compelRefreshInterval;

        // A new banner replaces all earlier records, so only the current ad is tracked. completed
        // is cleared before the superclass handles the receive, which fails a missing ad.
        if (adInfo != null && needsNewRecord(adInfo.hashCode())) {
            records.clear();
            completed = false;
        }
        super.onAdReceive(adInfo);

        // Only a banner-typed info is shown. It is placed into the ad's container.
        if( adInfo instanceof ADSuyiBannerAdInfo ) {
            ((ADSuyiBannerAdInfo)adInfo).showBanner( ad.getContainer() );
        }
    }

    @Override
    public void onAdExpose(ADSuyiAdInfo adInfo) {
        super.onAdExpose(adInfo);
        //曝光后开始计时
        startRefresh();
    }

    @Override
    public void onAdFailed(ADSuyiError adError) {
        super.onAdFailed(adError);
    }
}
