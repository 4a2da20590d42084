/*
 * Shows a short toast; a null context shows nothing.
 */
package cn.zalretro.adsuyi.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts of the SDK.
 */
public final class ADSuyiToastUtil {

    private ADSuyiToastUtil() {
    }

    public static void show(Context context, String msg) {
        if (context != null) {
            // Passing the application context means the toast holds no caller context such as an
            // activity.
            Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }
}
