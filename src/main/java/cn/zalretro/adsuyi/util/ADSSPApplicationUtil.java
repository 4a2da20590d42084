/*
 * A single static lookup; callers must handle a null result.
 */
package cn.zalretro.adsuyi.util;

import android.app.Application;

/**
 * Finds the process's Application without a Context, through ActivityThread.currentApplication().
 */
public final class ADSSPApplicationUtil {
    private ADSSPApplicationUtil() {
    }

    public static Application getApplicationByReflect() {
        try {
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            // invoke(null) works because currentApplication is static; catching Throwable turns a
            // missing class or method, a failed call or a bad cast into a logged null.
            return (Application) activityThread.getMethod("currentApplication").invoke(null);
        } catch (Throwable e) {
            ADSuyiLogUtil.d("getApplicationByReflect failed: " + e);
            return null;
        }
    }
}
