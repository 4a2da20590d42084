/*
 * Supplies the ad SDK's custom controller with privacy switches and device identifiers. Each
 * permission check reads its flag from the ADSuyiInitConfig given at construction, and answers
 * false when that config is null. The identifier getters fetch their values from the ADSuyiSdk
 * singleton at call time. The location getter hands back a new SdkLocationProvider, so coordinates
 * are read live too.
 */
package cn.zalretro.adsuyi.adapter.toutiao.config;

import cn.zalretro.adsuyi.ADSuyiSdk;
import cn.zalretro.adsuyi.config.ADSuyiInitConfig;

import com.bytedance.sdk.openadsdk.LocationProvider;
import com.bytedance.sdk.openadsdk.TTCustomController;

final class SdkCustomController extends TTCustomController {

    /**
     * May be null; every permission method then reports false.
     */
    public final ADSuyiInitConfig config;

    public SdkCustomController(ADSuyiInitConfig config) {
        this.config = config;
    }

    @Override
    public boolean isCanUseLocation() {
        if (config != null) {
            return config.isCanUseLocation();
        }
        return false;
    }

    @Override
    public LocationProvider getTTLocation() {
        // A fresh provider on each call; it keeps no state, so coordinates come from the SDK
        // singleton whenever the ad SDK asks.
        return new SdkLocationProvider();
    }

    @Override
    public boolean isCanUsePhoneState() {
        if (config != null) {
            return config.isCanUsePhoneState();
        }
        return false;
    }

    @Override
    public String getDevImei() {
        return ADSuyiSdk.getInstance().getImei();
    }

    @Override
    public boolean isCanUseWifiState() {
        if (config != null) {
            return config.isCanUseWifiState();
        }
        return false;
    }

    @Override
    public String getMacAddress() {
        return ADSuyiSdk.getInstance().getMac();
    }

    @Override
    public boolean isCanUseWriteExternal() {
        if (config != null) {
            return config.isCanUseReadWriteExternal();
        }
        return false;
    }

    @Override
    public String getDevOaid() {
        return ADSuyiSdk.getInstance().getOAID();
    }

    @Override
    public boolean isCanUseAndroidId() {
        if (config != null) {
            return config.isCanUsePhoneState();
        }
        return false;
    }

    @Override
    public String getAndroidId() {
        return ADSuyiSdk.getInstance().getAndroidId();
    }

    @Override
    public boolean alist() {
        if (config != null) {
            return config.isCanReadInstallList();
        }
        return false;
    }

    @Override
    public boolean isCanUsePermissionRecordAudio() {
        // Fixed false, whatever the config says.
        return false;
    }

}
