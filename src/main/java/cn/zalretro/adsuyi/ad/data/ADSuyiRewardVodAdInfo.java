package cn.zalretro.adsuyi.ad.data;

import android.content.Context;

import java.util.Map;

/**
 * A received reward video; the app shows it when it likes, over the activity given. After the reward the platform's
 * reward data, if it sent any, is in the reward map.
 */
public interface ADSuyiRewardVodAdInfo extends ADSuyiAdInfo {

    void showRewardVod(Context context);

    Map<String, Object> getRewardMap();
}
