// Stand-in for the ksad ad SDK (com.kwad.sdk): loads the ads of a scene's slot. Whether the slot fills, at
// what price (fen) and after how long (ms) come from slots.properties beside this file (SLOT.fill,
// SLOT.price, SLOT.delay); a slot not listed does not fill. The answer comes on the main thread; a load
// before init is an error.
package com.kwad.sdk.api;

import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.function.IntConsumer;

/**
 * Unlike the real SDK, which asks its servers for ads, each load here is answered from the local
 * slots.properties file, re-read on every call, and a failed read counts as no fill. A filled load
 * gives max(1, adNum) ads that all share one price, and whether init has run is checked when the
 * load is made, not when the delayed answer arrives.
 */
public final class KsLoadManager {

    interface ErrorListener {
        void onError(int code, String msg);
    }

    public interface SplashScreenAdListener extends ErrorListener {
        void onSplashScreenAdLoad(KsSplashScreenAd ad);
    }

    public interface NativeAdListener extends ErrorListener {
        void onNativeAdLoad(List<KsNativeAd> ads);
    }

    public interface FeedAdListener extends ErrorListener {
        void onFeedAdLoad(List<KsFeedAd> ads);
    }

    public interface DrawAdListener extends ErrorListener {
        void onDrawAdLoad(List<KsDrawAd> ads);
    }

    public interface InterstitialAdListener extends ErrorListener {
        void onInterstitialAdLoad(List<KsInterstitialAd> ads);
    }

    public interface RewardVideoAdListener extends ErrorListener {
        void onRewardVideoAdLoad(List<KsRewardVideoAd> ads);
    }

    public interface FullScreenVideoAdListener extends ErrorListener {
        void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> ads);
    }

    KsLoadManager() {
    }

    public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) {
        answer(scene, listener, price -> listener.onSplashScreenAdLoad(new KsSplashScreenAd(scene.posId, price)));
    }

    public void loadNativeAd(KsScene scene, NativeAdListener listener) {
        answer(scene, listener, price -> listener.onNativeAdLoad(ads(scene, price, KsNativeAd::new)));
    }

    public void loadConfigFeedAd(KsScene scene, FeedAdListener listener) {
        answer(scene, listener, price -> listener.onFeedAdLoad(ads(scene, price, KsFeedAd::new)));
    }

    public void loadDrawAd(KsScene scene, DrawAdListener listener) {
        answer(scene, listener, price -> listener.onDrawAdLoad(ads(scene, price, KsDrawAd::new)));
    }

    public void loadInterstitialAd(KsScene scene, InterstitialAdListener listener) {
        answer(scene, listener, price -> listener.onInterstitialAdLoad(ads(scene, price, KsInterstitialAd::new)));
    }

    public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
        answer(scene, listener, price -> listener.onRewardVideoAdLoad(ads(scene, price, KsRewardVideoAd::new)));
    }

    public void loadFullScreenVideoAd(KsScene scene, FullScreenVideoAdListener listener) {
        answer(scene, listener, price -> listener.onFullScreenVideoAdLoad(ads(scene, price, KsFullScreenVideoAd::new)));
    }

    private interface Maker<T> {
        T make(long posId, int price);
    }

    /**
     * The count of ads the scene asks for (one at least).
     */
    private static <T> List<T> ads(KsScene scene, int price, Maker<T> maker) {
        List<T> ads = new ArrayList<>();
        for (int i = 0; i < Math.max(1, scene.adNum); i++) {
            ads.add(maker.make(scene.posId, price));
        }
        return ads;
    }

    private static void answer(KsScene scene, ErrorListener listener, IntConsumer filled) {
        Properties settings = new Properties();
        try (InputStream in = KsLoadManager.class.getResourceAsStream("slots.properties")) {
            if (in != null) {
                settings.load(in);
            }
        } catch (Exception ignored) {
        }
        final boolean started = KsAdSDK.appId != null;
        final boolean fill = Boolean.parseBoolean(settings.getProperty(scene.posId + ".fill", "false"));
        final int price = Integer.parseInt(settings.getProperty(scene.posId + ".price", "0"));
        long delay = Long.parseLong(settings.getProperty(scene.posId + ".delay", "0"));
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (!started) {
                listener.onError(40001, "sdk not initialised");
            } else if (fill) {
                filled.accept(price);
            } else {
                listener.onError(40003, "no ad");
            }
        }, delay);
    }
}
