// Stand-in for the iqy ad SDK (com.norvabex.sspsdk): url encoding and "k:v;" strings.
package com.norvabex.sspsdk.util;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public final class StringUtils {

    private StringUtils() {
    }

    /**
     * URL-encoded (UTF-8); "" for null.
     */
    public static String encode(String text) {
        if (text == null) {
            return "";
        }
        try {
            return URLEncoder.encode(text, StandardCharsets.UTF_8.name());
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Each entry as key, kvSeparator, value, entrySeparator; entries without a value are left out
     * when skipNull.
     */
    public static String mapToString(Map<String, Object> map, String entrySeparator, String kvSeparator, boolean skipNull) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            if (skipNull && entry.getValue() == null) {
                continue;
            }
            text.append(entry.getKey()).append(kvSeparator).append(entry.getValue()).append(entrySeparator);
        }
        return text.toString();
    }
}
