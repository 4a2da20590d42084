package cn.zalretro.adsuyi.ad.data;

import android.app.Activity;

/**
 * A received in-app notice; the app shows it over the activity when it likes.
 */
public interface ADSuyiInnerNoticeAdInfo extends ADSuyiAdInfo {

    void showInnerNotice(Activity activity);
}
