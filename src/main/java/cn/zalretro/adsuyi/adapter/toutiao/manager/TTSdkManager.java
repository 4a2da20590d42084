package cn.zalretro.adsuyi.adapter.toutiao.manager;

import android.content.Context;

import cn.zalretro.adsuyi.adapter.toutiao.TTSYInitManager;
import cn.zalretro.adsuyi.adapter.toutiao.callback.AdLoaderCallback;
import cn.zalretro.adsuyi.adapter.toutiao.config.TTAdConfigFactory;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import java.util.ArrayList;

/**
 * 头条SDK管理类: starts the SDK with the app's id and name, and tells the callbacks waiting for it
 * how the start went; a callback added once the start has ended is told at once.
 */
public class TTSdkManager implements TTAdSdk.InitCallback {

    public static volatile TTSdkManager instance;

    public static TTSdkManager getInstance() {
        if (instance == null) {
            synchronized (TTSdkManager.class) {
                if (instance == null) {
                    instance = new TTSdkManager();
                }
            }
        }
        return instance;
    }

    private static final int STATUS_INI_ING = 1;
    private static final int STATUS_INI_FAILED = 2;
    private static final int STATUS_INI_SUCCESS = 3;
    /**
     * 0 until init starts the SDK.
     */
    public int status = 0;
    public final ArrayList<AdLoaderCallback> callbacks = new ArrayList<>();

    /**
     * 初始化SDK; an app-supplied custom controller (TTSYInitManager) takes the place of the one the
     * ADSuyi config gives.
     */
    public void init(Context context, String appId, String appName) {
        status = STATUS_INI_ING;
        TTAdConfig config = TTSYInitManager.getInstance().hasCustomController()
                ? TTAdConfigFactory.createAdConfigWithManager(appId, appName)
                : TTAdConfigFactory.createAdConfig(appId, appName);
        TTAdSdk.init(context, config, this);
    }

    public void addInitCallback(AdLoaderCallback callback) {
        if (callback == null) {
            return;
        }
        switch (status) {
            case STATUS_INI_SUCCESS:
                callback.success();
                break;
            case STATUS_INI_FAILED:
                callback.fail(-1, "头条SDK初始化失败");
                break;
            default:
                callbacks.add(callback);
                break;
        }
    }

    public void removeInitCallback(AdLoaderCallback callback) {
        callbacks.remove(callback);
    }

    /**
     * The SDK's ad loader; null while the SDK is not started.
     */
    public TTAdNative createAdNative(Context context) {
        if (status != STATUS_INI_SUCCESS) {
            return null;
        }
        return TTAdSdk.getAdManager().createAdNative(context);
    }

    @Override
    public void success() {
        status = STATUS_INI_SUCCESS;
        // a callback may remove itself while it is told, so the waiting ones are taken out first
        ArrayList<AdLoaderCallback> waiting = new ArrayList<>(callbacks);
        callbacks.clear();
        for (AdLoaderCallback callback : waiting) {
            callback.success();
        }
    }

    @Override
    public void fail(int code, String msg) {
        status = STATUS_INI_FAILED;
        ArrayList<AdLoaderCallback> waiting = new ArrayList<>(callbacks);
        callbacks.clear();
        for (AdLoaderCallback callback : waiting) {
            callback.fail(code, msg);
        }
    }
}
