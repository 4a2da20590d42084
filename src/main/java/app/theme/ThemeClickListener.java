/*
 * Handles a click on the theme screen, with the action number fixed at construction choosing what
 * happens. Each theme case applies the theme through ThemeManager, stores its name under
 * "SELECT_BG_THEME" so the choice is kept, and then refreshes the activity's check icons to match.
 * The three theme cases differ only in the theme name.
 */
package app.theme;

import android.view.View;

import com.example.theme.SwitchThemeActivity;
import com.example.theme.ThemeManager;

import app.util.SharedPrefsUtils;

// Actions 0-2 select a theme, any other action closes the screen.
public final class ThemeClickListener implements View.OnClickListener {
    public final int action;
    public final SwitchThemeActivity activity;

    @Override
    public final void onClick(View view) {
        SwitchThemeActivity activity = this.activity;
        switch (this.action) {
            case 0:
                ThemeManager.getInstance(activity).setTheme("default");
                SharedPrefsUtils.putString(activity, "SELECT_BG_THEME", "default");
                activity.updateCheckIcons("default");
                return;
            case 1:
                ThemeManager.getInstance(activity).setTheme("dark_theme");
                SharedPrefsUtils.putString(activity, "SELECT_BG_THEME", "dark_theme");
                activity.updateCheckIcons("dark_theme");
                return;
            case 2:
                ThemeManager.getInstance(activity).setTheme("pink_theme");
                SharedPrefsUtils.putString(activity, "SELECT_BG_THEME", "pink_theme");
                activity.updateCheckIcons("pink_theme");
                return;
            default:
                // Any action outside 0 to 2, negative numbers included, closes the activity
                // without changing the theme.
                activity.finish();
                return;
        }
    }

    public ThemeClickListener(SwitchThemeActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
}
