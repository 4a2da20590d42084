/*
 * Runs a single QySdk initialisation behind a lazily created singleton so that many ad requests
 * can share it. The first startSdk call queues the caller and moves status to in-progress. It then
 * builds a QySdkConfig from the app id and name stored by setAppInfo, plus the global debug flag,
 * and passes this manager to a QySdkInitCallback. notifySuccess and notifyFail record the final
 * status, replay it to every queued listener and clear the queue. Any later startSdk call is
 * answered straight from the stored status.
 */
package cn.zalretro.adsuyi.adapter.iqy.manager;

import cn.zalretro.adsuyi.ADSuyiSdk;
import cn.zalretro.adsuyi.adapter.iqy.callback.IqyAdCallback;
import cn.zalretro.adsuyi.adapter.iqy.bean.IqyCustomMadeConfig;
import cn.zalretro.adsuyi.config.ADSuyiInitConfig;

import com.norvabex.sspsdk.QySdk;
import com.norvabex.sspsdk.QySdkConfig;

import java.util.ArrayList;

/**
 * 爱奇艺SDK管理类
 */
public class IqySdkManager {

    /**
     * 单例
     */
    public static volatile IqySdkManager instance;

    /**
     * Double-checked locking; the volatile field makes the fully built instance visible to threads
     * that skip the synchronized block.
     */
    public static IqySdkManager getInstance() {
        if (instance == null) {
            synchronized (IqySdkManager.class) {
                if (instance == null) {
                    instance = new IqySdkManager();
                }
            }
        }
        return instance;
    }

    /**
     * 初始化状态
     */
    private static final int STATUS_INI_ING = 1;
    private static final int STATUS_INI_SUCCESS = 3;
    private static final int STATUS_INI_FAILED = 2;
    /**
     * 0 means init has not started; the other values are the constants above, with 2 meaning
     * failed and 3 meaning succeeded.
     */
    public int status = 0;

    /**
     * 初始化监听列表
     */
    public ArrayList<IqyAdCallback> listeners = new ArrayList<>();

    /**
     * 初始化参数
     */
    public String appId;
    public String appName;

    /**
     * 初始化成功
     */
    public void notifySuccess() {
        status = STATUS_INI_SUCCESS;
        // Listeners run in the order they were added, and the list is cleared only after all of
        // them have been called.
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).success();
        }
        listeners.clear();
    }

    /**
     * 初始化失败
     */
    public void notifyFail(int code, String msg) {
        status = STATUS_INI_FAILED;
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).fail(code, msg);
        }
        listeners.clear();
    }

    /**
     * 添加监听
     *
     * @param adCallback 监听
     */
    public void addListener(IqyAdCallback adCallback) {
        // A null callback is ignored, and a callback added twice is called twice.
        if (listeners != null && adCallback != null) {
            listeners.add(adCallback);
        }
    }

    /**
     * 移除监听
     *
     * @param adCallback 监听
     */
    public void removeListener(IqyAdCallback adCallback) {

        if (listeners != null && adCallback != null) {
            // ArrayList.remove(Object) drops only the first entry that equals the callback.
            listeners.remove(adCallback);
        }
    }

    /**
     * 设置appId和appName
     *
     * @param appId   应用id
     * @param appName 应用名称
     */
    public void setAppInfo(String appId, String appName) {
        this.appId = appId;
        this.appName = appName;
    }

    /**
     * 初始化sdk
     *
     * @param adCallback 初始化回调
     */
    public void startSdk(IqyAdCallback adCallback) {
        // With a null callback nothing happens, and init is not started either.
        if (adCallback != null) {
            switch (status) {
                case STATUS_INI_ING:
                    addListener(adCallback);
                    break;
                case STATUS_INI_SUCCESS:
                    adCallback.success();
                    break;
                // Nothing in this class resets a failed status, so every later call fails at once
                // with -1 and no new init is attempted.
                case STATUS_INI_FAILED:
                    adCallback.fail(-1, "初始化异常");
                    break;
                case 0:
                    addListener(adCallback);
                    // Status is set before QySdk.init, so a second startSdk made during init is
                    // queued instead of starting another init.
                    status = STATUS_INI_ING;
                    ADSuyiInitConfig suyiInitConfig = ADSuyiSdk.getInstance().getConfig();
                    boolean isDebug = suyiInitConfig != null && suyiInitConfig.isDebug();//是否debug
                    // appId and appName must already be set through setAppInfo; otherwise the
                    // config is built with null values.
                    QySdk.init(ADSuyiSdk.getInstance().getContext(), QySdkConfig.newAdConfig().appId(appId).appName(appName).debug(isDebug)
                            .qyCustomMade(new IqyCustomMadeConfig()).build(), new QySdkInitCallback(this));
                    break;
            }
        }
    }
}
