package cn.zalretro.adsuyi.internal.model;

import cn.zalretro.adsuyi.ad.data.ADSuyiPlatformPosId;
import cn.zalretro.adsuyi.ad.data.ADSuyiPosId;

import java.util.ArrayList;
import java.util.List;

/**
 * A position as the ad configuration gives it: its sources in waterfall order, the request mode
 * and the timeouts (ms) of one source and of the whole load.
 */
public class ADSuyiPosIdConfig extends ADSuyiPosId {

    /**
     * 1 is passed on to the adapters as their request-mode flag; 2 asks the sources in parallel
     * rounds (BasePresenter.loadParallel).
     */
    public int mode;
    public int sourceTimeout;
    public int totalTimeout;
    public List<ADSuyiPlatformPosId> platformPosIds = new ArrayList<>();

    public int getMode() {
        return mode;
    }

    public int getSourceTimeout() {
        return sourceTimeout;
    }

    public int getTotalTimeout() {
        return totalTimeout;
    }

    public List<ADSuyiPlatformPosId> getPlatformPosIds() {
        return platformPosIds;
    }
}
