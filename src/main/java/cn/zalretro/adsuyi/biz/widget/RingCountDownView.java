/*
 * Draws a white stroked arc that shrinks clockwise from the top. A linear animator moves progress
 * from 1 to 0 over countdownTime seconds, and each frame invalidates the view so onDraw redraws
 * the remaining share.
 */
package cn.zalretro.adsuyi.biz.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * A ring that empties over the countdown time: startCountDown() starts it from full,
 * stopCountDown() stops it.
 */
public class RingCountDownView extends View {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF bounds = new RectF();
    public int countdownTime;
    /**
     * The ring's remaining share, 1 = full, 0 = empty.
     */
    public float progress = 1f;
    public ValueAnimator animator;

    public RingCountDownView(Context context) {
        this(context, null);
    }

    public RingCountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(4f);
    }

    /**
     * Takes effect only on the next startCountDown.
     */
    public void setCountdownTime(int seconds) {
        this.countdownTime = seconds;
    }

    public void startCountDown() {
        // Cancelling first keeps two animators from writing progress at once.
        stopCountDown();
        animator = ValueAnimator.ofFloat(1f, 0f);
        // For example, 5 seconds gives 5000 ms.
        animator.setDuration(countdownTime * 1000L);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progress = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    public void stopCountDown() {
        if (animator != null) {
            animator.cancel();
            // Cancel leaves progress where it stopped, so the ring stays partly drawn.
            animator = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insetting by half the stroke keeps the whole stroke inside the view. With width 4, the
        // arc box sits 2 px in from each edge.
        float inset = paint.getStrokeWidth() / 2f;
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        // An angle of -90 starts at twelve o'clock. At progress 0.5 the sweep is 180 degrees.
        canvas.drawArc(bounds, -90f, 360f * progress, false, paint);
    }
}
