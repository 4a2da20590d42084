package cn.zalretro.adsuyi.ad.data;

import android.content.Context;

/**
 * A received interstitial ad; the app shows it when it likes, over the activity given.
 */
public interface ADSuyiInterstitialAdInfo extends ADSuyiAdInfo {

    void showInterstitial(Context context);
}
