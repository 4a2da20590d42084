/*
 * Builds the ad SDK's TTAdConfig from ADSuyi's global state. Both builders read the multi-process
 * flag, debug switch, app name and download-network policy the same way. They differ only in the
 * custom controller: one wraps the current ADSuyiInitConfig in a new SdkCustomController, and the
 * other reuses the controller held by TTSYInitManager.
 */
package cn.zalretro.adsuyi.adapter.toutiao.config;

import android.text.TextUtils;

import cn.zalretro.adsuyi.ADSuyiSdk;
import cn.zalretro.adsuyi.adapter.toutiao.TTSYInitManager;
import cn.zalretro.adsuyi.config.ADSuyiInitConfig;
import cn.zalretro.adsuyi.util.ADSuyiLogUtil;
import cn.zalretro.adsuyi.util.ADSuyiPackageUtil;

import com.bytedance.sdk.openadsdk.TTAdConfig;

/**
 * 穿山甲广告配置映射器
 */
public class TTAdConfigFactory {

    //创建广告SDK初始化配置
    public static TTAdConfig createAdConfig(String appId, String appName) {

        ADSuyiInitConfig config = ADSuyiSdk.getInstance().getConfig();
        boolean supportMultiProcess = false;
        // Any exception here, including one from a null config, leaves multi-process support off
        // and only logs. A null config still reaches SdkCustomController, which then denies every
        // permission.
        try {
            supportMultiProcess = config.isMultiprocess();
        } catch (Exception e) {
            ADSuyiLogUtil.e("当前ADSuyi版本不支持设置多进程");
        }
        // A null or empty appName falls back to the application's label, read through the SDK
        // context.
        return new TTAdConfig.Builder()
                .appId(appId)
                //指定应用名称
                .appName(TextUtils.isEmpty(appName)?ADSuyiPackageUtil.getAppName(ADSuyiSdk.getInstance().getContext()):appName)
                //指定标题栏主题
                .titleBarTheme(0)
                //指定是否允许在通知栏显示下载/安装类通知
                .allowShowNotify(true)
                //debug开关
                .debug(ADSuyiSdk.getInstance().isDebug())
                .directDownloadNetworkType(getDirectDownloadNetworkTypes())
                .supportMultiProcess(supportMultiProcess)
                .customController(new SdkCustomController(config))
                .build();
    }

    /**
     * 获取支持直接下载的网络类型
     */
    public static int[] getDirectDownloadNetworkTypes() {
        int downloadTip = ADSuyiSdk.getInstance().getDownloadTip();
        // Maps the download tip setting to an array: 0 gives five network types, 2 gives an empty
        // array, and any other value, for example 1 or -1, gives the single type 4.
        switch (downloadTip) {
            case 0:
                return new int[]{4, 2, 3, 5, 1};
            case 2:
                return new int[]{};
            default:
                return new int[]{4};
        }
    }

    //创建广告SDK初始化配置，使用初始化管理器中的自定义控制器
    public static TTAdConfig createAdConfigWithManager(String appId, String appName) {
        ADSuyiInitConfig config = ADSuyiSdk.getInstance().getConfig();
        boolean supportMultiProcess = false;
        // Same fallback as in createAdConfig: if the flag can't be read, it stays false.
        try {
            supportMultiProcess = config.isMultiprocess();
        } catch (Exception e) {
            ADSuyiLogUtil.e("当前ADSuyi版本不支持设置多进程");
        }
        return new TTAdConfig.Builder()
                .appId(appId)
                //指定应用名称
                .appName(TextUtils.isEmpty(appName)?ADSuyiPackageUtil.getAppName(ADSuyiSdk.getInstance().getContext()):appName)
                //指定标题栏主题
                .titleBarTheme(0)
                //指定是否允许在通知栏显示下载/安装类通知
                .allowShowNotify(true)
                //debug开关
                .debug(ADSuyiSdk.getInstance().isDebug())
                .directDownloadNetworkType(getDirectDownloadNetworkTypes())
                .supportMultiProcess(supportMultiProcess)
                .customController(TTSYInitManager.getInstance().getCustomController())
                .build();
    }

}
