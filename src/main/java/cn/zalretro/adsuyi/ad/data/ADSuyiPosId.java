package cn.zalretro.adsuyi.ad.data;

/**
 * The configuration of one of the app's ad positions, as the SDK's ad configuration gives it.
 */
public class ADSuyiPosId {

    /**
     * The position id the app loads with.
     */
    public String posId;
    /**
     * 1: the ad refreshes itself.
     */
    public int compelRefresh;
    /**
     * Refresh interval in seconds, used when compelRefresh is 1.
     */
    public int compelRefreshTime;
    /**
     * 1: bidding sources that failed are tried again as plain requests.
     */
    public int hbFallbackCtl;

    public String getPosId() {
        return posId;
    }

    public int getCompelRefresh() {
        return compelRefresh;
    }

    public int getCompelRefreshTime() {
        return compelRefreshTime;
    }

    public int getHbFallbackCtl() {
        return hbFallbackCtl;
    }
}
