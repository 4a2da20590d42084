/*
 * Runs the app's splash screen. On create it applies the saved language, goes fullscreen, seeds
 * three sample countdown records on first launch, and then either shows a privacy consent dialog
 * or moves straight on. Moving on means fetchOaid reads the device OAID and hands it to loadAd,
 * which initializes the ad SDK with that id and requests a splash ad into the layout's container.
 * When the ad closes or fails, the activity routes to the main screen, optionally after showing a
 * user-chosen image for two seconds. The main-thread handler holds that delayed navigation and is
 * cleared in onDestroy.
 */
package com.beltedor.countdown;

import android.app.AlertDialog;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import base.activity.BaseActivity;

import cn.zalretro.adsuyi.ADSuyiSdk;
import cn.zalretro.adsuyi.ad.ADSuyiSplashAd;
import cn.zalretro.adsuyi.ad.data.ADSuyiSplashAdInfo;
import cn.zalretro.adsuyi.ad.error.ADSuyiError;
import cn.zalretro.adsuyi.ad.listener.ADSuyiSplashAdListener;
import cn.zalretro.adsuyi.config.ADSuyiInitConfig;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.github.gzuliyujiang.oaid.DeviceID;
import com.github.gzuliyujiang.oaid.DeviceIdentifier;
import com.github.gzuliyujiang.oaid.IGetter;
import com.beltedor.countdown.application.MyApplication;
import com.beltedor.countdown.databinding.ActivityAdBinding;
import com.beltedor.countdown.db.CountdownSql;

import app.util.SharedPrefsUtils;
import app.util.DateUtils;

import kotlin.jvm.internal.Ref;

import java.util.Locale;

import app.privacy.PrivacyPolicyClickListener;
import app.privacy.PrivacyCheckClickListener;

