/*
 * Shows a theme-selection screen. onCreate binds the option rows and their check icons, wires each
 * row to a ThemeClickListener with an index from 0 to 3, and colours the background and rows from
 * the theme held by ThemeManager. It then marks the check icon matching the name saved under
 * SELECT_BG_THEME. The colours come from ThemeManager's theme_pref, but the check marks come from
 * SharedPrefsUtils, so the two are read from different stored values. Because ThemeActivity
 * recreates the activity on every theme change, onCreate runs again and repaints everything.
 */
package com.example.theme;

import com.beltedor.countdown.R;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zhy.autolayout.AutoLinearLayout;

import kotlin.jvm.internal.Intrinsics;

import app.theme.ThemeClickListener;
import app.theme.ThemeResources;

import app.util.SharedPrefsUtils;
import app.util.StatusBarUtils;

@Route(path = "/ui/SwitchThemeActivity")
public final class SwitchThemeActivity extends ThemeActivity {
    /**
     * View references are filled by findViewById in onCreate, and every use is null-checked, so a
     * layout lacking an id just skips that part of the setup.
     */
    public ImageView defaultCheckIcon;
    public AutoLinearLayout defaultThemeView;
    public AutoLinearLayout darkThemeView;
    public ImageView darkCheckIcon;
    /**
     * The extra row gets a click listener with index 3 but has no check icon and gets no tint,
     * unlike the other three rows.
     */
    public AutoLinearLayout extraThemeView;
    public AutoLinearLayout pinkThemeView;
    public ImageView pinkCheckIcon;
    public AutoLinearLayout rootLayout;
    public TextView titleText;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.swicth_theme_main);
        this.rootLayout = (AutoLinearLayout) findViewById(R.id.content_layout);
        this.defaultThemeView = (AutoLinearLayout) findViewById(R.id.bg_default);
        this.darkThemeView = (AutoLinearLayout) findViewById(R.id.bg_night);
        this.pinkThemeView = (AutoLinearLayout) findViewById(R.id.bg_pink);
        this.titleText = (TextView) findViewById(R.id.title_text);
        this.extraThemeView = (AutoLinearLayout) findViewById(R.id.bg_extra);
        this.defaultCheckIcon = (ImageView) findViewById(R.id.check_class);
        this.darkCheckIcon = (ImageView) findViewById(R.id.check_night);
        this.pinkCheckIcon = (ImageView) findViewById(R.id.check_pink);
        StatusBarUtils.StatusBarLightMode(this);
        TextView title = this.titleText;
        if (title != null) {
            title.setText(getString(R.string.txt_bgtheme_title));
        }
        // All three icons start unchecked; updateCheckIcons at the end of onCreate then marks the
        // stored choice.
        ImageView defaultIcon = this.defaultCheckIcon;
        if (defaultIcon != null) {
            defaultIcon.setImageResource(R.drawable.check_icon_no);
        }
        ImageView darkIcon = this.darkCheckIcon;
        if (darkIcon != null) {
            darkIcon.setImageResource(R.drawable.check_icon_no);
        }
        ImageView pinkIcon = this.pinkCheckIcon;
        if (pinkIcon != null) {
            pinkIcon.setImageResource(R.drawable.check_icon_no);
        }
        AutoLinearLayout defaultView = this.defaultThemeView;
        if (defaultView != null) {
            // Indices follow the row ids: 0 bg_default, 1 bg_night, 2 bg_pink, 3 bg_extra.
            defaultView.setOnClickListener(new ThemeClickListener(this, 0));
        }
        AutoLinearLayout darkView = this.darkThemeView;
        if (darkView != null) {
            darkView.setOnClickListener(new ThemeClickListener(this, 1));
        }
        AutoLinearLayout pinkView = this.pinkThemeView;
        if (pinkView != null) {
            pinkView.setOnClickListener(new ThemeClickListener(this, 2));
        }
        AutoLinearLayout extraView = this.extraThemeView;
        if (extraView != null) {
            extraView.setOnClickListener(new ThemeClickListener(this, 3));
        }
        // This must come after super.onCreate, which set the status bar to color_bottom_bar_bg;
        // here both system bars are repainted with the current theme's theme_bar colour.
        super.applyThemeBars();
        String currentTheme = ThemeManager.getInstance(this).getCurrentTheme();
        AutoLinearLayout rootView = this.rootLayout;
        if (rootView != null) {
            rootView.setBackgroundColor(ThemeResources.getColor(this, currentTheme, R.color.windowBackground));
        }
        // One tint built from theme_bar is shared by the default, night and pink rows.
        ColorStateList buttonTint = ColorStateList.valueOf(ThemeResources.getColor(this, currentTheme, R.color.theme_bar));
        AutoLinearLayout defaultTintView = this.defaultThemeView;
        if (defaultTintView != null) {
            defaultTintView.setBackgroundTintList(buttonTint);
        }
        AutoLinearLayout darkTintView = this.darkThemeView;
        if (darkTintView != null) {
            darkTintView.setBackgroundTintList(buttonTint);
        }
        AutoLinearLayout pinkTintView = this.pinkThemeView;
        if (pinkTintView != null) {
            pinkTintView.setBackgroundTintList(buttonTint);
        }
        // With nothing stored this yields "default", so on first run the default row is the
        // checked one.
        String selectedTheme = SharedPrefsUtils.getString(this, "SELECT_BG_THEME", "default");
        // A null value fails here with an exception before updateCheckIcons can run.
        Intrinsics.checkNotNullExpressionValue(selectedTheme, "currentTheme");
        updateCheckIcons(selectedTheme);
    }

    /**
     * Marks the icon whose theme name matches themeName exactly. A value other than "default",
     * "dark_theme" or "pink_theme" leaves all three unchecked.
     */
    public final void updateCheckIcons(String themeName) {
        // Example: "dark_theme" leaves the default and pink icons as check_icon_no and sets the
        // dark icon to check_icon_yes.
        int darkIconRes;
        // Preset to unchecked, so only an exact "pink_theme" match overwrites it below.
        int pinkIconRes = R.drawable.check_icon_no;
        ImageView defaultIcon = this.defaultCheckIcon;
        if (defaultIcon != null) {
            defaultIcon.setImageResource(Intrinsics.areEqual(themeName, "default") ? R.drawable.check_icon_yes : R.drawable.check_icon_no);
        }
        ImageView darkIcon = this.darkCheckIcon;
        if (darkIcon != null) {
            if (Intrinsics.areEqual(themeName, "dark_theme")) {
                darkIconRes = R.drawable.check_icon_yes;
            } else {
                darkIconRes = R.drawable.check_icon_no;
            }
            darkIcon.setImageResource(darkIconRes);
        }
        ImageView pinkIcon = this.pinkCheckIcon;
        if (pinkIcon != null) {
            if (Intrinsics.areEqual(themeName, "pink_theme")) {
                pinkIconRes = R.drawable.check_icon_yes;
            }
            pinkIcon.setImageResource(pinkIconRes);
        }
    }
}
