package cn.zalretro.adsuyi.adapter.iqy;

import android.content.Context;

import cn.zalretro.adsuyi.ad.adapter.ADBaseIniter;
import cn.zalretro.adsuyi.adapter.iqy.manager.IqySdkManager;
import cn.zalretro.adsuyi.config.ADSuyiInitConfig;

public class ADSuyiIniter extends ADBaseIniter {

    /**
     * 适配器版本
     *
     * @return 适配器版本号
     */
    @Override
    public String getAdapterVersion() {
        return "1.15.100.53.05141";
    }

    /**
     * 初始化操作
     *
     * @param context       上下文对象
     * @param appId         广告商分配的appId
     * @param appName       appName
     * @param initConfig    带入的初始化配置
     */
    @Override
    public void init(Context context, String appId, String appName, ADSuyiInitConfig initConfig) {
        // 设置应用信息并注册初始化回调
        IqySdkManager.getInstance().setAppInfo(appId,appName);
        IqySdkManager.getInstance().addListener(new IniterCallback(this));
        // Success is reported at once, without waiting for the SDK; each loader waits for its own
        // manager callback before requesting.
        callInitSuccess();
    }

    /**
     * 是否支持bidding(竞价)
     *
     * @return true：支持 false：不支持
     */
    @Override
    public boolean isClientBid() {
        // true makes this adapter take part in client-side bidding.
        return true;
    }
}
