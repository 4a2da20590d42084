/*
 * Shows a screen with three preview images under a title bar with a back button, and the activity
 * itself handles every click by checking which view was tapped. onCreate builds the view binding,
 * hides the action bar, wires the listeners and then calls onThemeChanged once, so the background
 * matches the theme before any theme change arrives. Each image opens a full preview of its own
 * drawable, and theme callbacks only recolour the root background.
 */
package com.beltedor.countdown.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import app.util.PictureSelectorUtils;
import app.util.StatusBarUtils;
import app.theme.ThemeResources;

import base.activity.BaseActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.theme.ThemeManager;
import com.beltedor.countdown.R;
import com.beltedor.countdown.databinding.ActivityDesktopBinding;

import kotlin.jvm.internal.Intrinsics;

import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/ui/DesktopActivity")
public final class DesktopActivity extends BaseActivity implements View.OnClickListener, ThemeManager.ThemeChangeListener {
    /**
     * Assigned in onCreate, and onClick and onThemeChanged read it without a null check, so
     * neither may run before onCreate has set it.
     */
    public ActivityDesktopBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_desktop);
        ActivityDesktopBinding inflatedBinding = ActivityDesktopBinding.inflate(this.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflatedBinding, "inflate(layoutInflater)");
        this.binding = inflatedBinding;
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        this.setContentView(this.binding.getRoot());
        ARouter.getInstance().inject(this);
        ActionBar supportActionBar = this.getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.hide();
        }

        StatusBarUtils.StatusBarLightMode(this);
        this.binding.includeTitle.tvTitle.setText(this.getString(R.string.desktop));
        this.binding.includeTitle.llBack.setOnClickListener(this);
        this.binding.iv1.setOnClickListener(this);
        this.binding.iv2.setOnClickListener(this);
        this.binding.iv3.setOnClickListener(this);
        // The argument is ignored because onThemeChanged reads the current theme itself, so an
        // empty name is enough for this first paint.
        this.onThemeChanged("");
    }

    @Override
    public void onClick(View v) {
        // Views are compared against the binding's own views, and a view not listed here falls
        // through with no action.
        if (Intrinsics.areEqual(v, this.binding.includeTitle.llBack)) {
            this.finish();
        } else if (Intrinsics.areEqual(v, this.binding.iv1)) {
            PictureSelectorUtils.INSTANCE.previewImage(this, R.drawable.desktop1);
        } else if (Intrinsics.areEqual(v, this.binding.iv2)) {
            PictureSelectorUtils.INSTANCE.previewImage(this, R.drawable.desktop2);
        } else if (Intrinsics.areEqual(v, this.binding.iv3)) {
            PictureSelectorUtils.INSTANCE.previewImage(this, R.drawable.desktop3);
        }

    }

    @Override
    public void onThemeChanged(String themeName) {
        String currentTheme = ThemeManager.getInstance(this).getCurrentTheme();
        this.binding.llBg.setBackgroundColor(ThemeResources.getColor(this, currentTheme, R.color.window_background));
    }

}
