package cn.zalretro.adsuyi.adapter.toutiao;

import android.content.Context;

import cn.zalretro.adsuyi.ad.adapter.ADBaseIniter;
import cn.zalretro.adsuyi.adapter.toutiao.callback.AdLoaderCallback;
import cn.zalretro.adsuyi.adapter.toutiao.manager.TTSdkManager;
import cn.zalretro.adsuyi.config.ADSuyiInitConfig;

/**
 * Starts the toutiao SDK with the app id and name the configuration gives the platform, and reports
 * how the start went.
 */
public class ADSuyiIniter extends ADBaseIniter implements AdLoaderCallback {

    @Override
    public String getAdapterVersion() {
        return "1.0.0";
    }

    @Override
    public void init(Context context, String appId, String appName, ADSuyiInitConfig initConfig) {
        TTSdkManager.getInstance().addInitCallback(this);
        TTSdkManager.getInstance().init(context, appId, appName);
    }

    @Override
    public boolean isClientBid() {
        return false;
    }

    @Override
    public void success() {
        callInitSuccess();
    }

    @Override
    public void fail(int code, String msg) {
        callInitFailed();
    }
}
