// Stand-in for the iqy ad SDK (com.norvabex.sspsdk): completes tracking urls by kind; the stand-in
// adds nothing.
package com.norvabex.sspsdk.ad.data;

public final class UrlBuilder {

    private UrlBuilder() {
    }

    public static String buildCupidUrl(String url) {
        return url;
    }

    public static String buildAdxUrl(String url) {
        return url;
    }

    public static String buildThirdPartyUrl(String url) {
        return url;
    }
}
