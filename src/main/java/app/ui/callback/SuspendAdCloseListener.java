/*
 * Listens to a suspend ad on the home screen and cleans up when the user closes it. On close it
 * empties the fragment's ad container and releases the ad object. Click, expose, failure and
 * receive events are ignored, so a failed load leaves the container and the ad untouched.
 */
package app.ui.callback;

import cn.zalretro.adsuyi.ad.ADSuyiSuspendAd;
import cn.zalretro.adsuyi.ad.data.ADSuyiAdInfo;
import cn.zalretro.adsuyi.ad.error.ADSuyiError;
import cn.zalretro.adsuyi.ad.listener.ADSuyiSuspendAdListener;

import com.beltedor.countdown.databinding.HomeFragmentLayoutBinding;
import com.beltedor.countdown.fragment.HomeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SuspendAdCloseListener implements ADSuyiSuspendAdListener {
    public final HomeFragment fragment;
    /**
     * The same ad instance that this listener is registered on, kept so it can be released on
     * close.
     */
    public final ADSuyiSuspendAd suspendAd;

    public SuspendAdCloseListener(HomeFragment homeFragment, ADSuyiSuspendAd adSuyiSuspendAd) {
        this.fragment = homeFragment;
        this.suspendAd = adSuyiSuspendAd;
    }

    @Override // cn.zalretro.adsuyi.ad.listener.ADSuyiSuspendAdListener
    public void onAdClick(ADSuyiAdInfo adInfo) {
    }

    @Override // cn.zalretro.adsuyi.ad.listener.ADSuyiSuspendAdListener
    public void onAdClose(ADSuyiAdInfo adInfo) {
        HomeFragmentLayoutBinding homeFragmentLayoutBinding = this.fragment.binding;
        if (homeFragmentLayoutBinding == null) {
            // Throws if the fragment's binding is not set. In that case the ad below is never
            // released.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            homeFragmentLayoutBinding = null;
        }
        // Views are removed before release, so the container no longer holds the ad's views once
        // the ad is released.
        homeFragmentLayoutBinding.flAd.removeAllViews();
        this.suspendAd.release();
    }

    @Override // cn.zalretro.adsuyi.ad.listener.ADSuyiSuspendAdListener
    public void onAdExpose(ADSuyiAdInfo adInfo) {
    }

    @Override // cn.zalretro.adsuyi.ad.listener.ADSuyiSuspendAdListener
    public void onAdFailed(ADSuyiError adError) {
    }

    @Override // cn.zalretro.adsuyi.ad.listener.ADSuyiSuspendAdListener
    public void onAdReceive(ADSuyiAdInfo adInfo) {
    }
}
