// Stand-in machinery of the gdt ad SDK stand-in (com.qq.e): whether a position fills, at what price
// (fen) and after how long (ms) come from slots.properties beside this file (POSID.fill, POSID.price,
// POSID.delay); a position not listed does not fill. The answer comes on the main thread; an answer
// later than the load's timeout is no ad.
package com.qq.e.comm;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.qq.e.comm.pi.LADI;
import com.qq.e.comm.util.AdError;

import java.io.InputStream;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

public final class Slots {

    public interface Answer {
        void filled(int price);

        void noAd(AdError error);
    }

    /**
     * What the stand-in's loaded ads share: their position, their price (fen) and the bidding notices.
     */
    public abstract static class Ad implements LADI {

        protected final String posId;
        protected int price;

        protected Ad(String posId) {
            this.posId = posId;
        }

        @Override
        public int getECPM() {
            return price;
        }

        @Override
        public void sendWinNotification(Map<String, Object> info) {
            notice("win " + posId, info);
        }

        @Override
        public void sendLossNotification(Map<String, Object> info) {
            notice("loss " + posId, info);
        }
    }

    private Slots() {
    }

    public static void answer(String posId, long timeout, final Answer answer) {
        Properties settings = new Properties();
        try (InputStream in = Slots.class.getResourceAsStream("slots.properties")) {
            if (in != null) {
                settings.load(in);
            }
        } catch (Exception ignored) {
        }
        final boolean started = GDTAdSdk.appId != null;
        final boolean fill = Boolean.parseBoolean(settings.getProperty(posId + ".fill", "false"));
        final int price = Integer.parseInt(settings.getProperty(posId + ".price", "0"));
        long delay = Long.parseLong(settings.getProperty(posId + ".delay", "0"));
        final boolean late = timeout > 0 && delay > timeout;
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!started) {
                    answer.noAd(new AdError(2003, "sdk not initialised"));
                } else if (late) {
                    answer.noAd(new AdError(4011, "fetch timeout"));
                } else if (fill) {
                    answer.filled(price);
                } else {
                    answer.noAd(new AdError(5004, "no ad"));
                }
            }
        }, late ? timeout : delay);
    }

    /**
     * A bidding notice, written to the log (tag gdt).
     */
    public static void notice(String kind, Map<String, Object> info) {
        Log.i("gdt", kind + " " + new TreeMap<>(info));
    }

    /**
     * The id the app's resources give a stand-in control (declared in the app's values), or none.
     */
    public static int id(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "id", context.getPackageName());
        return id != 0 ? id : View.NO_ID;
    }

    /**
     * Makes the view a shown ad's placeholder: a solid colour with the word "AD" in the middle and a
     * control in the top corner carrying the app's id of that name (none without a name); tapping the
     * view runs clicked, tapping the control runs tapped (where given); returns the control.
     */
    public static TextView placeholder(FrameLayout view, int color, String controlId, String controlText,
                                       final Runnable clicked, final Runnable tapped) {
        Context context = view.getContext();
        view.removeAllViews();
        view.setBackgroundColor(color);
        TextView word = new TextView(context);
        word.setText("AD");
        word.setTextColor(Color.WHITE);
        word.setTextSize(48);
        view.addView(word, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        if (clicked != null) {
            view.setOnClickListener(v -> clicked.run());
        }
        if (controlId == null) {
            return null;
        }
        TextView control = new TextView(context);
        control.setId(id(context, controlId));
        control.setTextColor(Color.WHITE);
        control.setText(controlText);
        view.addView(control, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        if (tapped != null) {
            control.setOnClickListener(v -> tapped.run());
        }
        return control;
    }

    /**
     * Covers the activity with a shown ad's placeholder and its close control: tapping it runs
     * clicked, tapping the close control removes it and then runs closed.
     */
    public static void cover(Activity activity, int color, Runnable clicked, final Runnable closed) {
        final ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        final FrameLayout view = new FrameLayout(activity);
        placeholder(view, color, "ad_close", "×", clicked, () -> {
            decor.removeView(view);
            closed.run();
        });
        decor.addView(view, new ViewGroup.LayoutParams(-1, -1));
    }
}