public final class AdActivity extends BaseActivity {
    /**
     * Assigned in onCreate before any ad callback runs; the callbacks read llLogo, spreadlayout
     * and fullscreenImg from it.
     */
    public ActivityAdBinding binding;
    /**
     * Created in loadAd; onAdReceive only shows it when it is non-null.
     */
    public ADSuyiSplashAd splashAd;
    /**
     * Bound to the main looper so the delayed navigation runs on the UI thread; onDestroy removes
     * anything still pending.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public String currentOaid = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置语言
        Locale locale;
        // True selects English; anything else, including the default false on first run, selects
        // Chinese.
        Boolean isEnglish = SharedPrefsUtils.getBoolean(this, "setting_language", false);
        if (isEnglish) {
            locale = new Locale("en");
        } else {
            locale = new Locale("zh");
        }
        Configuration config = getResources().getConfiguration();
        config.setLocale(locale);
        // Applied before setContentView below, so the inflated layout and later getString calls
        // resolve resources in the chosen locale.
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
        //设置全屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = ActivityAdBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        //隐藏导航栏和状态栏
        View decorView = getWindow().getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN);
        // Display cutout mode exists only from API 28; short-edges mode lets the fullscreen
        // content extend into a notch area.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        // 首次启动时创建示例倒数日
        if (SharedPrefsUtils.getInt(this, "College_entrance_examination", 0) == 0) {
            // 创建桌面小插件步骤
            try {
                // Seeding runs only while the stored flag is 0. Each sample sits in its own try so
                // one failure does not stop the others, and all exceptions are swallowed so
                // startup continues.
                CountdownSql examplePluginSql = new CountdownSql();
                examplePluginSql.setTitle("桌面小插件步骤");
                // getSystemDate is read as year in chars 0-4 and "-MM-dd" in chars 4-10, so a date
                // in year Y becomes (Y+2) with the same month and day. A string shorter than 10
                // chars throws, and the catch below skips this sample.
                int nextYearPlugin = Integer.parseInt(DateUtils.INSTANCE.getSystemDate().substring(0, 4)) + 2;
                String datePartPlugin = DateUtils.INSTANCE.getSystemDate().substring(4, 10);
                examplePluginSql.setTime(nextYearPlugin + datePartPlugin);
                examplePluginSql.setContent(getString(R.string.example_plugin_content));
                // Computed the same way as the time above, so time and future time hold the same
                // value.
                int futureYearPlugin = Integer.parseInt(DateUtils.INSTANCE.getSystemDate().substring(0, 4)) + 2;
                String futureDatePartPlugin = DateUtils.INSTANCE.getSystemDate().substring(4, 10);
                examplePluginSql.setFutureTime(futureYearPlugin + futureDatePartPlugin);
                examplePluginSql.setCountdownTop("1");
                examplePluginSql.save();
            } catch (Exception e) {
                // 静默捕获，不影响启动
            }
            // 创建新年
            try {
                CountdownSql exampleCountdownSql = new CountdownSql();
                exampleCountdownSql.setTitle("新年");
                // The New Year sample targets January 1 of the year after the current system year.
                int nextYear = Integer.parseInt(DateUtils.INSTANCE.getSystemDate().substring(0, 4)) + 1;
                exampleCountdownSql.setTime(nextYear + "-01-01");
                exampleCountdownSql.setContent("期待新的一年。");
                int futureYear = Integer.parseInt(DateUtils.INSTANCE.getSystemDate().substring(0, 4)) + 1;
                exampleCountdownSql.setFutureTime(futureYear + "-01-01");
                exampleCountdownSql.setCountdownTop("2");
                exampleCountdownSql.save();
            } catch (Exception e) {
                // 静默捕获，不影响启动
            }
            // 创建高考
            try {
                CountdownSql examCountdownSql = new CountdownSql();
                examCountdownSql.setTitle("高考");
                examCountdownSql.setContent("加油");
                String year = DateUtils.INSTANCE.getSystemDate().substring(0, 4);
                // gaokaoDate keeps this year's June 7 if it is still ahead, otherwise it rolls to
                // next year's.
                String gaokaoDate = gaokaoDate(year + "-06-07");
                examCountdownSql.setTime(gaokaoDate);
                String futureYear = DateUtils.INSTANCE.getSystemDate().substring(0, 4);
                String futureGaokaoDate = gaokaoDate(futureYear + "-06-07");
                examCountdownSql.setFutureTime(futureGaokaoDate);
                examCountdownSql.setCountdownTop("2");
                examCountdownSql.save();
            } catch (Exception e) {
                // 静默捕获，不影响启动
            }
            // Set after all three attempts whether or not each one saved, so a failed sample is
            // not retried on a later launch.
            SharedPrefsUtils.putInt(this, "College_entrance_examination", 1);
        }

        // Defaults to true, so the dialog appears until something stores false. Once the flag is
        // false, the dialog is skipped and the OAID fetch starts at once.
        Boolean flag = SharedPrefsUtils.getBoolean(this, "privacy_policy", true);
        if (!flag) {
            fetchOaid();
            return;
        }
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        // Not cancelable, so back or an outside touch cannot close the dialog without a choice.
        alertDialog.setCancelable(false);
        Window window = alertDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.drawable.privacy_bg);
        }
        View policyView = View.inflate(this, R.layout.privacy_policy_dialog, null);
        TextView okBtn = (TextView) policyView.findViewById(R.id.privacypolicy_ok);
        TextView refusal = (TextView) policyView.findViewById(R.id.privacypolicy_refusal);
        TextView userAgreement = (TextView) policyView.findViewById(R.id.privacy_user_content);
        CheckBox checkBox = (CheckBox) policyView.findViewById(R.id.privacypolicy_check);
        // Mutable holder so the lambda can update the checkbox state. The agree listener reads
        // it when clicked, not when the dialog is built.
        final Ref.BooleanRef boolRef = new Ref.BooleanRef();
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> boolRef.element = isChecked);
        // The confirm listener gets the checkbox state holder, this activity and the dialog, so it
        // can check agreement and dismiss the dialog itself.
        okBtn.setOnClickListener(new PrivacyCheckClickListener(boolRef, this, alertDialog));
        // Refusing closes both the dialog and the activity, so no ad is requested and no
        // navigation happens.
        refusal.setOnClickListener(v -> {
            alertDialog.dismiss();
            finish();
        });
        userAgreement.setOnClickListener(PrivacyPolicyClickListener.instance);
        alertDialog.setView(policyView);
        alertDialog.show();
    }

    /**
     * Called once the user has ticked the agreement and confirmed the privacy dialog.
     */
    public final void onPrivacyAgreed() {
        // Continues along the same path as the branch in onCreate that skips the dialog.
        fetchOaid();
    }

