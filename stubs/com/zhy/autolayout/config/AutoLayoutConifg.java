// Stand-in for the AutoLayout library's com.zhy.autolayout.config.AutoLayoutConifg (served by no
// registry here; the app's screen.ScreenAdapter stands for it). Only what the app calls:
// getInstance(), useDeviceSize(), init(Context). init reads the application meta-data
// design_width and design_height (required) and the screen size; the getters serve AutoUtils.
package com.zhy.autolayout.config;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class AutoLayoutConifg {

    private static final String KEY_DESIGN_WIDTH = "design_width";
    private static final String KEY_DESIGN_HEIGHT = "design_height";

    private static final AutoLayoutConifg INSTANCE = new AutoLayoutConifg();

    private boolean useDeviceSize;
    private int screenWidth;
    private int screenHeight;
    private int designWidth;
    private int designHeight;

    private AutoLayoutConifg() {
    }

    public static AutoLayoutConifg getInstance() {
        return INSTANCE;
    }

    /** Measure the whole display (system bars included) instead of the app's window area. */
    public AutoLayoutConifg useDeviceSize() {
        useDeviceSize = true;
        return this;
    }

    @SuppressWarnings("deprecation")
    public void init(Context context) {
        Bundle metaData;
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            metaData = info.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException(e);
        }
        if (metaData == null || !metaData.containsKey(KEY_DESIGN_WIDTH) || !metaData.containsKey(KEY_DESIGN_HEIGHT)) {
            throw new RuntimeException("you must set " + KEY_DESIGN_WIDTH + " and " + KEY_DESIGN_HEIGHT
                    + " in your manifest file.");
        }
        designWidth = metaData.getInt(KEY_DESIGN_WIDTH);
        designHeight = metaData.getInt(KEY_DESIGN_HEIGHT);
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (useDeviceSize) {
            windowManager.getDefaultDisplay().getRealMetrics(metrics);
        } else {
            windowManager.getDefaultDisplay().getMetrics(metrics);
        }
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public int getScreenHeight() {
        return screenHeight;
    }

    public int getDesignWidth() {
        return designWidth;
    }

    public int getDesignHeight() {
        return designHeight;
    }
}
