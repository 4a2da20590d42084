// Stand-in for the ksad ad SDK (com.kwad.sdk): what its ads share here. Price and bidding notices (written
// to the log, tag ksad) and the placeholder a shown ad is: a solid colour with the word "AD" (child 0)
// and, where the format has one, a control in the top corner (child 1) with the app's id of that name.
package com.kwad.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.kwad.sdk.api.model.AdExposureFailedReason;

abstract class KsAd {

    final long posId;
    final int price;

    KsAd(long posId, int price) {
        this.posId = posId;
        this.price = price;
    }

    public int getECPM() {
        return price;
    }

    public void setBidEcpm(long ecpm, long bidEcpm) {
        Log.i("ksad", "win " + posId + " ecpm=" + ecpm + " bidEcpm=" + bidEcpm);
    }

    public void reportAdExposureFailed(int reason, AdExposureFailedReason failedReason) {
        Log.i("ksad", "loss " + posId + " reason=" + reason + (failedReason != null ? " winEcpm=" + failedReason.winEcpm : ""));
    }

    static FrameLayout placeholder(Context context, int color, String controlId, String controlText) {
        FrameLayout view = new FrameLayout(context);
        view.setBackgroundColor(color);
        TextView word = new TextView(context);
        word.setText("AD");
        word.setTextColor(Color.WHITE);
        view.addView(word, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        if (controlId != null) {
            TextView control = new TextView(context);
            int id = context.getResources().getIdentifier(controlId, "id", context.getPackageName());
            control.setId(id != 0 ? id : View.NO_ID);
            control.setText(controlText);
            control.setTextColor(Color.WHITE);
            view.addView(control, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        }
        return view;
    }

    /**
     * Runs when the view is attached to a window (at once if it is).
     */
    static void onAttached(View view, final Runnable shown) {
        View.OnAttachStateChangeListener attach = new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                shown.run();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        };
        view.addOnAttachStateChangeListener(attach);
        if (view.isAttachedToWindow()) {
            attach.onViewAttachedToWindow(view);
        }
    }

    /**
     * A full-screen placeholder over the activity: tapping it is a click, its control removes it
     * and then runs closed.
     */
    static void page(Activity activity, int color, String controlId, String controlText,
                            Runnable clicked, final Runnable closed) {
        final ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        final FrameLayout view = placeholder(activity, color, controlId, controlText);
        view.setOnClickListener(v -> clicked.run());
        view.getChildAt(1).setOnClickListener(v -> {
            decor.removeView(view);
            closed.run();
        });
        decor.addView(view, new ViewGroup.LayoutParams(-1, -1));
    }

    /**
     * A video ad's full-screen page: its "video" ends after 5 s (ended runs), unless the control has
     * dismissed the page before.
     */
    static void videoPage(Activity activity, int color, String controlId, String controlText,
                          Runnable clicked, final Runnable ended, final Runnable dismissed) {
        final Handler handler = new Handler(Looper.getMainLooper());
        page(activity, color, controlId, controlText, clicked, () -> {
            handler.removeCallbacks(ended);
            dismissed.run();
        });
        handler.postDelayed(ended, 5000L);
    }
}
