/*
 * Reports latitude and longitude from the location held by the ADSuyiSdk singleton, and reads it
 * again on every call.
 */
package cn.zalretro.adsuyi.adapter.toutiao.config;

import android.location.Location;

import cn.zalretro.adsuyi.ADSuyiSdk;

import com.bytedance.sdk.openadsdk.LocationProvider;

class SdkLocationProvider implements LocationProvider {

    public SdkLocationProvider() {
    }

    /**
     * 获取纬度信息
     */
    @Override
    public double getLatitude() {
        Location location = ADSuyiSdk.getInstance().getLocation();
        if (location != null) {
            return location.getLatitude();
        }
        // With no location yet, 0 is reported instead of failing, and longitude does the same.
        return 0;
    }

    /**
     * 获取经度信息
     */
    @Override
    public double getLongitude() {
        Location location = ADSuyiSdk.getInstance().getLocation();
        if (location != null) {
            return location.getLongitude();
        }
        return 0;
    }

}
