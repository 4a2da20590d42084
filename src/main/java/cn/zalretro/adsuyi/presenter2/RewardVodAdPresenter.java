/*
 * Forwards a reward video ad's video and reward events to the app's listener, keeping per-ad flags
 * in the VodAdRecord the base loader builds through createRecord. Each video event first looks up
 * the ad's record, then checks and sets its flag, and only after that asks whether the ad can
 * still call back.
 */
package cn.zalretro.adsuyi.presenter2;

import android.os.Handler;

import cn.zalretro.adsuyi.ad.ADSuyiRewardVodAd;
import cn.zalretro.adsuyi.ad.data.ADSuyiRewardVodAdInfo;
import cn.zalretro.adsuyi.ad.error.ADSuyiError;
import cn.zalretro.adsuyi.ad.listener.ADSuyiRewardVodAdListener;
import cn.zalretro.adsuyi.core.record.VodAdRecord;
import cn.zalretro.adsuyi.presenter.SingleAdLoader;
import cn.zalretro.adsuyi.util.ADSuyiAdUtil;

/**
 * 激励视频负责人员
 *
 * Video cached, completed and error reach the app once per recorded ad (the flag is set even when the ad can no
 * longer call back); the reward is passed on as it comes.
 */
public class RewardVodAdPresenter extends SingleAdLoader<VodAdRecord, ADSuyiRewardVodAdInfo, ADSuyiRewardVodAdListener, ADSuyiRewardVodAd> implements ADSuyiRewardVodAdListener {

    /**
     * The handler goes unchanged to the base loader.
     */
    public RewardVodAdPresenter(ADSuyiRewardVodAd ad, Handler handler) {
        super(ad, handler);
    }

    @Override
    public void onVideoCache(ADSuyiRewardVodAdInfo adInfo) {
        // When findRecord gives null the event is dropped and never reaches the app.
        VodAdRecord record = findRecord(adInfo);
        if (record != null && !record.isVideoCached()) {
            // The three flags are separate, so an error after a cache is still forwarded, while a
            // second cache for the same ad finds its flag true and is skipped.
            record.setVideoCached(true);
            if (ADSuyiAdUtil.canCallBack(ad)) {
                getListener().onVideoCache(adInfo);
            }
        }
    }

    @Override
    public void onVideoComplete(ADSuyiRewardVodAdInfo adInfo) {
        VodAdRecord record = findRecord(adInfo);
        if (record != null && !record.isVideoCompleted()) {
            record.setVideoCompleted(true);
            if (ADSuyiAdUtil.canCallBack(ad)) {
                getListener().onVideoComplete(adInfo);
            }
        }
    }

    @Override
    public void onVideoError(ADSuyiRewardVodAdInfo adInfo, ADSuyiError error) {
        VodAdRecord record = findRecord(adInfo);
        if (record != null && !record.isVideoError()) {
            record.setVideoError(true);
            if (ADSuyiAdUtil.canCallBack(ad)) {
                getListener().onVideoError(adInfo, error);
            }
        }
    }

    @Override
    public void onReward(ADSuyiRewardVodAdInfo adInfo) {
        // No record or flag is checked here, so every reward call reaches the app.
        if (ADSuyiAdUtil.canCallBack(ad)) {
            getListener().onReward(adInfo);
        }
    }

    @Override
    public VodAdRecord createRecord() {
        return new VodAdRecord();
    }
}
