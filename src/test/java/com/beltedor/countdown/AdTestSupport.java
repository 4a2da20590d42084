package com.beltedor.countdown;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import adserver.AdServer;
import cn.zalretro.adsuyi.ADSuyiSdk;
import cn.zalretro.adsuyi.ad.ADSuyiAd;
import cn.zalretro.adsuyi.ad.ADSuyiSplashAd;
import cn.zalretro.adsuyi.ad.adapter.bean.ADBaseInfo;
import cn.zalretro.adsuyi.ad.adapter.bean.ADSplashInfo;
import cn.zalretro.adsuyi.ad.data.ADSuyiSplashAdInfo;
import cn.zalretro.adsuyi.ad.error.ADSuyiError;
import cn.zalretro.adsuyi.ad.listener.ADSuyiAdListener;
import cn.zalretro.adsuyi.ad.listener.ADSuyiSplashAdListener;
import cn.zalretro.adsuyi.adapter.iqy.manager.IqySdkManager;
import cn.zalretro.adsuyi.config.ADSuyiInitConfig;

/**
 * The ad SDK in tests: a stand-in server of its own on a free loopback port, and waiting (in real
 * time, the SDK's HTTP client works on its own threads) for the SDK's fetch of its configuration.
 * Ad tests extend it for the SDK's init on an activity, the server's stop after the test and a
 * listener noting what the app hears.
 */
abstract class AdTestSupport extends AppTestBase {
    AdServer server;
    /** The activity the SDK was initialised with, the ads' activity. */
    Activity activity;
    /** What the app's listener heard, in order. */
    final List<String> heard = new ArrayList<>();
    /** The ads received or ready, each once, in order. */
    final List<Object> ads = new ArrayList<>();

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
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
     * Starts the stand-in server with the configuration resource, inits the SDK on a new activity
     * and waits for its configuration.
     */
    Activity init(String configResource) throws Exception {
        server = startServer(configResource);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        ADSuyiSdk.getInstance().init(activity, new ADSuyiInitConfig.Builder().appId("YOUR_APP_ID").build());
        awaitConfig();
        return activity;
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

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void advance(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * A new empty container as the activity's content.
     */
    FrameLayout container() {
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        return container;
    }

    View decorView(int id) {
        return activity.getWindow().getDecorView().findViewById(id);
    }

    /**
     * Taps the close control of the ad shown over the activity: it is gone.
     */
    void closeOverlay() {
        decorView(R.id.ad_close).performClick();
        assertNull(decorView(R.id.ad_close));
    }

    /**
     * Taps the ad shown over the activity, lets it play, taps its close control: it is gone.
     */
    void clickAndCloseOverlay(long playMs) {
        ((View) decorView(R.id.ad_close).getParent()).performClick();
        advance(playMs);
        closeOverlay();
    }

    /**
     * Gives the ad a recorder as its listener, loads it and runs the main looper.
     */
    <A extends ADSuyiAd<?>> A load(A ad, boolean sources, Consumer<A> load) {
        Type type = ((ParameterizedType) ad.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        ((ADSuyiAd) ad).setListener(recorder(
                (Class<?>) (type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type), sources));
        load.accept(ad);
        idle();
        return ad;
    }

    /**
     * A splash ad of the position in a new container, loaded (not shown) with a recorder with sources.
     */
    ADSuyiSplashAd loadSplash(String posId) {
        return load(new ADSuyiSplashAd(activity, container()), true, ad -> ad.loadOnly(posId));
    }

    /**
     * A listener of the ad listener interface noting each callback in heard by its name without
     * "on", "Ad" or "Video" and "Success", in lower-case words ("receive", "expose", "click",
     * "skip", "close", "ready", "tick", "cache", "complete", "error", "reward", "render",
     * "render failed"); a received list with its size, and "failed CODE". With sources a received
     * ad (of a list the first) also with its platform position id, and a failure with its message.
     * The ads received or ready go into ads.
     */
    private ADSuyiAdListener recorder(Class<?> type, boolean sources) {
        return (ADSuyiAdListener) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            switch (method.getName()) {
                case "hashCode": return System.identityHashCode(proxy);
                case "equals": return proxy == args[0];
                case "toString": return "recorder";
                default: break;
            }
            String said = method.getName().replaceFirst("^on(Ad|AD|Video)?", "").replace("Success", "")
                    .replaceAll("(?<=[a-z])(?=[A-Z])", " ").toLowerCase();
            if (said.equals("receive") || said.equals("ready")) {
                List<?> got = args[0] instanceof List ? (List<?>) args[0] : List.of(args[0]);
                got.stream().filter(ad -> !ads.contains(ad)).forEach(ads::add);
                if (said.equals("receive")) {
                    said += (args[0] instanceof List ? " " + got.size() : "")
                            + (sources ? " " + ((ADBaseInfo) got.get(0)).adapterParams.getPlatformPosId().getPlatformPosId() : "");
                }
            } else if (said.equals("failed")) {
                said += " " + ((ADSuyiError) args[0]).code + (sources ? " " + ((ADSuyiError) args[0]).error : "");
            }
            heard.add(said);
            return null;
        });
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
