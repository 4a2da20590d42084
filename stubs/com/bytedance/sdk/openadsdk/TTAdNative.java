// Stand-in for the toutiao ad SDK (com.bytedance.sdk.openadsdk): loads splash, native express, feed
// and reward video ads for a slot. Whether the slot fills and after how long (ms) come from
// slots.properties beside this file (SLOT.fill, SLOT.delay); a slot not listed does not fill. The
// answer comes on the main thread; a splash answer later than its timeout is a timeout.
package com.bytedance.sdk.openadsdk;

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
import java.util.List;
import java.util.Properties;

public final class TTAdNative {

    public interface NativeExpressAdListener {
        void onError(int code, String msg);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface FeedAdListener {
        void onError(int code, String msg);

        void onFeedAdLoad(List<TTFeedAd> ads);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String msg);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess(CSJSplashAd ad);

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    public void loadSplashAd(AdSlot slot, final CSJSplashAdListener listener, int timeout) {
        answer(slot, timeout, new Answer() {
            @Override
            public void filled() {
                CSJSplashAd ad = new CSJSplashAd(context);
                listener.onSplashLoadSuccess(ad);
                listener.onSplashRenderSuccess(ad);
            }

            @Override
            public void noAd(int code, String msg) {
                listener.onSplashLoadFail(new CSJAdError(code, msg));
            }
        });
    }

    /**
     * The count the slot asks for of ready-made ad views.
     */
    public void loadNativeExpressAd(final AdSlot slot, final NativeExpressAdListener listener) {
        answer(slot, 0, new Answer() {
            @Override
            public void filled() {
                List<TTNativeExpressAd> ads = new ArrayList<>();
                for (int i = 0; i < slot.adCount; i++) {
                    ads.add(new TTNativeExpressAd(context));
                }
                listener.onNativeExpressAdLoad(ads);
            }

            @Override
            public void noAd(int code, String msg) {
                listener.onError(code, msg);
            }
        });
    }

    /**
     * The count the slot asks for of ads the app lays out itself.
     */
    public void loadFeedAd(final AdSlot slot, final FeedAdListener listener) {
        answer(slot, 0, new Answer() {
            @Override
            public void filled() {
                List<TTFeedAd> ads = new ArrayList<>();
                for (int i = 0; i < slot.adCount; i++) {
                    ads.add(new TTFeedAd(context, i + 1));
                }
                listener.onFeedAdLoad(ads);
            }

            @Override
            public void noAd(int code, String msg) {
                listener.onError(code, msg);
            }
        });
    }

    /**
     * One reward video, cached right after it loads.
     */
    public void loadRewardVideoAd(AdSlot slot, final RewardVideoAdListener listener) {
        answer(slot, 0, new Answer() {
            @Override
            public void filled() {
                TTRewardVideoAd ad = new TTRewardVideoAd();
                listener.onRewardVideoAdLoad(ad);
                listener.onRewardVideoCached(ad);
            }

            @Override
            public void noAd(int code, String msg) {
                listener.onError(code, msg);
            }
        });
    }

    private interface Answer {
        void filled();

        void noAd(int code, String msg);
    }

    private static void answer(AdSlot slot, final int timeout, final Answer answer) {
        Properties settings = new Properties();
        try (InputStream in = TTAdNative.class.getResourceAsStream("slots.properties")) {
            if (in != null) {
                settings.load(in);
            }
        } catch (Exception ignored) {
        }
        final boolean fill = Boolean.parseBoolean(settings.getProperty(slot.codeId + ".fill", "false"));
        long delay = Long.parseLong(settings.getProperty(slot.codeId + ".delay", "0"));
        final boolean late = timeout > 0 && delay > timeout;
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (late) {
                    answer.noAd(23, "load timeout");
                } else if (fill) {
                    answer.filled();
                } else {
                    answer.noAd(20001, "no ad");
                }
            }
        }, late ? timeout : delay);
    }

    /**
     * A shown ad's placeholder: a solid colour with the word "AD" in the middle (child 0) and a
     * control in the top corner (child 1) carrying the app's id of that name.
     */
    static FrameLayout placeholder(Context context, int color, String controlId, String controlText) {
        FrameLayout view = new FrameLayout(context);
        view.setBackgroundColor(color);
        TextView word = new TextView(context);
        word.setText("AD");
        word.setTextSize(48);
        word.setTextColor(Color.WHITE);
        view.addView(word, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        TextView control = new TextView(context);
        int id = context.getResources().getIdentifier(controlId, "id", context.getPackageName());
        control.setId(id != 0 ? id : View.NO_ID);
        control.setText(controlText);
        control.setTextColor(Color.WHITE);
        view.addView(control, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        return view;
    }
}
