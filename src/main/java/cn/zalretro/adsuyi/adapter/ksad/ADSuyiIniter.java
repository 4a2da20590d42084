package cn.zalretro.adsuyi.adapter.ksad;

import android.content.Context;

import cn.zalretro.adsuyi.ad.adapter.ADBaseIniter;
import cn.zalretro.adsuyi.adapter.ksad.manager.KsadInitManager;
import cn.zalretro.adsuyi.config.ADSuyiInitConfig;

/**
 * Gives KsadInitManager the configured app id and this initer, and starts the ksad SDK; the SDK's
 * init result comes back through InitCallbackForwarder (callInitSuccess / callInitFailed).
 */
public class ADSuyiIniter extends ADBaseIniter {

    @Override
    public String getAdapterVersion() {
        return "1.0.0";
    }

    @Override
    public void init(Context context, String appId, String appName, ADSuyiInitConfig initConfig) {
        KsadInitManager.getInstance().setAppId(appId);
        KsadInitManager.getInstance().setADSuyiIniter(this);
        KsadInitManager.getInstance().init();
    }

    @Override
    public boolean isClientBid() {
        return true;
    }
}
