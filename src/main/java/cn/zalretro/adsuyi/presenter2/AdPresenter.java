package cn.zalretro.adsuyi.presenter2;

import cn.zalretro.adsuyi.ad.ADSuyiAd;
import cn.zalretro.adsuyi.ad.adapter.ADSuyiAdapterIniter;
import cn.zalretro.adsuyi.ad.adapter.ADSuyiAdapterLoader;
import cn.zalretro.adsuyi.ad.data.ADSuyiPlatformPosId;
import cn.zalretro.adsuyi.ad.listener.ADSuyiAdListener;
import cn.zalretro.adsuyi.core.platform.AdapterRegistry;
import cn.zalretro.adsuyi.internal.model.ADSuyiPosIdConfig;

import java.util.List;

/**
 * Base of the "dual display" presenters: one ad loaded from the position's sources in order
 * (FallbackLoadTask steps to the next), started after a delay (DelayedStartTask) and shown when
 * asked (ShowDelegate). What start and show do is the format's.
 */
public abstract class AdPresenter implements ADSuyiAdListener {

    public final ADSuyiAd ad;
    public ADSuyiAdapterLoader adapterLoader;
    public ADSuyiPosIdConfig posIdConfig;
    public String posId;
    public int adCount = 1;
    public int requestMode;
    public String requestId;
    public String reportExtra;
    /**
     * The source being loaded, and its index in the position's list (-1 before the first).
     */
    public ADSuyiPlatformPosId platformPosId;
    public int platformIndex = -1;
    /**
     * What the current source has given; null while it loads.
     */
    public Object loadResult;
    public boolean stopped;
    public boolean delayFinished;
    public boolean requesting;

    public AdPresenter(ADSuyiAd ad) {
        this.ad = ad;
    }

    public abstract void start();

    public abstract void showAd();

    public boolean isRequesting() {
        return requesting;
    }

    public void setRequesting(boolean requesting) {
        this.requesting = requesting;
    }

    public String getReportData() {
        return platformPosId == null ? null : platformPosId.getPlatformPosId();
    }

    /**
     * The source after the index in the position's list; null when none is left.
     */
    public ADSuyiPlatformPosId getNextPlatformPosId(ADSuyiPosIdConfig config, int index) {
        List<ADSuyiPlatformPosId> list = config == null ? null : config.getPlatformPosIds();
        if (list == null || index + 1 >= list.size()) {
            return null;
        }
        return list.get(index + 1);
    }

    public int getPlatformIndex(ADSuyiPosIdConfig config, ADSuyiPlatformPosId platformPosId) {
        return config == null ? -1 : config.getPlatformPosIds().indexOf(platformPosId);
    }

    public ADSuyiAdapterLoader createAdapterLoader(String platform, String platformPosId, ADSuyiAdapterIniter initer) {
        return AdapterRegistry.getInstance().createAdapterLoader(platform, ad);
    }

    public void releaseAdapter() {
        if (adapterLoader != null) {
            adapterLoader.release();
            adapterLoader = null;
        }
    }

    public void resetRequestState() {
        requesting = true;
    }

    public void resetAdState() {
        loadResult = null;
    }
}
