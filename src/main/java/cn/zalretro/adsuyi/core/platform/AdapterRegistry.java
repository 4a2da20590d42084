package cn.zalretro.adsuyi.core.platform;

import android.content.Context;

import cn.zalretro.adsuyi.ad.ADSuyiAd;
import cn.zalretro.adsuyi.ad.adapter.ADBaseIniter;
import cn.zalretro.adsuyi.ad.adapter.ADSuyiAdapterIniter;
import cn.zalretro.adsuyi.ad.adapter.ADSuyiAdapterLoader;
import cn.zalretro.adsuyi.ad.data.ADSuyiPlatform;
import cn.zalretro.adsuyi.config.ADSuyiInitConfig;
import cn.zalretro.adsuyi.util.ADSuyiLogUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * The platform adapters the SDK has started. An adapter lives in the package named by its
 * platform key (cn.zalretro.adsuyi.adapter.&lt;platform&gt;), with its initer ADSuyiIniter and one
 * loader per format named after the ad object (ADSuyiSplashAd: SplashAdLoader); a platform or
 * format without such a class is not served.
 */
public final class AdapterRegistry {

    private static final String ADAPTER_PACKAGE = "cn.zalretro.adsuyi.adapter.";
    private static volatile AdapterRegistry instance;

    public final Map<String, ADSuyiAdapterIniter> initers = new HashMap<>();
    public final Map<String, ADSuyiPlatform> platforms = new HashMap<>();

    private AdapterRegistry() {
    }

    public static AdapterRegistry getInstance() {
        if (instance == null) {
            synchronized (AdapterRegistry.class) {
                if (instance == null) {
                    instance = new AdapterRegistry();
                }
            }
        }
        return instance;
    }

    /**
     * Starts the platform's adapter with the app's id and name there; false when the SDK has no
     * adapter for the platform.
     */
    public boolean initPlatform(Context context, ADSuyiPlatform platform, ADSuyiInitConfig initConfig) {
        ADSuyiAdapterIniter initer = (ADSuyiAdapterIniter) newInstance(ADAPTER_PACKAGE + platform.getPlatform() + ".ADSuyiIniter");
        if (initer == null) {
            ADSuyiLogUtil.d("no adapter for platform " + platform.getPlatform());
            return false;
        }
        initers.put(platform.getPlatform(), initer);
        platforms.put(platform.getPlatform(), platform);
        initer.init(context, platform.getAppId(), platform.getAppName(), initConfig);
        return true;
    }

    /**
     * The started platform's initer; null when it is not started or its start failed.
     */
    public ADSuyiAdapterIniter getAdapterIniter(String platform) {
        ADSuyiAdapterIniter initer = initers.get(platform);
        if (initer instanceof ADBaseIniter && ((ADBaseIniter) initer).isInitFailed()) {
            return null;
        }
        return initer;
    }

    public ADSuyiPlatform getPlatform(String platform) {
        return platforms.get(platform);
    }

    /**
     * A new loader of the platform for the ad's format; null when the platform has none.
     */
    public ADSuyiAdapterLoader createAdapterLoader(String platform, ADSuyiAd ad) {
        String format = ad.getClass().getSimpleName().replace("ADSuyi", "");
        return (ADSuyiAdapterLoader) newInstance(ADAPTER_PACKAGE + platform + "." + format + "Loader");
    }

    public void clear() {
        initers.clear();
        platforms.clear();
    }

    private static Object newInstance(String className) {
        try {
            return Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | LinkageError e) {
            return null;
        }
    }
}
