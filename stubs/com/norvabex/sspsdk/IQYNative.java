// Stand-in for the iqy ad SDK (com.norvabex.sspsdk): loads an ad for a slot. Whether the slot
// fills, at what price (fen) and after how long (ms) come from slots.properties beside this file
// (SLOT.fill, SLOT.price, SLOT.delay); a slot not listed does not fill. The answer comes on the
// main thread; an answer later than the slot's timeout is a timeout.
package com.norvabex.sspsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;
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

    public void loadSplashAd(QyAdSlot slot, final SplashAdListener listener) {
        Properties settings = settings();
        final boolean fill = Boolean.parseBoolean(settings.getProperty(slot.codeId + ".fill", "false"));
        final int price = Integer.parseInt(settings.getProperty(slot.codeId + ".price", "0"));
        long delay = Long.parseLong(settings.getProperty(slot.codeId + ".delay", "0"));
        final boolean late = slot.timeout > 0 && delay > slot.timeout;
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (late) {
                    listener.onTimeout();
                } else if (fill) {
                    listener.onSplashAdLoad(new IQySplash(context, price));
                } else {
                    listener.onError(40001, "no ad for slot");
                }
            }
        }, late ? slot.timeout : delay);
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
