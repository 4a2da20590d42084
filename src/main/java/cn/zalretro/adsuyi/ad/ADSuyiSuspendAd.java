package cn.zalretro.adsuyi.ad;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import cn.zalretro.adsuyi.ADSuyiSdk;
import cn.zalretro.adsuyi.ad.data.ADSuyiPosId;
import cn.zalretro.adsuyi.ad.entity.ADSuyiExtraParams;
import cn.zalretro.adsuyi.ad.error.ADSuyiError;
import cn.zalretro.adsuyi.ad.listener.ADSuyiSuspendAdListener;

/**
 * A suspend (floating) ad shown in the app's container, reloaded every autoRefreshInterval seconds while shown.
 */
public class ADSuyiSuspendAd extends ADSuyiAd<ADSuyiSuspendAdListener> {
    private final ViewGroup container;
    private ADSuyiExtraParams localExtraParams;
    private int autoRefreshInterval;

    public ADSuyiSuspendAd(Fragment fragment, ViewGroup container) {
        super(fragment.requireActivity());
        this.container = container;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public ADSuyiExtraParams getLocalExtraParams() {
        return localExtraParams;
    }

    public void setLocalExtraParams(ADSuyiExtraParams localExtraParams) {
        this.localExtraParams = localExtraParams;
    }

    public int getAutoRefreshInterval() {
        return autoRefreshInterval;
    }

    public void setAutoRefreshInterval(int autoRefreshInterval) {
        this.autoRefreshInterval = autoRefreshInterval;
    }

    /**
     * Loads the ad for the position; the result reaches the listener on the main thread. A position the SDK has no
     * configuration for fails with -20101.
     */
    public void loadAd(String posId) {
        if (isReleased()) {
            return;
        }
        ADSuyiPosId adPosId = ADSuyiSdk.getInstance().getPosIdConfig(posId);
        ADSuyiError error = adPosId == null ? new ADSuyiError(-20101, "广告位没有配置：" + posId)
                : new ADSuyiError(-20109, "广告位不支持悬浮广告：" + posId);
        mainHandler.post(new AdFailedTask(this, error));
    }
}
