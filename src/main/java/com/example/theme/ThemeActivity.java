/*
 * Base activity for themed screens. onCreate registers the activity with the ThemeManager
 * singleton and hides the action bar, and onDestroy unregisters it. Any theme change recreates the
 * activity, so its onCreate repaints with the new theme. applyThemeBars paints the status and
 * navigation bars with the theme_bar colour of the stored theme, and subclasses call it
 * themselves.
 */
package com.example.theme;

import com.beltedor.countdown.R;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;

import base.activity.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

import app.theme.ThemeResources;

import app.util.StatusBarUtil;

public abstract class ThemeActivity extends BaseActivity implements ThemeManager.ThemeChangeListener {
    public void applyThemeBars() {
        String currentTheme = ThemeManager.getInstance(this).getCurrentTheme();
        getWindow().setStatusBarColor(ThemeResources.getColor(this, currentTheme, R.color.theme_bar));
        getWindow().setNavigationBarColor(ThemeResources.getColor(this, currentTheme, R.color.theme_bar));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // This pairs with the unregister in onDestroy; without that, the shared manager would keep
        // notifying and holding this activity after it is gone.
        ThemeManager.getInstance(this).registerListener(this);
        StatusBarUtil.INSTANCE.setStatusBarColor(this, getResources().getColor(R.color.color_bottom_bar_bg), 0.0f, true);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.hide();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ThemeManager.getInstance(this).unregisterListener(this);
    }

    @Override
    public void onThemeChanged(String themeName) {
        Intrinsics.checkNotNullParameter(themeName, "themeName");
        // recreate destroys this instance, which unregisters it, and the new instance registers
        // itself again in onCreate.
        recreate();
    }
}
