/*
 * Loads one full-screen video ad and relays its video cache, complete and error callbacks to the
 * app listener. Each callback follows the same rule: look up the ad's VodAdRecord, skip it if
 * there is no record or its flag is already set, set the flag, then forward only if canCallBack
 * allows. So each event reaches the listener at most once per ad, and a blocked event is not
 * retried.
 */
package cn.zalretro.adsuyi.presenter2;

import android.os.Handler;

import cn.zalretro.adsuyi.ad.ADSuyiFullScreenVodAd;
import cn.zalretro.adsuyi.ad.data.ADSuyiFullScreenVodAdInfo;
import cn.zalretro.adsuyi.ad.error.ADSuyiError;
import cn.zalretro.adsuyi.ad.listener.ADSuyiFullScreenVodAdListener;
import cn.zalretro.adsuyi.presenter.AdRecord;
import cn.zalretro.adsuyi.presenter.SingleAdLoader;
import cn.zalretro.adsuyi.core.record.VodAdRecord;
import cn.zalretro.adsuyi.util.ADSuyiAdUtil;

/**
 * 全屏视频负责人员
 *
 */
public class FullScreenVodAdPresenter extends SingleAdLoader<AdRecord, ADSuyiFullScreenVodAdInfo, ADSuyiFullScreenVodAdListener, ADSuyiFullScreenVodAd> implements ADSuyiFullScreenVodAdListener {
    @Override
    public void onVideoCache(ADSuyiFullScreenVodAdInfo adInfo) {
        // This method is invoked by the ad platform; the cast relies on createRecord below making
        // a VodAdRecord for every ad.
        if (adInfo != null && records != null) {
            VodAdRecord record = (VodAdRecord) findRecord(adInfo);
            if (record != null && !record.isVideoCached()) {
                record.setVideoCached(true);
                if (ADSuyiAdUtil.canCallBack(ad)) {
                    getListener().onVideoCache(adInfo);
                }
            }
        }
    }

    @Override
    public void onVideoComplete(ADSuyiFullScreenVodAdInfo adInfo) {
        if (adInfo != null && records != null) {
            VodAdRecord record = (VodAdRecord) findRecord(adInfo);
            // This flag is separate from the cache and error flags, so completion is forwarded
            // even after a video error.
            if (record != null && !record.isVideoCompleted()) {
                record.setVideoCompleted(true);
                if (ADSuyiAdUtil.canCallBack(ad)) {
                    getListener().onVideoComplete(adInfo);
                }
            }
        }
    }

    @Override
    public void onVideoError(ADSuyiFullScreenVodAdInfo adInfo, ADSuyiError error) {
        if (adInfo != null && records != null) {
            VodAdRecord record = (VodAdRecord) findRecord(adInfo);
            // A second error for the same ad is dropped, along with its error object.
            if (record != null && !record.isVideoError()) {
                record.setVideoError(true);
                if (ADSuyiAdUtil.canCallBack(ad)) {
                    getListener().onVideoError(adInfo, error);
                }
            }
        }
    }

    public FullScreenVodAdPresenter(ADSuyiFullScreenVodAd ad, Handler handler) {
        super(ad, handler);
    }

    @Override
    public final AdRecord createRecord() {
        // Every record is a VodAdRecord, which the casts in the callbacks depend on.
        return new VodAdRecord();
    }
}
