package cn.zalretro.adsuyi.ad.entity;

import java.util.Map;

/**
 * The app's reward settings of an ad: its user id and custom data for the platform, and the extra data the
 * platform passes to the app's reward callback.
 */
public class ADSuyiRewardExtra {
    private final String userId;
    private final String custom;
    private Map<String, String> rewardCallbackExtraData;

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

    public Map<String, String> getRewardCallbackExtraData() {
        return rewardCallbackExtraData;
    }

    public void setRewardCallbackExtraData(Map<String, String> rewardCallbackExtraData) {
        this.rewardCallbackExtraData = rewardCallbackExtraData;
    }
}
