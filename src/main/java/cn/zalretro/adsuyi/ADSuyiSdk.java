package cn.zalretro.adsuyi;

import android.content.Context;

import cn.zalretro.adsuyi.ad.data.ADSuyiPosId;
import cn.zalretro.adsuyi.config.ADSuyiInitConfig;
import cn.zalretro.adsuyi.config.CustomDeviceInfoController;

/**
 * The SDK's entry: init keeps the app's context and configuration, which the ad objects and the
 * platform adapters read from here.
 */
public final class ADSuyiSdk {

    private static volatile ADSuyiSdk instance;
    /**
     * Whether the platforms may serve personalised ads; true until the app sets it.
     */
    public static boolean personalizedAdEnabled = true;

    private Context context;
    private ADSuyiInitConfig config;
    private float initiallyDensity;

    private ADSuyiSdk() {
    }

    public static ADSuyiSdk getInstance() {
        if (instance == null) {
            synchronized (ADSuyiSdk.class) {
                if (instance == null) {
                    instance = new ADSuyiSdk();
                }
            }
        }
        return instance;
    }

    public static void setPersonalizedAdEnabled(boolean enabled) {
        personalizedAdEnabled = enabled;
    }

    /**
     * Keeps the application context (not the activity passed in) and the config. A later call
     * replaces both.
     */
    public void init(Context context, ADSuyiInitConfig config) {
        if (context != null) {
            Context appContext = context.getApplicationContext();
            this.context = appContext != null ? appContext : context;
            this.initiallyDensity = this.context.getResources().getDisplayMetrics().density;
        }
        this.config = config;
    }

    public Context getContext() {
        return context;
    }

    public ADSuyiInitConfig getConfig() {
        return config;
    }

    public boolean isDebug() {
        return config != null && config.isDebug();
    }

    /**
     * The screen density when the SDK was initialised; 0 before init.
     */
    public float getInitiallyDensity() {
        return initiallyDensity;
    }

    /**
     * The OAID from the app's device-info controller, given only when the app lets the SDK use
     * the OAID; null otherwise.
     */
    public String getOAID() {
        ADSuyiInitConfig config = this.config;
        if (config == null || !config.isCanUseOaid()) {
            return null;
        }
        CustomDeviceInfoController controller = config.getCustomDeviceInfoController();
        return controller != null ? controller.getOaid() : null;
    }

    /**
     * The configuration of one of the app's positions, from the ad configuration of the app.
     * The configuration is not fetched yet, so no position has one: null.
     */
    public ADSuyiPosId getPosIdConfig(String posId) {
        return null;
    }
}
