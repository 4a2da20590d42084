package cn.zalretro.adsuyi.ad.adapter;

import cn.zalretro.adsuyi.util.ADSuyiLogUtil;

/**
 * Base of the adapters' initers: the adapter tells how its SDK start went. A platform whose start
 * failed serves no ads (the registry no longer gives its initer).
 */
public abstract class ADBaseIniter implements ADSuyiAdapterIniter {

    public boolean initFailed;

    public void callInitSuccess() {
        initFailed = false;
        ADSuyiLogUtil.d(getClass().getName() + " init success, version " + getAdapterVersion());
    }

    public void callInitFailed() {
        initFailed = true;
        ADSuyiLogUtil.d(getClass().getName() + " init failed");
    }

    public boolean isInitFailed() {
        return initFailed;
    }
}
