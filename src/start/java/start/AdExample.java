package start;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.List;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import cn.zalretro.adsuyi.ADSuyiSdk;
import cn.zalretro.adsuyi.ad.ADSuyiAd;
import cn.zalretro.adsuyi.ad.ADSuyiBannerAd;
import cn.zalretro.adsuyi.ad.ADSuyiDrawVodAd;
import cn.zalretro.adsuyi.ad.ADSuyiFullScreenVodAd;
import cn.zalretro.adsuyi.ad.ADSuyiInnerNoticeAd;
import cn.zalretro.adsuyi.ad.ADSuyiInterstitialAd;
import cn.zalretro.adsuyi.ad.ADSuyiNativeAd;
import cn.zalretro.adsuyi.ad.ADSuyiRewardVodAd;
import cn.zalretro.adsuyi.ad.ADSuyiSplashAd;
import cn.zalretro.adsuyi.ad.ADSuyiSuspendAd;
import cn.zalretro.adsuyi.ad.data.ADSuyiDrawVodAdInfo;
import cn.zalretro.adsuyi.ad.data.ADSuyiFullScreenVodAdInfo;
import cn.zalretro.adsuyi.ad.data.ADSuyiInnerNoticeAdInfo;
import cn.zalretro.adsuyi.ad.data.ADSuyiInterstitialAdInfo;
import cn.zalretro.adsuyi.ad.data.ADSuyiNativeAdInfo;
import cn.zalretro.adsuyi.ad.data.ADSuyiRewardVodAdInfo;
import cn.zalretro.adsuyi.ad.listener.ADSuyiAdListener;
import cn.zalretro.adsuyi.ad.listener.ADSuyiBannerAdListener;
import cn.zalretro.adsuyi.ad.listener.ADSuyiDrawVodAdListener;
import cn.zalretro.adsuyi.ad.listener.ADSuyiFullScreenVodAdListener;
import cn.zalretro.adsuyi.ad.listener.ADSuyiInnerNoticeAdListener;
import cn.zalretro.adsuyi.ad.listener.ADSuyiInterstitialAdListener;
import cn.zalretro.adsuyi.ad.listener.ADSuyiNativeAdListener;
import cn.zalretro.adsuyi.ad.listener.ADSuyiRewardVodAdListener;
import cn.zalretro.adsuyi.ad.listener.ADSuyiSplashAdListener;
import cn.zalretro.adsuyi.ad.listener.ADSuyiSuspendAdListener;
import cn.zalretro.adsuyi.config.ADSuyiInitConfig;
import com.beltedor.countdown.R;

/**
 * The ad SDK used as a library (`bash start.sh ads`): init with the app's ad configuration from the
 * stand-in server, then one ad of each format through the public classes, loaded, shown, left on
 * screen for 6 s and closed by its close control where it has one; every callback its listener gets
 * is printed. A format is one ad object and one load() line in run(). The system property
 * adsuyi.server gives another server address than the manifest's. With a platform argument (gdt,
 * ksad, toutiao) the ads come from that platform's positions (YOUR_GDT_BANNER_POSITION_ID, ...);
 * without one from the app's (iqy), and the formats iqy has none of from gdt's.
 */
public final class AdExample {
  public static void main(String[] args) {
    if (args.length > 0) {
      System.setProperty("adsuyi.platform", args[0]); // the run is in Robolectric's class loader: a property reaches it
    }
    Result r = new JUnitCore().run(Session.class);
    for (Failure f : r.getFailures()) System.out.println("== host error: " + f.getTrace());
    System.out.flush();
    System.exit(r.wasSuccessful() ? 0 : 2);
  }

  /** What the example does with a received ad (onAdReceive's argument: an info, or a list), after the callbacks that came with it. */
  interface Show {
    void show(Object received);
  }

  /** The run. Not a test; surefire does not pick it up. */
  @RunWith(RobolectricTestRunner.class)
  @Config(sdk = 35, qualifiers = "w360dp-h780dp-xxhdpi")
  public static final class Session {
    FragmentActivity activity;

