package cn.zalretro.adsuyi.ad.entity;

/**
 * The app's reward settings of an ad: its user id and custom data for the platform.
 */
public class ADSuyiRewardExtra {
    private final String userId;
    private final String custom;

    public ADSuyiRewardExtra(String userId, String custom) {
        this.userId = userId;
        this.custom = custom;
    }

    public String getUserId() {
        return userId;
    }

    public String getCustom() {
        return custom;
    }
}
