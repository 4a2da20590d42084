/*
 * Shows a tappable "close ad" label with an optional countdown ring. A seconds value of zero gives
 * a plain label. Any other value turns on a countdown of at least three seconds that updates the
 * label each second. When the countdown finishes, the listener's onSkip fires. A tap fires
 * onClose. start and stop drive the timer and ring together, and detaching from the window
 * releases the timer and listener.
 */
package cn.zalretro.adsuyi.ad.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.zalretro.adsuyi.R;
import cn.zalretro.adsuyi.biz.widget.RingCountDownView;

public class ADSSPAutoCloseView extends FrameLayout {
    public View rootView;
    public TextView textView;
    public RingCountDownView ringCountDownView;
    public CountDownTimer countDownTimer;
    /**
     * Always the configured seconds plus one, e.g. 5 gives 6 and 1 gives 4.
     */
    public int countdownSeconds;
    public boolean autoCloseEnabled;
    public AutoCloseListener closeListener;

    public ADSSPAutoCloseView(@NonNull Context context, int autoCloseSeconds) {
        super(context);
        // Only exactly zero disables auto-close; any other value, negative included, enables it,
        // and values below 3 are raised to 3.
        if (autoCloseSeconds == 0) {
            autoCloseEnabled = false;
        } else {
            autoCloseEnabled = true;
            //自动关闭时至少3秒
            if (autoCloseSeconds < 3){
                autoCloseSeconds = 3;
            }
        }
        countdownSeconds = autoCloseSeconds + 1;
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.adsuyi_auto_close_view, this, true);
        textView = rootView.findViewById(R.id.adsuyi_tv_auto_close_text);
        ringCountDownView = rootView.findViewById(R.id.adsuyi_rcd_ring_bg);
        if (autoCloseEnabled) {
            ringCountDownView.setCountdownTime(countdownSeconds);
            textView.setText("点击关闭广告 " + countdownSeconds + "S");
        } else {
            textView.setText("点击关闭广告");
        }
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (closeListener != null) {
                    closeListener.onClose();
                }
            }
        });
        if (autoCloseEnabled) {
            // The label shows whole seconds left, truncated by integer division, so 5400 ms shows
            // 5.
            countDownTimer = new CountDownTimer(countdownSeconds * 1000, 1000L) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (textView != null) {
                        textView.setText("点击关闭广告 " + (int) (millisUntilFinished / 1000) + "S");
                    }
                }

                @Override
                public void onFinish() {
                    // Running out of time reports onSkip, so the listener can tell it apart from a
                    // tap, which reports onClose.
                    if (closeListener != null) {
                        closeListener.onSkip();
                    }
                }
            };
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Releasing on detach cancels the timer, so it cannot call a listener for a view that is
        // gone.
        release();
    }

    /**
     * After this, start no longer runs the timer because it is null, though it can still restart
     * the ring.
     */
    public void release(){
        stop();
        countDownTimer = null;
        closeListener = null;
    }

    public void setAutoCloseListener(AutoCloseListener listener) {
        this.closeListener = listener;
    }

    public void start(){
        if (autoCloseEnabled && countDownTimer != null){
            // Cancelling first makes a repeated start restart from the full duration.
            countDownTimer.cancel();
            countDownTimer.start();
        }
        if (autoCloseEnabled && ringCountDownView != null){
            ringCountDownView.startCountDown();
        }
    }

    public void stop(){
        if (autoCloseEnabled && countDownTimer != null){
            countDownTimer.cancel();
        }
        if (autoCloseEnabled && ringCountDownView != null){
            ringCountDownView.stopCountDown();
        }
    }
    
    public interface AutoCloseListener {
        void onClose();

        void onSkip();
    }
}
