package cn.zalretro.adsuyi.ad.data;

import android.content.Context;

/**
 * A received full-screen video; the app shows it when it likes, over the activity given.
 */
public interface ADSuyiFullScreenVodAdInfo extends ADSuyiAdInfo {

    void showFullScreenVod(Context context);
}
