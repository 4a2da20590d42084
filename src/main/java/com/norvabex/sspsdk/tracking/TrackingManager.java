/*
 * Sends an ad's tracking urls as GET requests through the shared HttpClient. sendAllTrackings and
 * sendImpressionTrackings go through sendTrackingsByType, which builds one request per url of a
 * tracking type and attaches a TrackingCallback, so each result gets reported. sendJsonTrackings
 * reads urls from a JSON string instead. It fills the "__CUPID_ETI__" placeholder through
 * fillExtInfo, rewrites each url with UrlBuilder and sends it with no listener, so its results go
 * unreported. One lazily created instance is shared by all callers.
 */
package com.norvabex.sspsdk.tracking;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.norvabex.sspsdk.constant.TrackingKey;
import com.norvabex.sspsdk.config.ConfigManager;
import com.norvabex.sspsdk.component.webview.WebViewUtils;
import com.norvabex.sspsdk.net.HttpClient;
import com.norvabex.sspsdk.net.HttpRequest;
import com.norvabex.sspsdk.ad.data.Ad;
import com.norvabex.sspsdk.ad.data.AdResponse;
import com.norvabex.sspsdk.ad.data.UrlBuilder;
import com.norvabex.sspsdk.feedback.FeedbackReporter;
import com.norvabex.sspsdk.util.Logger;
import com.norvabex.sspsdk.util.StringUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The class of tracking manager, sends the list of tracking urls.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class TrackingManager {

    /**
     * Returns the instance if already loaded, otherwise loads the instance.
     * @return instance of tracking manager
     */
    public static TrackingManager getInstance() {
        // The volatile field lets the fast path skip the lock once the instance exists; the second
        // null check inside the lock stops two threads from both creating one.
        if (instance != null) {
            return instance;
        }

        synchronized (TrackingReporter.class) {
            if (instance == null) {
                instance = new TrackingManager();
            }
        }

        return instance;
    }

    @NonNull
    private String fillExtInfo(@NonNull String url, Map<TrackingKey, Object> params) {
        // Gets and fills extInfo.
        HashMap<String, Object> extInfo =
                new HashMap<>(8);
        ConfigManager configManager = ConfigManager.getInstance();
        extInfo.put("otp", configManager.getOtp());
        extInfo.put("hmv", configManager.getHmv());
        extInfo.put("hmpm", configManager.getHmpm());

        // Values may be null when the caller did not set these keys.
        extInfo.put("rak", params.get(TrackingKey.KEY_REAL_APK_NAME));

        Object dwType = params.get(TrackingKey.KEY_DOWNLOAD_TYPE);
        if (dwType != null) {
            // The download type also goes to the url as the "dw" parameter.
            extInfo.put("dw", dwType);
            // The download type is both inside the encoded info and added to the end of the url,
            // for example "...&dw=2" when dwType is 2.
            url  = url + "&dw=" + dwType;
        }

        extInfo.put("lcas", params.get(TrackingKey.KEY_INSTALL_EVENT_TYPE));

        JSONObject extraEtiJson = (JSONObject) params.get(TrackingKey.KEY_EXTRA_TUNNEL_ETI);
        if (extraEtiJson != null) {
            // Each extra key is put into the same map, so an extra key named like a fixed one,
            // such as "otp", replaces the config value; "ints" is put afterwards and wins over an
            // extra "ints".
            Iterator<String> iterator = extraEtiJson.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                String value = extraEtiJson.optString(key, "");
                extInfo.put(key, value);
            }
        }

        TrackingKey adInstallTimeKey = TrackingKey.KEY_AD_INSTALL_TIME;
        if (params.containsKey(adInstallTimeKey)) {
            extInfo.put("ints", params.get(adInstallTimeKey));
        }

        String trackingExtInfo = (String) params.get(TrackingKey.KEY_TRACKING_EXT_INFO);
        // The caller's tracking ext info, when present, is placed before the key:value pairs
        // joined by ";" and ":", and the whole string is encoded once.
        String encodedInfo = StringUtils.encode(trackingExtInfo != null
                ? trackingExtInfo + StringUtils.mapToString(extInfo, ";", ":", true)
                : StringUtils.mapToString(extInfo, ";", ":", true));
        String placeholder = "__CUPID_ETI__";
        // Only the first placeholder is replaced; a url without it comes back unchanged apart from
        // any "dw" suffix.
        return url.replaceFirst(placeholder, encodedInfo);
    }

    /**
     * Sends all tracking urls of the ad according with different type.
     * @param event the tracking event
     * @param ad the ad instance
     * @param trackingType the parsing key of tracking urls stored in the ad
     */
    private void sendTrackingsByType(TrackingType event, Ad ad, String trackingType) {
        // A null list means the ad has no urls of this type; each url that is present becomes its
        // own request with its own callback.
        List<String> urls = ad.getTrackingUrls(trackingType, event);
        if (urls == null) {
            return;
        }

        for (String url : urls) {
            HttpRequest request = new HttpRequest.HttpRequestBuilder()
                    .method("GET").url(url).timeouts(ad.getTimeouts())
                    .listener(new TrackingCallback(this, ad, url, trackingType, event))
                    .build();
            // Third-party urls get the ad's headers unless they contain the substring in this
            // check; other types never get them.
            if ("thirdParty".equals(trackingType) && !url.contains("iqiyi")) {
                request.setHeaders(ad.getHeaders());
            }
            if (ad.getFeedbackFlag() == 1) {
                // The "request" feedback is logged before the send, so it appears even when the
                // request later fails.
                FeedbackReporter.getInstance().report(ad.getBidId(), "request", url);
            }

            HttpClient.getInstance().send(request);
        }
    }

    /**
     * Sends the cupid impression trackings of all ads in the response, unless its ad type is 1.
     * @param adResponse the ad response instance that stored ad data
     */
    public void sendImpressionTrackings(@NonNull AdResponse adResponse) {
        List<Ad> ads = adResponse.getAds();
        if (ads == null) {
            return;
        }
        // Ads in a response of type 1 send no impression trackings at all; other types send only
        // their cupid urls.
        if (adResponse.getAdType() != 1) {
            for (Ad ad : ads) {
                sendTrackingsByType(TrackingType.TRACKING_IMPRESSION, ad, "cupidTracking");
            }
        }
    }

    /**
     * Sends all tracking urls of the ad according with all types.
     * @param event the tracking event
     * @param ad the ad instance
     */
    public void sendAllTrackings(@NonNull TrackingType event, @NonNull Ad ad) {
        // The ad's tracking data is set up before any type is read.
        ad.initTracking();
        // The four types are sent in this order, and an exception in one stops the types after it
        // from being sent; it is only logged.
        try {
            sendTrackingsByType(event, ad, "cupidTracking");
            sendTrackingsByType(event, ad, "qilinTracking");
            sendTrackingsByType(event, ad, "thirdParty");
            sendTrackingsByType(event, ad, "adxTracking");
        } catch (Exception e) {
            Logger.error("ssp_tracking", "sendTrackings: ", e);
        }
    }

    /**
     * Sends tracking urls of jsonString according with given type.
     * @param event the tracking event
     * @param jsonString the json string
     * @param params tracking params
     */
    public void sendJsonTrackings(TrackingType event, String jsonString,
                                  Map<TrackingKey, Object> params) {
        if (WebViewUtils.isInvalid(jsonString)) {
            return;
        }

        JSONObject json;
        JSONObject urls;
        try {
            json = new JSONObject(jsonString);
            // The event key picks a JSON object whose keys are tracking types and whose values are
            // arrays of urls; a missing object or malformed JSON sends nothing.
            urls = json.optJSONObject(event.getKey());
        } catch (Exception e) {
            return;
        }

        if (urls == null) {
            return;
        }

        Iterator<String> iterator = urls.keys();
        while (iterator.hasNext()) {
            String key = String.valueOf(iterator.next());
            JSONArray jsonArray = urls.optJSONArray(key);
            // Keys whose value is not an array are skipped.
            if (jsonArray == null) {
                continue;
            }

            for (int index = 0, len = jsonArray.length(); index < len; index++) {
                String originUrl = jsonArray.optString(index);

                if (originUrl.contains("__CUPID_ETI__")) {
                    try {
                        // These puts change the caller's map, which must therefore be non-null and
                        // writable; values from one url stay in it for later ones.
                        JSONObject extJson = json.optJSONObject("extraJson");
                        if (extJson != null) {
                            params.put(TrackingKey.KEY_EXTRA_TUNNEL_ETI, extJson);
                        }
                        // optString returns "" when the field is absent, so fillExtInfo always
                        // gets a non-null prefix here.
                        String trackingExtInfo = json.optString("trackingExtInfo");
                        params.put(TrackingKey.KEY_TRACKING_EXT_INFO, trackingExtInfo);

                        // If filling throws, the exception is swallowed and the url is sent with
                        // its placeholder unchanged.
                        originUrl = fillExtInfo(originUrl, params);
                    } catch (Exception e) {
                    }
                }

                String url;
                // Any key other than the cupid and adx ones is built as a third-party url.
                if ("cupidTracking".equals(key)) {
                    url = UrlBuilder.buildCupidUrl(originUrl);
                } else if ("adxTracking".equals(key)) {
                    url = UrlBuilder.buildAdxUrl(originUrl);
                } else {
                    url = UrlBuilder.buildThirdPartyUrl(originUrl);
                }

                HttpRequest request = new HttpRequest.HttpRequestBuilder()
                        .method("GET")
                        .timeouts(new int[]{10000})
                        .url(url)
                        .build();

                HttpClient.getInstance().send(request);
            }
        }
    }

    private static volatile TrackingManager instance = null;
}