    /**
     * Every path ends in loadAd: with the OAID on success, or with an empty string on error or when
     * the device lacks OAID support.
     */
    public final void fetchOaid() {
        MyApplication application = MyApplication.Companion.getMyApplication();
        // The identifier library is registered with the application before the support check and
        // the query below.
        DeviceIdentifier.register(application);
        boolean supported = DeviceID.supportedOAID(this);
        if (supported) {

            // Both callbacks end in loadAd, so the splash flow goes on even when the query fails.
            DeviceID.getOAID(this, new IGetter() {
                @Override
                public void onOAIDGetComplete(String oaid) {
                    Log.d("AdActivity", "获取成功: " + oaid);
                    AdActivity.this.loadAd(oaid);
                }

                @Override
                public void onOAIDGetError(Exception error) {
                    AdActivity.this.loadAd("");
                    Log.e("AdActivity", "获取失败: " + error.getMessage());
                }
            });
        } else {
            //把设备参数给广告sdk
            AdActivity.this.loadAd("");
            Log.d("AdActivity", "当前设备不支持 OAID");
        }
    }

    /**
     * Parses time as yyyy-MM-dd, which is midnight of that day, and compares it with now. The
     * result always uses the current system year, not the argument's year. If the date is still
     * ahead it returns this year's June 7, otherwise next year's. Called on June 7 itself after
     * midnight, the parsed date is already past, so it returns next year's. A parse failure falls
     * back to this year's June 7.
     */
    public final String gaokaoDate(String time) {
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd");
        try {
            java.util.Date date = format.parse(time);
            java.util.Date currentDate = java.util.Calendar.getInstance().getTime();
            if (date.after(currentDate)) {
                return DateUtils.INSTANCE.getSystemDate().substring(0, 4) + "-06-07";
            } else {
                return Integer.parseInt(DateUtils.INSTANCE.getSystemDate().substring(0, 4)) + 1 + "-06-07";
            }

        } catch (Exception e) {
            e.printStackTrace();
            return DateUtils.INSTANCE.getSystemDate().substring(0, 4) + "-06-07";
        }
    }

    public final String getCurrentOaid() {
        return this.currentOaid;
    }

    public final void setCurrentOaid(String value) {
        this.currentOaid = value;
    }

    public final ADSuyiSplashAd getSplashAd() {
        return this.splashAd;
    }

    public final void setSplashAd(ADSuyiSplashAd value) {
        this.splashAd = value;
    }

