package cn.zalretro.adsuyi;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.text.TextUtils;

import cn.zalretro.adsuyi.util.ADSuyiImageLoader;
import cn.zalretro.adsuyi.ad.data.ADSuyiPlatform;
import cn.zalretro.adsuyi.ad.data.ADSuyiPosId;
import cn.zalretro.adsuyi.b.client.AsyncHttpClient;
import cn.zalretro.adsuyi.config.ADSuyiInitConfig;
import cn.zalretro.adsuyi.config.CustomDeviceInfoController;
import cn.zalretro.adsuyi.core.platform.AdapterRegistry;
import cn.zalretro.adsuyi.internal.model.ADSuyiPosIdConfig;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The SDK's entry: init keeps the app's context and configuration, which the ad objects and the
 * platform adapters read from here, and fetches the app's ad configuration (platforms, positions)
 * from the SDK's server, whose address the app gives in its manifest (meta-data ADSUYI_SERVER).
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
    /**
     * The manifest meta-data that gives the SDK's server address (ending with '/').
     */
    public static final String SERVER_META_DATA = "ADSUYI_SERVER";
    public String serverUrl;
    public boolean configLoading;
    /**
     * The listener of the latest fetch; an answer to an earlier init's fetch is dropped.
     */
    public ConfigResponseListener configRequest;
    public final Map<String, ADSuyiPosIdConfig> posIdConfigs = new HashMap<>();
    public final List<Runnable> pendingLoads = new ArrayList<>();
    public final ADSuyiImageLoader imageLoader = new ADSuyiImageLoader();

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
     * Keeps the application context (not the activity passed in) and the config, and fetches the
     * app's ad configuration; loads wait for the fetch to end (whenConfigured). A later call
     * replaces all of it.
     */
    public void init(Context context, ADSuyiInitConfig config) {
        if (context != null) {
            Context appContext = context.getApplicationContext();
            this.context = appContext != null ? appContext : context;
            this.initiallyDensity = this.context.getResources().getDisplayMetrics().density;
        }
        this.config = config;
        posIdConfigs.clear();
        AdapterRegistry.getInstance().clear();
        serverUrl = readServerUrl(this.context);
        configRequest = null;
        if (TextUtils.isEmpty(serverUrl) || config == null || config.getAppId() == null) {
            onConfigDone();
            return;
        }
        configLoading = true;
        configRequest = new ConfigResponseListener(this);
        try {
            new AsyncHttpClient().post(serverUrl + "config", "appId=" + URLEncoder.encode(config.getAppId(), "UTF-8"),
                    null, configRequest);
        } catch (java.io.UnsupportedEncodingException e) {
            onConfigDone();
        }
    }

    private static String readServerUrl(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData == null ? null : info.metaData.getString(SERVER_META_DATA);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Takes the positions of the fetched configuration and starts their platforms' adapters.
     */
    void applyConfig(List<ADSuyiPosIdConfig> posIds, List<ADSuyiPlatform> platforms) {
        for (ADSuyiPosIdConfig posId : posIds) {
            posIdConfigs.put(posId.getPosId(), posId);
        }
        for (ADSuyiPlatform platform : platforms) {
            AdapterRegistry.getInstance().initPlatform(context, platform, config);
        }
    }

    /**
     * The fetch ended (with or without a configuration): the loads that waited for it go on.
     */
    void onConfigDone() {
        configLoading = false;
        List<Runnable> loads = new ArrayList<>(pendingLoads);
        pendingLoads.clear();
        for (Runnable load : loads) {
            load.run();
        }
    }

    /**
     * Runs the load now, or once the ad configuration's fetch has ended.
     */
    public void whenConfigured(Runnable load) {
        if (configLoading) {
            pendingLoads.add(load);
        } else {
            load.run();
        }
    }

    /**
     * Where the SDK's event reports go; null without a server address.
     */
    public String getReportUrl() {
        return TextUtils.isEmpty(serverUrl) ? null : serverUrl + "report";
    }

    public ADSuyiImageLoader getImageLoader() {
        return imageLoader;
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
     * The app hands the SDK no IMEI, MAC address, Android id or location (its device-info
     * controller gives only the OAID), so the platforms get none.
     */
    public String getImei() {
        return null;
    }

    public String getMac() {
        return null;
    }

    public String getAndroidId() {
        return null;
    }

    public Location getLocation() {
        return null;
    }

    /**
     * On which networks the platforms may download apps without asking: 0 all, 2 none, otherwise
     * WiFi only (the app cannot set it, so WiFi only).
     */
    public int getDownloadTip() {
        return 1;
    }

    /**
     * The configuration of one of the app's positions, from the ad configuration of the app; null
     * for a position it does not have (or before it is fetched).
     */
    public ADSuyiPosId getPosIdConfig(String posId) {
        return posIdConfigs.get(posId);
    }
}
