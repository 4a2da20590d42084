// Stand-in for the AutoLayout library's com.zhy.autolayout.utils.AutoUtils (served by no registry
// here; the app's autosize.AutoSizeUtil stands for it). Only autoSize(View): a width or height
// given in px in the view's LayoutParams is scaled by screen size / design size.
package com.zhy.autolayout.utils;

import android.view.View;
import android.view.ViewGroup;

import com.zhy.autolayout.config.AutoLayoutConifg;

public class AutoUtils {

    public static void autoSize(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        AutoLayoutConifg config = AutoLayoutConifg.getInstance();
        if (params == null || config.getDesignWidth() <= 0 || config.getDesignHeight() <= 0) {
            return;
        }
        if (params.width > 0) {
            params.width = Math.round(params.width * (float) config.getScreenWidth() / config.getDesignWidth());
        }
        if (params.height > 0) {
            params.height = Math.round(params.height * (float) config.getScreenHeight() / config.getDesignHeight());
        }
        view.setLayoutParams(params);
    }
}
