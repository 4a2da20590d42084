package cn.zalretro.adsuyi.adapter.gdt;

import android.content.Context;

import cn.zalretro.adsuyi.ad.adapter.ADBaseIniter;
import cn.zalretro.adsuyi.config.ADSuyiInitConfig;

import com.qq.e.comm.GDTAdSdk;

/**
 * Starts the gdt SDK with the app id the configuration gives the platform.
 */
public class ADSuyiIniter extends ADBaseIniter {

    @Override
    public String getAdapterVersion() {
        return "1.0.0";
    }

    @Override
    public void init(Context context, String appId, String appName, ADSuyiInitConfig initConfig) {
        GDTAdSdk.init(context, appId);
        callInitSuccess();
    }

    @Override
    public boolean isClientBid() {
        return true;
    }
}
