package cn.zalretro.adsuyi.ad.data;

import android.view.ViewGroup;

/**
 * A received banner ad, shown in the ad's container.
 */
public interface ADSuyiBannerAdInfo extends ADSuyiAdInfo {

    void showBanner(ViewGroup container);
}
