/*
 * Stores the current theme name in the theme_pref preferences under current_theme, and setTheme
 * notifies every registered listener after writing it. One lazily created instance is shared
 * app-wide. getCurrentTheme reads preferences on each call and falls back to "default".
 */
package com.example.theme;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;

public final class ThemeManager {
    public static ThemeManager instance;
    public Context context;
    public ArrayList<ThemeChangeListener> listeners;

    public interface ThemeChangeListener {
        void onThemeChanged(String themeName);
    }

    public ThemeManager(Context context) {
        // Keeping the application context lets the singleton outlive any activity without holding
        // one.
        this.context = context.getApplicationContext();
        this.listeners = new ArrayList<>();
    }

    /**
     * The context is used only on the first call that creates the instance; later calls ignore it.
     */
    public static ThemeManager getInstance(Context context) {
        if (instance == null) {
            synchronized (ThemeManager.class) {
                if (instance == null) {
                    instance = new ThemeManager(context);
                }
            }
        }
        return instance;
    }

    public String getCurrentTheme() {
        return this.context.getSharedPreferences("theme_pref", Context.MODE_PRIVATE).getString("current_theme", "default");
    }

    public void registerListener(ThemeChangeListener themeChangeListener) {
        // Duplicates are ignored, so each listener is told once per setTheme.
        if (!this.listeners.contains(themeChangeListener)) {
            this.listeners.add(themeChangeListener);
        }
    }

    public void setTheme(String themeName) {
        // apply updates the in-memory preferences at once and writes to disk later, so a listener
        // calling getCurrentTheme already sees the new name.
        this.context.getSharedPreferences("theme_pref", Context.MODE_PRIVATE).edit().putString("current_theme", themeName).apply();
        // Listeners are called in registration order with the name as given, even when it equals
        // the previous theme.
        Iterator<ThemeChangeListener> it = this.listeners.iterator();
        while (it.hasNext()) {
            it.next().onThemeChanged(themeName);
        }
    }

    public void unregisterListener(ThemeChangeListener themeChangeListener) {
        // Removing a listener that was never registered changes nothing.
        this.listeners.remove(themeChangeListener);
    }
}
