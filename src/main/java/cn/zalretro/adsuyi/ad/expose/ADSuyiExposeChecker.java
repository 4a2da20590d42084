/*
 * Polls a view on the main looper until it counts as on screen, then calls the listener.
 * startExposeCheck stops any earlier poll, stores the view and schedules run. run posts itself
 * again every INTERVAL ms until the check is released. The exposed flag fires the listener only
 * when the view changes from off screen to on screen. When singleShot is set, polling stops after
 * the first exposure.
 */
package cn.zalretro.adsuyi.ad.expose;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import cn.zalretro.adsuyi.util.ADSuyiLogUtil;

/**
 * Watches a view every 200 ms until it is on screen: shown, and (when checkVisibleRect) with some
 * of it inside the window; then tells the listener, once when singleShot, otherwise every time the
 * view comes back on screen.
 */
public class ADSuyiExposeChecker implements Runnable {

    private static final long INTERVAL = 200L;

    public final boolean singleShot;
    public final boolean checkVisibleRect;
    public final ADSuyiExposeListener listener;
    /**
     * The handler is bound to the main looper, so run, and with it the view checks and onExpose,
     * happen on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public View view;
    public boolean showLog;
    /**
     * Cleared whenever a check finds the view off screen, so the next visible check fires again.
     */
    public boolean exposed;

    public ADSuyiExposeChecker(boolean singleShot, boolean checkVisibleRect, ADSuyiExposeListener listener) {
        this.singleShot = singleShot;
        this.checkVisibleRect = checkVisibleRect;
        this.listener = listener;
    }

    public void setShowLog(boolean showLog) {
        this.showLog = showLog;
    }

    /**
     * Releasing first leaves only one pending run, so two polling chains cannot overlap.
     */
    public void startExposeCheck(View view) {
        releaseExposeCheck();
        this.view = view;
        handler.post(this);
    }

    public void releaseExposeCheck() {
        handler.removeCallbacks(this);
        // Clearing the view also stops a run that is already queued, because run returns early on
        // null.
        view = null;
    }

    @Override
    public void run() {
        View target = view;
        if (target == null) {
            return;
        }
        // getGlobalVisibleRect returns false when no part of the view is inside the window, for
        // example when it is scrolled out of view.
        boolean visible = target.isShown() && (!checkVisibleRect || target.getGlobalVisibleRect(new Rect()));
        if (showLog) {
            ADSuyiLogUtil.d("expose check: " + visible);
        }
        // With singleShot false, the checks visible, visible, hidden, visible call onExpose on the
        // first and the fourth.
        if (visible && !exposed) {
            exposed = true;
            if (listener != null) {
                listener.onExpose();
            }
            if (singleShot) {
                // The release removes pending posts, and the return skips the repost below, so
                // polling ends here.
                releaseExposeCheck();
                return;
            }
        } else if (!visible) {
            exposed = false;
        }
        // The check is rescheduled even while the view is hidden, so a later return to the screen
        // is still seen.
        handler.postDelayed(this, INTERVAL);
    }
}
