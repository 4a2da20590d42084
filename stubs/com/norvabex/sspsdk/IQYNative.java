// Stand-in for the iqy ad SDK (com.norvabex.sspsdk): loads a splash, banner, native, full-screen or reward video ad for a slot. Whether the slot
// fills, at what price (fen) and after how long (ms) come from slots.properties beside this file
// (SLOT.fill, SLOT.price, SLOT.delay); a slot not listed does not fill. A native load gives the
// number of ads asked, at most SLOT.count when set. The answer comes on the main thread; an answer
// later than the slot's timeout is a timeout.
package com.norvabex.sspsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public final class IQYNative {

    private final Context context;

    IQYNative(Context context) {
        this.context = context;
    }

    public interface SplashAdListener {
        void onSplashAdLoad(IQySplash splash);

        void onError(int errorCode, String errorMessage);

        void onTimeout();
    }

    public interface BannerAdListener {
        void onBannerAdLoad(IQyBanner banner);

        void onError(int errorCode, String errorMessage);
    }

    public interface QYNativeAdListener {
        void onNativeAdLoad(List<IQyNativeAd> nativeAdList);

        void onError(int errorCode, String errorMessage);
    }

    public interface FullScreenAdListener {
        void onFullScreenAdLoad(IQyFullScreenAd ad);

        void onError(int errorCode, String errorMessage);
    }

    public interface RewardVideoAdListener {
        void onRewardVideoAdLoad(IQyRewardVideoAd ad);

        void onError(int errorCode, String errorMessage);
    }

    public void loadSplashAd(QyAdSlot slot, final SplashAdListener listener) {
        answer(slot, new Runnable() {
            @Override
            public void run() {
                listener.onTimeout();
            }
        }, new Filled() {
            @Override
            public void run(int price) {
                listener.onSplashAdLoad(new IQySplash(context, price));
            }
        }, new Runnable() {
            @Override
            public void run() {
                listener.onError(40001, "no ad for slot");
            }
        });
    }

    /**
     * A banner (view) ad; banner slots have no timeout.
     */
    public void loadBannerAd(QyAdSlot slot, final BannerAdListener listener) {
        answer(slot, null, new Filled() {
            @Override
            public void run(int price) {
                listener.onBannerAdLoad(new IQyBanner(context, price));
            }
        }, new Runnable() {
            @Override
            public void run() {
                listener.onError(40001, "no ad for slot");
            }
        });
    }

    /**
     * The native ads asked for (at least one); native slots have no timeout.
     */
    public void loadNativeAd(final QyAdSlot slot, final QYNativeAdListener listener) {
        final int count = Math.min(Math.max(slot.adCount, 1),
                Integer.parseInt(settings().getProperty(slot.codeId + ".count", String.valueOf(Integer.MAX_VALUE))));
        answer(slot, null, new Filled() {
            @Override
            public void run(int price) {
                List<IQyNativeAd> ads = new ArrayList<>();
                for (int i = 0; i < count; i++) {
                    ads.add(new IQyNativeAd(context, price));
                }
                listener.onNativeAdLoad(ads);
            }
        }, new Runnable() {
            @Override
            public void run() {
                listener.onError(40001, "no ad for slot");
            }
        });
    }

    /**
     * A full-screen (interstitial) ad; these slots have no timeout.
     */
    public void loadFullScreenAd(QyAdSlot slot, final FullScreenAdListener listener) {
        answer(slot, null, new Filled() {
            @Override
            public void run(int price) {
                listener.onFullScreenAdLoad(new IQyFullScreenAd(price));
            }
        }, new Runnable() {
            @Override
            public void run() {
                listener.onError(40001, "no ad for slot");
            }
        });
    }

    /**
     * A reward video ad; these slots have no timeout.
     */
    public void loadRewardVideoAd(QyAdSlot slot, final RewardVideoAdListener listener) {
        answer(slot, null, new Filled() {
            @Override
            public void run(int price) {
                listener.onRewardVideoAdLoad(new IQyRewardVideoAd(price));
            }
        }, new Runnable() {
            @Override
            public void run() {
                listener.onError(40001, "no ad for slot");
            }
        });
    }

    private interface Filled {
        void run(int price);
    }

    private void answer(QyAdSlot slot, final Runnable timeout, final Filled filled, final Runnable noFill) {
        Properties settings = settings();
        final boolean fill = Boolean.parseBoolean(settings.getProperty(slot.codeId + ".fill", "false"));
        final int price = Integer.parseInt(settings.getProperty(slot.codeId + ".price", "0"));
        long delay = Long.parseLong(settings.getProperty(slot.codeId + ".delay", "0"));
        final boolean late = slot.timeout > 0 && delay > slot.timeout;
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (late) {
                    timeout.run();
                } else if (fill) {
                    filled.run(price);
                } else {
                    noFill.run();
                }
            }
        }, late ? slot.timeout : delay);
    }

    /**
     * The id the app's resources give a stand-in control (declared in the app's values), or none.
     */
    static int id(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "id", context.getPackageName());
        return id != 0 ? id : android.view.View.NO_ID;
    }

    /**
     * A shown ad's placeholder: a solid colour with the word in the middle (child 0) and a control in the top
     * corner (child 1) carrying the app's id of that name.
     */
    static FrameLayout placeholder(Context context, int color, String word, String controlId, String controlText,
                                   View.OnClickListener clicked, View.OnClickListener controlClicked) {
        FrameLayout view = new FrameLayout(context);
        view.setBackgroundColor(color);
        TextView text = new TextView(context);
        text.setText(word);
        text.setTextColor(Color.WHITE);
        view.addView(text, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        TextView control = new TextView(context);
        control.setId(id(context, controlId));
        control.setText(controlText);
        control.setTextColor(Color.WHITE);
        view.addView(control, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        if (clicked != null) {
            view.setOnClickListener(clicked);
        }
        control.setOnClickListener(controlClicked);
        return view;
    }

    /**
     * An ad's extra data: its price (fen) under "price".
     */
    static Map<String, String> priceExtra(int price) {
        Map<String, String> extra = new HashMap<>();
        extra.put("price", String.valueOf(price));
        return extra;
    }

    static Properties settings() {
        Properties settings = new Properties();
        try (InputStream in = IQYNative.class.getResourceAsStream("slots.properties")) {
            if (in != null) {
                settings.load(in);
            }
        } catch (Exception ignored) {
        }
        return settings;
    }
}
