/*
 * Holds process-wide state for starting the Kuaishou ad SDK: the app id, the ADSuyiIniter to
 * notify, and flags for developer-run init, app id reset and a finished start. init() builds an
 * SdkConfig with the provider's custom controller or a default one, wires InitCallbackForwarder
 * for the result, then starts the SDK. resetAppId() reruns init() only when it is enabled and the
 * SDK's current app id differs. startSdk() is a separate path that reports to the caller's
 * callback and, through StartCallbackWrapper, records success so later calls answer at once. The
 * app id must be set first, since an empty id stops both paths.
 */
package cn.zalretro.adsuyi.adapter.ksad.manager;

import android.text.TextUtils;

import cn.zalretro.adsuyi.ADSuyiSdk;
import cn.zalretro.adsuyi.adapter.ksad.ADSuyiIniter;
import cn.zalretro.adsuyi.adapter.ksad.KsCustomControllerProvider;
import cn.zalretro.adsuyi.adapter.ksad.util.DefaultKsCustomController;
import cn.zalretro.adsuyi.util.ADSuyiLogUtil;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInitCallback;
import com.kwad.sdk.api.SdkConfig;

public class KsadInitManager {

    public static KsadInitManager instance;
    public String appId;
    public ADSuyiIniter adsuyiIniter;
    public boolean developerInit;
    public boolean resetAppIdEnabled;
    public boolean initSucceeded;

    /**
     * The second null check inside the class lock stops a thread that waited on the lock from
     * building a second instance.
     */
    public static KsadInitManager getInstance() {
        if (instance == null) {
            synchronized (KsadInitManager.class) {
                if (instance == null) {
                    instance = new KsadInitManager();
                }
            }
        }
        return instance;
    }

    public void init() {
        // When the developer starts the SDK, this path neither configures nor starts it, so no
        // ADSuyiIniter callback comes from here.
        if (developerInit) {
            ADSuyiLogUtil.d("当前快手渠道设置类由开发者自行初始化");
            return;
        }
        // With no app id nothing is configured and the initer is never notified.
        if (TextUtils.isEmpty(appId)) {
            return;
        }
        KsAdSDK.init(ADSuyiSdk.getInstance().getContext(),
                new SdkConfig.Builder()
                        .appId(appId)
                        .showNotification(true)
                        .debug(ADSuyiSdk.getInstance().isDebug())
                        .customController(KsCustomControllerProvider.getInstance().hasCustomController() ?
                                KsCustomControllerProvider.getInstance().getCustomController() : new DefaultKsCustomController())
                        .setStartCallback(new EmptyInitCallback())
                        .setInitCallback(new InitCallbackForwarder(this))
                        .build());
        KsAdSDK.start();
    }

    public void resetAppId() {
        if (!resetAppIdEnabled) {
            return;
        }
        if (TextUtils.isEmpty(appId)) {
            return;
        }
        // Equal ids mean the SDK already runs with this app id, so it is not initialized again.
        if (appId.equals(KsAdSDK.getAppId())) {
            return;
        }
        ADSuyiLogUtil.d("当前快手渠道 appId : " + KsAdSDK.getAppId() + " 与 SUYI 配置的不一致开始重置");
        init();
    }

    public boolean isDeveloperInit() {
        return developerInit;
    }

    public void setDeveloperInit(boolean developerInit) {
        this.developerInit = developerInit;
    }

    public void setResetAppId(boolean resetAppId) {
        this.resetAppIdEnabled = resetAppId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setADSuyiIniter(ADSuyiIniter adsuyiIniter) {
        this.adsuyiIniter = adsuyiIniter;
    }

    public void startSdk(KsInitCallback callback) {
        if (callback == null) {
            return;
        }
        // After a start that succeeded through this method, later callers get success at once
        // without a new init.
        if (initSucceeded) {
            callback.onSuccess();
            return;
        }
        if (TextUtils.isEmpty(appId)) {
            // -1 is this method's own code for a missing app id.
            callback.onFail(-1, "appid is null");
            return;
        }
        // Unlike init(), this path always uses the default controller and sets no init callback,
        // so the ADSuyiIniter is not notified.
        KsAdSDK.init(ADSuyiSdk.getInstance().getContext(),
                new SdkConfig.Builder()
                        .appId(appId)
                        .showNotification(true)
                        .debug(ADSuyiSdk.getInstance().isDebug())
                        .customController(new DefaultKsCustomController())
                        .setStartCallback(new StartCallbackWrapper(this, callback))
                        .build());
        KsAdSDK.start();
    }

}
