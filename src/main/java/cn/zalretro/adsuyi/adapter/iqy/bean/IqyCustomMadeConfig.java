package cn.zalretro.adsuyi.adapter.iqy.bean;

import cn.zalretro.adsuyi.ADSuyiSdk;
import cn.zalretro.adsuyi.config.ADSuyiInitConfig;

import com.norvabex.sspsdk.QyCustomMade;

/**
 * Tells the iqy SDK what the app lets the SDKs use: location, phone state and wifi state, as the
 * app's init config says.
 */
public class IqyCustomMadeConfig extends QyCustomMade {

    @Override
    public boolean isCanUseLocation() {
        ADSuyiInitConfig config = ADSuyiSdk.getInstance().getConfig();
        return config != null && config.isCanUseLocation();
    }

    @Override
    public boolean isCanUsePhoneState() {
        ADSuyiInitConfig config = ADSuyiSdk.getInstance().getConfig();
        return config != null && config.isCanUsePhoneState();
    }

    @Override
    public boolean isCanUseWifiState() {
        ADSuyiInitConfig config = ADSuyiSdk.getInstance().getConfig();
        return config != null && config.isCanUseWifiState();
    }
}
