package cn.zalretro.adsuyi.ad;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cn.zalretro.adsuyi.ADSuyiSdk;
import cn.zalretro.adsuyi.ad.data.ADSuyiPosId;
import cn.zalretro.adsuyi.ad.entity.ADSuyiExtraParams;
import cn.zalretro.adsuyi.ad.error.ADSuyiError;
import cn.zalretro.adsuyi.ad.listener.ADSuyiAdEventListener;
import cn.zalretro.adsuyi.ad.listener.ADSuyiAdListener;
import cn.zalretro.adsuyi.ad.listener.ADSuyiReleaseListener;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Base of the ad objects the app creates: the activity the ad lives in, the app's listener, a
 * main-thread handler for the callbacks, and the release state. After release no callback reaches
 * the listener.
 */
public abstract class ADSuyiAd<R extends ADSuyiAdListener> {

    public final Activity activity;
    /**
     * Delivers the callbacks on the main thread; release drops what is still pending.
     */
    public final Handler mainHandler;
    /**
     * Tells this ad object apart, for example as the key of views kept for it.
     */
    public final String key;
    public final List<ADSuyiReleaseListener> releaseListeners = new ArrayList<>();
    /**
     * The only platform this ad may be loaded from; null allows every platform.
     */
    public String onlySupportPlatform;
    public R listener;
    public boolean released;
    /**
     * The app's own settings for the load (size, shake, extras), handed to the platform.
     */
    public ADSuyiExtraParams localExtraParams;
    /**
     * Whether a video of the ad plays muted.
     */
    public boolean mute;

    public ADSuyiAd(Activity activity) {
        this.activity = activity;
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.key = UUID.randomUUID().toString();
    }

    public Activity getActivity() {
        return activity;
    }

    public Context getContext() {
        return activity;
    }

    public String getKey() {
        return key;
    }

    public String getOnlySupportPlatform() {
        return onlySupportPlatform;
    }

    public ADSuyiExtraParams getLocalExtraParams() {
        return localExtraParams;
    }

    public void setLocalExtraParams(ADSuyiExtraParams localExtraParams) {
        this.localExtraParams = localExtraParams;
    }

    public void setListener(R listener) {
        this.listener = listener;
    }

    public R getListener() {
        return listener;
    }

    public boolean isMute() {
        return mute;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public boolean isReleased() {
        return released;
    }

    /**
     * The listener is told once, when this ad is released; a released ad takes no listener.
     */
    public void addReleaseListener(ADSuyiReleaseListener releaseListener) {
        if (releaseListener != null && !released) {
            releaseListeners.add(releaseListener);
        }
    }

    /**
     * Ends the ad: pending callbacks are dropped, the app's listener is let go and every release
     * listener is told. A second call does nothing.
     */
    public void release() {
        if (released) {
            return;
        }
        released = true;
        listener = null;
        mainHandler.removeCallbacksAndMessages(null);
        List<ADSuyiReleaseListener> toNotify = new ArrayList<>(releaseListeners);
        releaseListeners.clear();
        for (ADSuyiReleaseListener releaseListener : toNotify) {
            releaseListener.onRelease(this);
        }
    }

    /**
     * Hands the position's configuration to load once the SDK has the app's ad configuration. A position the SDK
     * has no configuration for fails with -20101, on the main thread; a released ad loads nothing.
     */
    @SuppressWarnings("unchecked")
    protected void loadWhenConfigured(final String posId, final PosIdLoad load) {
        if (isReleased()) {
            return;
        }
        ADSuyiSdk.getInstance().whenConfigured(new Runnable() {
            @Override
            public void run() {
                if (isReleased()) {
                    return;
                }
                ADSuyiPosId adPosId = ADSuyiSdk.getInstance().getPosIdConfig(posId);
                if (adPosId == null) {
                    mainHandler.post(new AdFailedTask((ADSuyiAd<? extends ADSuyiAdEventListener<?>>) ADSuyiAd.this,
                            new ADSuyiError(-20101, "广告位没有配置：" + posId)));
                    return;
                }
                load.load(adPosId);
            }
        });
    }

    /**
     * What an ad object does with its position's configuration.
     */
    protected interface PosIdLoad {
        void load(ADSuyiPosId posId);
    }
}
