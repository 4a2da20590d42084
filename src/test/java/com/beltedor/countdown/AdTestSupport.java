package com.beltedor.countdown;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.util.List;

import adserver.AdServer;
import cn.zalretro.adsuyi.ADSuyiSdk;
import cn.zalretro.adsuyi.ad.adapter.bean.ADSplashInfo;
import cn.zalretro.adsuyi.ad.data.ADSuyiSplashAdInfo;
import cn.zalretro.adsuyi.ad.error.ADSuyiError;
import cn.zalretro.adsuyi.ad.listener.ADSuyiSplashAdListener;
import cn.zalretro.adsuyi.adapter.iqy.manager.IqySdkManager;

/**
 * The ad SDK in tests: a stand-in server of its own on a free loopback port, and waiting (in real
 * time, the SDK's HTTP client works on its own threads) for the SDK's fetch of its configuration.
 */
final class AdTestSupport {

    private AdTestSupport() {
    }

    /**
     * Starts a stand-in server with the configuration resource and points the app's manifest
     * setting at it.
     */
    static AdServer startServer(String configResource) throws Exception {
        AdServer server = AdServer.start(0, configResource);
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        shadowOf(pm).getInternalMutablePackageInfo(pkg).applicationInfo.metaData
                .putString(ADSuyiSdk.SERVER_META_DATA, "http://localhost:" + server.getPort() + "/");
        IqySdkManager.instance = null;
        return server;
    }

    /**
     * Runs the main looper until the SDK's configuration fetch has ended and its answer is handled.
     */
    static void awaitConfig() {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (!ADSuyiSdk.getInstance().configLoading) {
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
            sleep(10);
        }
    }

    /**
     * Runs the main looper (in real time too) until the condition holds, at most 5 s.
     */
    static boolean await(java.util.function.BooleanSupplier condition) {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return condition.getAsBoolean();
    }

    static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * A splash listener noting "receive SOURCE" (the platform position id the ad came from) and
     * "failed CODE".
     */
    static ADSuyiSplashAdListener<ADSuyiSplashAdInfo> splashListener(final List<String> heard) {
        return new ADSuyiSplashAdListener<ADSuyiSplashAdInfo>() {
            public void onAdReceive(ADSuyiSplashAdInfo info) {
                heard.add("receive " + ((ADSplashInfo) info).adapterParams.getPlatformPosId().getPlatformPosId());
            }
            public void onAdExpose(ADSuyiSplashAdInfo info) { }
            public void onAdClick(ADSuyiSplashAdInfo info) { }
            public void onAdSkip(ADSuyiSplashAdInfo info) { }
            public void onAdClose(ADSuyiSplashAdInfo info) { }
            public void onADTick(long millisUntilFinished) { }
            public void onReward(ADSuyiSplashAdInfo info) { }
            public void onAdFailed(ADSuyiError error) { heard.add("failed " + error.code); }
        };
    }
}
