/*
 * Tries to make the status bar show dark text and icons through three routes: a vendor window
 * method found by reflection, a vendor field on WindowManager.LayoutParams, and the platform
 * light-status-bar flag. StatusBarLightMode tries them in that order, stops at the first that
 * reports success and returns 1, 2 or 3 to say which route applied. Each reflective step catches
 * its exceptions, so a device without the class, field or method just gets false.
 */
package app.util;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 设置app内通知栏字体颜色
 */
public final class StatusBarUtils {

    /**
     * @param activity   需要设置的Activity
     * @param lightColor 是否把状态栏文字及图标颜色设置为深色
     * @return boolean 成功执行返回true
     */
    public static boolean MIUISetStatusBarLightMode(Activity activity, boolean lightColor) {
        Window window = activity.getWindow();
        boolean result = false;
        // A null window leaves everything unchanged and returns false.
        if (window != null) {
            Class clazz = window.getClass();
            try {
                int darkModeFlag = 0;
                Class layoutParams =
                        Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                // The field is read as a static field, so the Class argument is ignored.
                darkModeFlag = field.getInt(layoutParams);
                Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                if (lightColor) {
                    // Light mode passes the flag as both arguments, and the other mode passes 0
                    // with the same flag as the second.
                    extraFlagField.invoke(window,darkModeFlag, darkModeFlag);
                } else {
                    extraFlagField.invoke(window, 0, darkModeFlag);
                }
                result = true;
            } catch (Exception e) {
                // Returning here also skips the decor-view flags below.
                return false;
            }
            // Reached only after the reflective call succeeded. Failures of the standard flags
            // below are ignored and do not change result.
            if (lightColor) {
                try {
                    // LAYOUT_FULLSCREEN also lets content draw behind the status bar.
                    activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                } catch (Exception e) {
                }
            } else {
                try {
                    // SYSTEM_UI_FLAG_VISIBLE is 0, so this clears every system UI flag, including
                    // any set elsewhere.
                    activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                } catch (Exception e) {
                }
            }
        }
        return result;
    }

    /**
     * 设置状态栏图标为深色和魅族特定的文字风格
     * 可以用来判断是否为Flyme用户
     *
     * @param window    需要设置的窗口
     * @param lightColor 是否把状态栏字体及图标颜色设置为深色
     * @return boolean 成功执行返回true
     */
    public static boolean FlymeSetStatusBarLightMode(Window window, boolean lightColor) {
        boolean result = false;
        if (window != null) {
            try {
                WindowManager.LayoutParams lp = window.getAttributes();
                // getDeclaredField throws NoSuchFieldException where these fields are missing,
                // which the empty catch turns into false.
                Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                // A static constant, so the receiver is null.
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                if (lightColor) {
                    // Sets or clears only that bit and keeps the other bits: a value of 0b0100
                    // with bit 0b0001 becomes 0b0101, and clearing leaves 0b0100.
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                // Hands the changed params back so that the window applies them.
                window.setAttributes(lp);
                result = true;
            } catch (Exception e) {

            }
        }
        return result;
    }

    /**
     *
     * @return int 1 表示MIUI，2 表示Flyme，3 表示其他
     */
    public static int StatusBarLightMode(Activity activity) {
        // Starts at 1 and keeps it when the first route succeeds. Every route is called with true,
        // so this method can only darken the icons and never undoes it.
        int result = 1;
        if (!MIUISetStatusBarLightMode(activity, true)) {
            if (FlymeSetStatusBarLightMode(activity.getWindow(), true)) {
                result = 2;
            } else {
                // This fallback has no success check and always returns 3. Before API 23 the
                // light-status-bar flag has no effect, yet LAYOUT_FULLSCREEN is still applied.
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                result = 3;
            }
        }
        return result;
    }

}
