package cn.zalretro.adsuyi.ad.data;

import android.view.ViewGroup;

/**
 * A received suspend (floating) ad, shown in the ad's container.
 */
public interface ADSuyiSuspendAdInfo extends ADSuyiAdInfo {

    void showSuspend(ViewGroup container);
}