    /**
     * Initializes the ad SDK on every call and passes the given OAID through OaidDeviceInfo; an
     * empty string is passed on as it is.
     */
    public final void loadAd(String oaid) {
        ADSuyiSdk.setPersonalizedAdEnabled(true);
        /*广告初始化*/
        ADSuyiSdk.getInstance().init(this,
                new ADSuyiInitConfig.Builder()
                        .appId("YOUR_APP_ID")//聚合appId
                        .isCanUseOaid(true)
                        .isCanUseWifiState(true)
                        .isCanUseWifiState(true)
                        .isCanUseLocation(true)
                        .isCanUsePhoneState(true)
                        .debug(false)
                        .setCustomDeviceInfoController(new OaidDeviceInfo(oaid))
                        .build());

        //创建开屏广告
        RelativeLayout spreadlayout = this.binding.spreadlayout;
        // The ad is tied to the spreadlayout container. loadOnly at the end only requests it, and
        // it is displayed in onAdReceive.
        this.splashAd = new ADSuyiSplashAd(this, spreadlayout);
        this.splashAd.setListener(new ADSuyiSplashAdListener<ADSuyiSplashAdInfo>(){

            @Override
            public void onAdReceive(ADSuyiSplashAdInfo info) {
                // 隐藏该 App 的 logo
                ActivityAdBinding binding = AdActivity.this.binding;
                // The app logo is hidden before the ad is shown in the same area.
                binding.llLogo.setVisibility(View.GONE);
                //加载接口回调，请求成功,在这里展示开屏广告
                if (splashAd != null) {
                    splashAd.showSplash(binding.spreadlayout);
                }
            }


            @Override
            public void onAdExpose(ADSuyiSplashAdInfo info) {

            }

            @Override
            public void onADTick(long millisUntilFinished) {

            }

            @Override
            public void onAdSkip(ADSuyiSplashAdInfo info) {

            }

            @Override
            public void onAdClose(ADSuyiSplashAdInfo info) {
                // With SETTING_SWITCH_2 on, the stored image path, if any, is loaded into
                // fullscreenImg and navigation waits 2000 ms. An empty path shows no image but
                // still waits. With the switch off, navigation is immediate.
                Boolean isSplashEnabled = SharedPrefsUtils.getBoolean(AdActivity.this, "SETTING_SWITCH_2", false);
                if (isSplashEnabled) {
                    // 从 SharedPreferences 读取图片路径
                    String splashImgPath = SharedPrefsUtils.getString(AdActivity.this, "SETTING_SPLASH_IMG", "");
                    if (splashImgPath.length() > 0) {
                        // 加载图片到 fullscreenImg
                        Glide.with(AdActivity.this)
                                .load(splashImgPath)
                                .into(AdActivity.this.binding.fullscreenImg);
                        AdActivity.this.binding.fullscreenImg.setVisibility(View.VISIBLE);
                    }
                    // 延迟 2 秒后自动跳转
                    AdActivity.this.handler.postDelayed(() -> {
                        // The activity finishes right after navigating, so the splash screen does
                        // not stay on the back stack.
                        ARouter.getInstance()
                                .build("/ui/MainActivity")
                                .navigation();
                        AdActivity.this.finish();
                    }, 2000);
                } else {
                    // 不显示闪屏图片，直接跳转
                    ARouter.getInstance()
                            .build("/ui/MainActivity")
                            .navigation();
                    AdActivity.this.finish();
                }
            }


            @Override
            public void onAdFailed(ADSuyiError error) {
                // Mirrors onAdClose so that a failed ad request still reaches the main screen with
                // the same optional image and delay.
                Boolean isSplashEnabled = SharedPrefsUtils.getBoolean(AdActivity.this, "SETTING_SWITCH_2", false);
                if (isSplashEnabled) {
                    // 从 SharedPreferences 读取图片路径
                    String splashImgPath = SharedPrefsUtils.getString(AdActivity.this, "SETTING_SPLASH_IMG", "");
                    if (splashImgPath.length() > 0) {
                        // 加载图片到 fullscreenImg
                        Glide.with(AdActivity.this)
                                .load(splashImgPath)
                                .into(AdActivity.this.binding.fullscreenImg);
                        AdActivity.this.binding.fullscreenImg.setVisibility(View.VISIBLE);
                    }
                    // 延迟 2 秒后自动跳转
                    AdActivity.this.handler.postDelayed(() -> {
                        ARouter.getInstance()
                                .build("/ui/MainActivity")
                                .navigation();
                        AdActivity.this.finish();
                    }, 2000);
                } else {
                    // 不显示闪屏图片，直接跳转
                    ARouter.getInstance()
                            .build("/ui/MainActivity")
                            .navigation();
                    AdActivity.this.finish();
                }
            }

            @Override
            public void onAdClick(ADSuyiSplashAdInfo info) {
            }

            @Override
            public void onReward(ADSuyiSplashAdInfo info) {

            }

        });
        // Starts the request only after the listener is set, so no callback is missed.
        this.splashAd.loadOnly("YOUR_SPLASH_POSITION_ID");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Drops the pending delayed navigation so it cannot start the main screen or call finish
        // after the activity is destroyed.
        this.handler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    /**
     * Because back presses are consumed, the splash screen closes only through the ad callbacks'
     * navigation or the privacy refusal.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Home and back are consumed here and never reach super. All other keys keep their
        // default handling.
        return keyCode != KeyEvent.KEYCODE_HOME && keyCode != KeyEvent.KEYCODE_BACK ? super.onKeyDown(keyCode, event) : true;
    }

    /**
     * The user can reveal the hidden bars, so the flags are set again each time the window regains
     * focus. This adds stable fullscreen layout and sticky immersive mode to the flags set in
     * onCreate.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            View decorView = this.getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

}
