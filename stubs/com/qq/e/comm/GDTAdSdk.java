// Stand-in for the gdt ad SDK (com.qq.e), which no registry here serves: its start with the app's id.
// Loads made before it fail.
package com.qq.e.comm;

import android.content.Context;

public final class GDTAdSdk {

    static String appId;

    private GDTAdSdk() {
    }

    public static void init(Context context, String appId) {
        GDTAdSdk.appId = appId;
    }
}