    @Test
    public void run() {
      activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
      Fragment page = new Fragment();
      activity.getSupportFragmentManager().beginTransaction().add(page, "ads").commitNow();
      String server = System.getProperty("adsuyi.server");
      if (server != null) {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo(pkg)
            .applicationInfo.metaData.putString(ADSuyiSdk.SERVER_META_DATA, server);
      }
      ADSuyiSdk.getInstance().init(activity, new ADSuyiInitConfig.Builder().appId("YOUR_APP_ID").build());
      for (int i = 0; i < 100 && ADSuyiSdk.getInstance().configLoading; i++) {
        idle(100);
        sleep(50);
      }

      ADSuyiSplashAd splash = new ADSuyiSplashAd(activity, box());
      load("splash", splash, ADSuyiSplashAdListener.class, () -> splash.loadOnly(pos("SPLASH", "")), info -> splash.showSplash(splash.container));
      ADSuyiBannerAd banner = new ADSuyiBannerAd(activity, box());
      load("banner", banner, ADSuyiBannerAdListener.class, () -> banner.loadAd(pos("BANNER", "")), null);
      ADSuyiInterstitialAd interstitial = new ADSuyiInterstitialAd(activity);
      load("interstitial", interstitial, ADSuyiInterstitialAdListener.class, () -> interstitial.loadAd(pos("INTERSTITIAL", "")), info -> ((ADSuyiInterstitialAdInfo) info).showInterstitial(activity));
      ADSuyiSuspendAd suspend = new ADSuyiSuspendAd(page, box());
      load("suspend", suspend, ADSuyiSuspendAdListener.class, () -> suspend.loadAd(pos("SUSPEND_AD", "")), null);
      ADSuyiNativeAd nativeAd = new ADSuyiNativeAd(activity);
      load("native", nativeAd, ADSuyiNativeAdListener.class, () -> nativeAd.loadAd(pos("NATIVE", ""), 1), list -> showNative((ADSuyiNativeAdInfo) ((List<?>) list).get(0), box()));
      ADSuyiNativeAd expressAd = new ADSuyiNativeAd(activity);
      load("native template", expressAd, ADSuyiNativeAdListener.class, () -> expressAd.loadAd(pos("NATIVE_EXPRESS", ""), 1), list -> showNative((ADSuyiNativeAdInfo) ((List<?>) list).get(0), box()));
      ADSuyiRewardVodAd reward = new ADSuyiRewardVodAd(activity);
      load("reward video", reward, ADSuyiRewardVodAdListener.class, () -> reward.loadAd(pos("REWARD_VOD", "")), info -> ((ADSuyiRewardVodAdInfo) info).showRewardVod(activity));
      ADSuyiFullScreenVodAd fullScreen = new ADSuyiFullScreenVodAd(activity);
      load("full-screen video", fullScreen, ADSuyiFullScreenVodAdListener.class, () -> fullScreen.loadAd(pos("FULL_SCREEN_VOD", "GDT_")), info -> ((ADSuyiFullScreenVodAdInfo) info).showFullScreenVod(activity));
      ADSuyiDrawVodAd draw = new ADSuyiDrawVodAd(activity);
      load("draw video", draw, ADSuyiDrawVodAdListener.class, () -> draw.loadAd(pos("DRAW_VOD", "GDT_"), 1), list -> showDraw((ADSuyiDrawVodAdInfo) ((List<?>) list).get(0), box()));
      ADSuyiInnerNoticeAd notice = new ADSuyiInnerNoticeAd(activity);
      load("in-app notice", notice, ADSuyiInnerNoticeAdListener.class, () -> notice.loadAd(pos("INNER_NOTICE", "GDT_")), info -> ((ADSuyiInnerNoticeAdInfo) info).showInnerNotice(activity));
    }

    /** The position of the format: the platform's, or without a platform the app's (of the given platform where iqy has none). */
    static String pos(String format, String appPlatform) {
      String platform = System.getProperty("adsuyi.platform");
      return "YOUR_" + (platform == null ? appPlatform : platform.toUpperCase() + "_") + format + "_POSITION_ID";
    }

    /** A new empty page for the next ad. */
    FrameLayout box() {
      FrameLayout box = new FrameLayout(activity);
      activity.setContentView(box);
      return box;
    }

    static void showDraw(ADSuyiDrawVodAdInfo info, ViewGroup box) {
      box.addView(info.getMediaView(box));
      info.render(box);
    }

    static void showNative(ADSuyiNativeAdInfo info, ViewGroup box) {
      if (info.isNativeExpress()) {
        box.addView(info.getNativeExpressAdView(box));
        info.render(box);
      } else {
        View media = info.isVideo() ? info.getMediaView(box) : null;
        if (media == null) { // an image ad: the app lays out its title itself
          TextView title = new TextView(box.getContext());
          title.setText(info.getTitle());
          media = title;
        }
        box.addView(media);
        info.registerViewForInteraction(box, media);
      }
    }

    /**
     * Sets a listener printing every callback (and showing the ad once received), loads, runs the
     * clock until the ad is in (at most 10 s) and 6 s more, taps the close control, releases the ad.
     */
    void load(String format, ADSuyiAd<?> ad, Class<?> listenerType, Runnable load, Show show) {
      boolean[] done = {false};
      Object listener = Proxy.newProxyInstance(listenerType.getClassLoader(), new Class<?>[] {listenerType},
          (proxy, method, args) -> {
            switch (method.getName()) {
              case "hashCode": return System.identityHashCode(proxy);
              case "equals": return proxy == args[0];
              case "toString": return format + " listener";
              default: break;
            }
            System.out.println(format + ": " + method.getName() + (args == null ? "" : " " + describe(args)));
            if (method.getName().equals("onAdReceive") || method.getName().equals("onAdFailed")) {
              done[0] = true;
              if (show != null && method.getName().equals("onAdReceive")) {
                activity.getWindow().getDecorView().post(() -> show.show(args[0]));
              }
            }
            return null;
          });
      ((ADSuyiAd) ad).setListener((ADSuyiAdListener) listener);
      System.out.println("== " + format);
      load.run();
      for (int ms = 0; ms < 10000 && !done[0]; ms += 100) {
        idle(100);
      }
      idle(6000);
      View close = activity.getWindow().getDecorView().findViewById(R.id.ad_close);
      if (close != null && close.isShown()) {
        close.performClick();
      }
      idle(100);
      ad.release();
    }

    static String describe(Object[] args) {
      StringBuilder s = new StringBuilder();
      for (Object arg : args) {
        s.append(s.length() == 0 ? "" : " ").append(arg instanceof List ? "list of " + ((List<?>) arg).size()
            : arg == null || arg instanceof Number || arg instanceof String ? String.valueOf(arg)
            : arg.getClass().getSimpleName().startsWith("ADSuyiError") ? arg.toString() : arg.getClass().getSimpleName());
      }
      return s.toString();
    }

    /** Runs the main looper for ms of clock, letting the SDK's HTTP threads answer meanwhile. */
    static void idle(long ms) {
      for (long t = 0; t < ms; t += 100) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        sleep(5);
      }
    }

    static void sleep(long ms) {
      try {
        Thread.sleep(ms);
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
      }
    }
  }
}
