// Stand-in for the iqy ad SDK (com.norvabex.sspsdk): whether a page's JSON string is unusable.
package com.norvabex.sspsdk.component.webview;

import org.json.JSONObject;

public final class WebViewUtils {

    private WebViewUtils() {
    }

    /**
     * True for null, empty or anything but a JSON object.
     */
    public static boolean isInvalid(String json) {
        if (json == null || json.isEmpty()) {
            return true;
        }
        try {
            new JSONObject(json);
            return false;
        } catch (Exception e) {
            return true;
        }
    }
}
