package cn.zalretro.adsuyi.ad;

import android.app.Activity;
import android.view.ViewGroup;

import cn.zalretro.adsuyi.ADSuyiSdk;
import cn.zalretro.adsuyi.ad.data.ADSuyiPosId;
import cn.zalretro.adsuyi.ad.data.ADSuyiSplashAdInfo;
import cn.zalretro.adsuyi.ad.error.ADSuyiError;
import cn.zalretro.adsuyi.ad.listener.ADSuyiSplashAdListener;

/**
 * A splash ad: loadOnly fetches it for one of the app's positions, and once the listener heard
 * onAdReceive, showSplash puts it into a container.
 */
public class ADSuyiSplashAd extends ADSuyiAd<ADSuyiSplashAdListener<ADSuyiSplashAdInfo>> {

    /**
     * The container the app gave for the splash.
     */
    public final ViewGroup container;
    /**
     * Full-screen (immersive) splash.
     */
    public boolean immersive;
    /**
     * The splash closes by itself when its time is up.
     */
    public boolean autoSkip;
    /**
     * The app's own skip view may replace the platform's.
     */
    public boolean allowCustomSkipView;

    public ADSuyiSplashAd(Activity activity, ViewGroup container) {
        super(activity);
        this.container = container;
    }

    public boolean isImmersive() {
        return immersive;
    }

    public void setAutoSkip(boolean autoSkip) {
        this.autoSkip = autoSkip;
    }

    public void setAllowCustomSkipView(boolean allowCustomSkipView) {
        this.allowCustomSkipView = allowCustomSkipView;
    }

    /**
     * Loads a splash ad for the position without showing it. The result reaches the listener on
     * the main thread. A position the SDK has no configuration for fails with -20101: there is no
     * third-party source to ask.
     */
    public void loadOnly(String posId) {
        if (isReleased()) {
            return;
        }
        ADSuyiPosId adPosId = ADSuyiSdk.getInstance().getPosIdConfig(posId);
        ADSuyiError error;
        if (adPosId == null) {
            error = new ADSuyiError(-20101, "广告位没有配置：" + posId);
        } else {
            // The splash presenter takes a configured position from here; until it exists the
            // SDK cannot load this ad type.
            error = new ADSuyiError(-20109, "广告位不支持开屏广告：" + posId);
        }
        mainHandler.post(new AdFailedTask(this, error));
    }

    /**
     * Shows the ad that loadOnly received in the given container. Nothing is shown while no ad
     * has been received, which is always the case before the splash presenter delivers one.
     */
    public void showSplash(ViewGroup container) {
    }
}
