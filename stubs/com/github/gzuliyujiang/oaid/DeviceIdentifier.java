// Stand-in for the OAID library's com.github.gzuliyujiang.oaid.DeviceIdentifier (served by no
// registry here): only register(Application), which the app calls. It keeps the application.
package com.github.gzuliyujiang.oaid;

import android.app.Application;

public final class DeviceIdentifier {

    static Application sApplication;

    private DeviceIdentifier() {
    }

    public static void register(Application application) {
        sApplication = application;
    }
}
