package cn.zalretro.adsuyi.core.report;

import android.text.TextUtils;

import cn.zalretro.adsuyi.ADSuyiSdk;
import cn.zalretro.adsuyi.ad.data.ADSuyiPlatformPosId;
import cn.zalretro.adsuyi.b.client.AsyncHttpClient;

import java.net.URLEncoder;

/**
 * Sends the events of one source of a position (request, success, close) to the SDK's server, at
 * the report address of the app's ad configuration, with the SDK's HTTP client. Nothing is sent
 * while the SDK has no report address.
 */
public final class AdEventTracker {

    private static AsyncHttpClient client;

    private AdEventTracker() {
    }

    public static void track(String event, String posId, int count, String adType, ADSuyiPlatformPosId platformPosId, String extra, String traceId) {
        send("track", "event", event, "posId", posId, "count", String.valueOf(count), "adType", adType,
                "platform", platformPosId == null ? null : platformPosId.getPlatform(),
                "platformPosId", platformPosId == null ? null : platformPosId.getPlatformPosId(),
                "extra", extra, "traceId", traceId);
    }

    public static void track(String event, String posId, int count, String adType, ADSuyiPlatformPosId platformPosId, String extra) {
        track(event, posId, count, adType, platformPosId, extra, null);
    }

    public static void trackWithData(String event, String posId, int count, String adType, ADSuyiPlatformPosId platformPosId, String extra, String traceId) {
        track(event, posId, count, adType, platformPosId, extra, traceId);
    }

    public static void trackWithoutTrace(String event, String posId, int count, String adType, ADSuyiPlatformPosId platformPosId, String extra) {
        track(event, posId, count, adType, platformPosId, extra, null);
    }

    /**
     * Posts the pairs (name, value, ...) form-encoded as one report of the kind; null values are
     * left out.
     */
    static void send(String kind, String... pairs) {
        String url = ADSuyiSdk.getInstance().getReportUrl();
        if (TextUtils.isEmpty(url)) {
            return;
        }
        StringBuilder body = new StringBuilder("kind=").append(kind);
        try {
            for (int i = 0; i + 1 < pairs.length; i += 2) {
                if (pairs[i + 1] != null) {
                    body.append('&').append(pairs[i]).append('=').append(URLEncoder.encode(pairs[i + 1], "UTF-8"));
                }
            }
        } catch (java.io.UnsupportedEncodingException e) {
            return;
        }
        synchronized (AdEventTracker.class) {
            if (client == null) {
                client = new AsyncHttpClient();
            }
        }
        client.post(url, body.toString(), null, null);
    }
}
