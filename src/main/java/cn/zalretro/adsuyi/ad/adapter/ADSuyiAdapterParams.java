package cn.zalretro.adsuyi.ad.adapter;

import cn.zalretro.adsuyi.ad.data.ADSuyiPlatform;
import cn.zalretro.adsuyi.ad.data.ADSuyiPlatformPosId;

/**
 * What a loader is asked for: the source, its platform, the position's request-mode flag, the
 * count and the app's position id.
 */
public class ADSuyiAdapterParams {

    public final ADSuyiPlatformPosId platformPosId;
    public final ADSuyiPlatform platform;
    public final boolean requestMode;
    public final int count;
    public final String posId;

    public ADSuyiAdapterParams(ADSuyiPlatformPosId platformPosId, ADSuyiPlatform platform, boolean requestMode, int count, String posId) {
        this.platformPosId = platformPosId;
        this.platform = platform;
        this.requestMode = requestMode;
        this.count = count;
        this.posId = posId;
    }

    public ADSuyiPlatformPosId getPlatformPosId() {
        return platformPosId;
    }

    public ADSuyiPlatform getPlatform() {
        return platform;
    }

    public int getCount() {
        return count;
    }
}
