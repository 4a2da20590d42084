package cn.zalretro.adsuyi.ad.listener;

import android.view.View;

/**
 * A click listener that passes on one click, not the repeats of the same tap.
 */
public abstract class ADSuyiSingleClickListener implements View.OnClickListener {

    public long lastClick;

    public abstract void onSingleClick(View v);

    @Override
    public void onClick(View v) {
        long now = android.os.SystemClock.elapsedRealtime();
        if (now - lastClick >= 500L) {
            lastClick = now;
            onSingleClick(v);
        }
    }
}
