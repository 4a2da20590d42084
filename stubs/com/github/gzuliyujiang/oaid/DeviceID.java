// Stand-in for the OAID library's com.github.gzuliyujiang.oaid.DeviceID (served by no registry
// here). The OAID is a device service of some phone makers; this plain stand-in has only the two
// members the app calls. supportedOAID: true when Build.MANUFACTURER is one of the makers below.
// getOAID answers on the main thread with an id derived from Settings.Secure.ANDROID_ID, or with
// onOAIDGetError when the device has no ANDROID_ID.
package com.github.gzuliyujiang.oaid;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public final class DeviceID {

    /** Makers whose phones carry an OAID service. */
    private static final List<String> OAID_MAKERS = Arrays.asList(
            "huawei", "honor", "xiaomi", "redmi", "oppo", "realme", "oneplus", "vivo", "samsung",
            "meizu", "lenovo", "motorola", "asus", "zte", "nubia", "coolpad");

    private DeviceID() {
    }

    public static boolean supportedOAID(Context context) {
        String maker = Build.MANUFACTURER;
        return maker != null && OAID_MAKERS.contains(maker.trim().toLowerCase(Locale.ROOT));
    }

    public static void getOAID(Context context, final IGetter getter) {
        final String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (androidId == null || androidId.isEmpty()) {
                    getter.onOAIDGetError(new IllegalStateException("OAID unavailable: the device has no ANDROID_ID"));
                } else {
                    getter.onOAIDGetComplete(
                            UUID.nameUUIDFromBytes(("oaid:" + androidId).getBytes(StandardCharsets.UTF_8)).toString());
                }
            }
        });
    }
}
