package cn.zalretro.adsuyi.ad.data;

/**
 * A platform of the app's ad configuration, with the app's id and name there.
 */
public class ADSuyiPlatform {

    public final String platform;
    public final String appId;
    public final String appName;

    public ADSuyiPlatform(String platform, String appId, String appName) {
        this.platform = platform;
        this.appId = appId;
        this.appName = appName;
    }

    public String getPlatform() {
        return platform;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppName() {
        return appName;
    }
}
