package cn.zalretro.adsuyi.ad.data;

import cn.zalretro.adsuyi.ad.entity.ADSuyiAdSize;

import cn.zalretro.adsuyi.internal.model.AdRequestInfo;

/**
 * One source of a position: a platform and its position id there, as the ad configuration gives
 * them, in waterfall order.
 */
public class ADSuyiPlatformPosId {

    public long id;
    /**
     * The platform's key (gdt, ksad, toutiao, iqy), which is also its adapter's package.
     */
    public String platform;
    /**
     * The position id on the platform.
     */
    public String platformPosId;
    public boolean bidType;
    public boolean request = true;
    /**
     * Price in yuan.
     */
    public double ecpm;
    /**
     * "flow" turns a splash into a feed-style splash.
     */
    public String adType;
    /**
     * The ad's width and height (or their ratio) the position asks for; null when not given.
     */
    public ADSuyiAdSize adSize;
    /**
     * 2 is landscape.
     */
    public int screenOrientation;
    public int contentSize;
    /**
     * Of a native source: 1 template (express), 2 self-render.
     */
    public int renderType;
    /**
     * The token of the source's bid in client bidding.
     */
    public String bidToken;
    public final AdRequestInfo requestInfo = new AdRequestInfo();

    public long getId() {
        return id;
    }

    public String getPlatform() {
        return platform;
    }

    public String getPlatformPosId() {
        return platformPosId;
    }

    public boolean isBidType() {
        return bidType;
    }

    public boolean isRequest() {
        return request;
    }

    public double getECPM() {
        return ecpm;
    }

    public void setECPM(double ecpm) {
        this.ecpm = ecpm;
    }

    public String getAdType() {
        return adType;
    }

    public ADSuyiAdSize getAdSize() {
        return adSize;
    }

    public int getScreenOrientation() {
        return screenOrientation;
    }

    public int getContentSize() {
        return contentSize;
    }

    public int getRenderType() {
        return renderType;
    }

    public void setBidToken(String bidToken) {
        this.bidToken = bidToken;
    }

    public AdRequestInfo getRequestInfo() {
        return requestInfo;
    }
}
