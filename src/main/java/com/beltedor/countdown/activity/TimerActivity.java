/*
 * Stopwatch screen that counts up in 10 ms steps from zero to a cap shown as 59:59:99. A play
 * click posts tickTask on the main-thread handler. Each run adds 10 ms to elapsedTime, redraws the
 * text and reposts itself until the cap, where it stops and clears the rotation. The play button
 * toggles pause and resume through running, the stop button resets to zero, and onDestroy removes
 * the pending tick so it cannot touch the views afterwards.
 */
package com.beltedor.countdown.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.appcompat.app.ActionBar;

import base.activity.BaseActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.theme.ThemeManager;
import com.beltedor.countdown.R;
import com.beltedor.countdown.databinding.ActivityTimerBinding;

import java.util.Locale;

import app.theme.ThemeResources;

import app.util.StatusBarUtils;

@Route(path = "/ui/TimerActivity")
public final class TimerActivity extends BaseActivity implements View.OnClickListener, ThemeManager.ThemeChangeListener {


    // 布局绑定变量
    public ActivityTimerBinding binding;

    public RotateAnimation rotateAnimation;

    /**
     * 59 min 59 s 990 ms, the largest value the mm:ss:cc display can show, which is 59:59:99.
     */
    public final long maxElapsedTime = 59 * 60 * 1000 + 59 * 1000 + 990; // 3599990 ms
    public long elapsedTime; // 毫秒
    public boolean running;

    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable tickTask = new Runnable() {
        @Override
        public void run() {
            // elapsedTime advances by a fixed 10 per run rather than by measured time, so it
            // tracks the number of ticks delivered. Below the cap, one run can take it from
            // 3599980 to 3599990, and the next run takes the else branch.
            if (elapsedTime < maxElapsedTime) {
                elapsedTime += 10; // 每 10 毫秒增加一次
                updateTimeText(); // 更新计时 UI
                handler.postDelayed(this, 10); // 继续计时
            } else {
                // Clamps the value, shows the final text and puts the controls in their paused
                // look; ic_stop is the icon shown whenever the timer is not running.
                elapsedTime = maxElapsedTime;
                updateTimeText();
                // 如果达到最大值，停止计时
                handler.removeCallbacks(this);
                running = false;
                binding.ivPlay.setImageResource(R.drawable.ic_stop);
                binding.ivTimeRotate.clearAnimation();
            }
        }
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTimerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ARouter.getInstance().inject(this);

        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) supportActionBar.hide();
        StatusBarUtils.StatusBarLightMode(this); // 黑色文字
        binding.includeTitle.llBack.setOnClickListener(this);
        binding.includeTitle.tvTitle.setText(getString(R.string.timer));
        binding.llPlay.setOnClickListener(this);
        binding.llStop.setOnClickListener(this);

        onThemeChanged("");
        updateTimeText();

        rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(2000); // 动画时长
        rotateAnimation.setRepeatCount(Animation.INFINITE); // 无限循环
        rotateAnimation.setInterpolator(new LinearInterpolator()); // 恒速动画
    }

    // 辅助方法：更新计时文本
    public void updateTimeText() {
        // 分:秒:毫秒1/10
        long minutes = (elapsedTime / 60000) % 60;
        // milli holds hundredths of a second. Example: 75430 ms gives minutes 1, seconds 15 and
        // milli 43, so "01:15:43"; the cap 3599990 gives "59:59:99". The % 60 on minutes would
        // matter only past an hour, which the cap rules out.
        long seconds = (elapsedTime % 60000) / 1000;
        long milli = (elapsedTime % 1000) / 10;
        String timeText = String.format(Locale.getDefault(), "%02d:%02d:%02d", minutes, seconds, milli);
        binding.tvTiming.setText(timeText);
    }

    // 通过主题管理器来切换主题
    @Override
    public void onThemeChanged(String newTheme) {
        String themeName = ThemeManager.getInstance(this).getCurrentTheme();

        // 根据当前颜色主题获取背景颜色
        int backgroundColor = ThemeResources.getColor(this, themeName, R.color.BackgroundColor);

        binding.llBg.setBackgroundColor(backgroundColor);
    }

    // View.OnClickListener 的点击回调
    @Override
    public void onClick(View v) {
        if (v == binding.includeTitle.llBack) {
            finish();
        } else if (v == binding.llPlay) {

            // Pausing only removes the queued tick; elapsedTime keeps its value, so the next play
            // resumes from it.
            if (running) {
                handler.removeCallbacks(tickTask); // 停止计时
                binding.ivPlay.setImageResource(R.drawable.ic_stop);
                binding.ivTimeRotate.clearAnimation();
            } else {
                // At the cap nothing is started, so the icon and animation stay in the stopped
                // state.
                if (elapsedTime < maxElapsedTime) {
                    handler.post(tickTask); // 开始计时
                    binding.ivPlay.setImageResource(R.drawable.ic_play);
                    binding.ivTimeRotate.startAnimation(rotateAnimation); // 开始旋转动画
                }
            }
            // Computed from the old value, which the branch above has just read. A running timer
            // becomes paused. A paused timer becomes running only below the cap, matching the
            // branch, and at the cap it stays false.
            running = !running && elapsedTime < maxElapsedTime;

        } else if (v == binding.llStop) {
            // Works in either state and leaves the timer paused at 00:00:00.
            handler.removeCallbacks(tickTask); // 停止计时
            elapsedTime = 0;
            running = false;
            binding.ivPlay.setImageResource(R.drawable.ic_stop);
            binding.ivTimeRotate.clearAnimation();
            updateTimeText();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this, a posted tickTask could still run after destruction and reschedule itself.
        handler.removeCallbacks(tickTask); // 停止计时
        binding.ivTimeRotate.clearAnimation();
    }
}
