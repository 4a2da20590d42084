/*
 * Starts a loopback HTTP server whose answer depends on the path prefix (ok, bad body, empty 204,
 * error 500, slow, reward failure) and records every request. It then has TrackingManager send an
 * ad's tracking URLs. The reports TrackingManager logs under the ssp_tracking tag are read back
 * from Robolectric's ShadowLog and normalised to fixed strings. Requests run on server threads, so
 * both helpers poll for up to about 5 s before checking.
 */
package com.norvabex.sspsdk.tracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.norvabex.sspsdk.ad.data.Ad;
import com.norvabex.sspsdk.ad.data.AdResponse;
import com.norvabex.sspsdk.constant.TrackingKey;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

/**
 * Tracking urls of an ad sent to a loopback server, and each answer classified.
 */
@RunWith(RobolectricTestRunner.class)
public class TrackingManagerTest {
    private HttpServer server;
    private String base;
    /**
     * Each request the server got: its path with query, and its User-Agent header.
     */
    private final List<String> requests = new CopyOnWriteArrayList<>();

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, and binding to loopback keeps the server local
        // to the machine.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            // getFirst gives null when the header is absent, so such a request is recorded as
            // "/path null".
            requests.add(exchange.getRequestURI() + " " + exchange.getRequestHeaders().getFirst("User-Agent"));
            // The 1500 ms sleep outlasts each 500 ms timeout in the test ad, so every try at /slow
            // times out.
            if (path.startsWith("/slow")) {
                try {
                    Thread.sleep(1500);
                } catch (InterruptedException ignored) {
                }
            }
            // /err answers 500, /empty answers 204, and any other path answers 200.
            int code = path.startsWith("/err") ? 500 : path.startsWith("/empty") ? 204 : 200;
            byte[] body = (path.startsWith("/bad") ? "fail" : path.startsWith("/reward") ? "{\"code\":\"E1\"}" : "OK")
                    .getBytes(StandardCharsets.UTF_8);
            // With HttpServer, a length of -1 means no body is sent, which a 204 requires. That is
            // why the write below is skipped for 204.
            exchange.sendResponseHeaders(code, code == 204 ? -1 : body.length);
            if (code != 204) {
                exchange.getResponseBody().write(body);
            }
            exchange.close();
        });
        // A pooled executor lets the sleeping /slow handler run alongside the other requests
        // instead of holding them up.
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        base = "http://localhost:" + server.getAddress().getPort();
        // Clears the log so reports from an earlier test cannot satisfy the counts in this one.
        ShadowLog.clear();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /**
     * The test ad has bidId 7, two 500 ms timeouts, a User-Agent of "ssp" and a reward-failure
     * path. Every capital B in the trackings text is replaced by the base URL, so tracking key
     * names used here must not contain one.
     */
    private Ad ad(String trackings) throws Exception {
        return new Ad(new JSONObject("{\"bidId\": 7, \"timeouts\": [500, 500], \"headers\": {\"User-Agent\": \"ssp\"},"
                + " \"rewardFailure\": \"/reward\", \"trackings\": {\"impression\": " + trackings.replace("B", base) + "}}"));
    }

    /**
     * The reports written so far, waiting (at most 5 s) until there are as many as expected.
     */
    private Set<String> reports(int expected) throws InterruptedException {
        // 500 rounds of 10 ms give the wait limit of about 5 s. The wait stops early once enough
        // log lines exist.
        for (int i = 0; i < 500 && ShadowLog.getLogsForTag("ssp_tracking").size() < expected; i++) {
            Thread.sleep(10);
        }
        Set<String> reports = new TreeSet<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ssp_tracking")) {
            // The request duration changes from run to run, so it is cut out, and sorting in a
            // TreeSet makes the order of reports irrelevant.
            reports.add(item.msg.replace(base, "B").replaceAll(", KEY_REQUEST_DURATION=\\d+", ""));
        }
        return reports;
    }

    @Test
    public void theImpressionUrlsAreSentAndEachAnswerIsClassified() throws Exception {
        Ad ad = ad("{\"cupidTracking\": [\"B/ok\", \"B/bad\", \"B/empty\", \"B/err\", \"B/slow\"]}");
        TrackingManager.getInstance().sendImpressionTrackings(new AdResponse(1, List.of(ad)));
        // The later check that /ok was requested only once shows that only one of these two calls
        // reached the server.
        TrackingManager.getInstance().sendImpressionTrackings(new AdResponse(0, List.of(ad)));
        // Both the "fail" body from /bad and the empty 204 are reported as parameter errors, while
        // the 500 from /err is an HTTP error. /slow shows a request count of 2, matching the two
        // 500 ms timeouts in the ad, each shorter than the 1500 ms sleep.
        assertEquals(Set.of("TRACKING_SUCCESS 7 {KEY_TRACKING_URL=B/ok, KEY_REQUEST_COUNT=1}",
                "TRACKING_PARAM_ERROR 7 {KEY_TRACKING_URL=B/bad, KEY_REQUEST_COUNT=1}",
                "TRACKING_PARAM_ERROR 7 {KEY_TRACKING_URL=B/empty, KEY_REQUEST_COUNT=1}",
                "TRACKING_HTTP_ERROR 7 {KEY_TRACKING_URL=B/err, KEY_REQUEST_COUNT=1}",
                "TRACKING_TIMEOUT 7 {KEY_TRACKING_URL=B/slow, KEY_REQUEST_COUNT=2}"), reports(5));
        assertEquals(1, requests.stream().filter(r -> r.startsWith("/ok ")).count());
    }

    @Test
    public void thirdPartyUrlsGetTheAdsHeadersAndAFailedRewardReportsItsState() throws Exception {
        Ad ad = ad("{\"thirdParty\": [\"B/third\", \"B/reward\"], \"adxTracking\": [\"B/adx\"], \"qilinTracking\": [\"B/qilin\"]}");
        TrackingManager.getInstance().sendAllTrackings(TrackingType.TRACKING_IMPRESSION, ad);
        Set<String> reports = reports(3);
        // Exactly three reports are expected, and each is checked on its own below.
        assertEquals(3, reports.size());
        assertTrue(reports.toString(), reports.contains("QXT_TRACKING_SUCCESS 7 {KEY_TRACKING_URL=B/third, KEY_REQUEST_COUNT=1}"));
        assertTrue(reports.toString(), reports.contains("ADX_TRACKING_SUCCESS 7 {KEY_TRACKING_URL=B/adx, KEY_REQUEST_COUNT=1}"));
        // The reward report must carry the errCode E1 taken from the JSON body that /reward
        // returns.
        assertTrue(reports.toString(), reports.stream().anyMatch(r -> r.startsWith("ST_SEND_REWARD_STATE 7")
                && r.contains("extCustom=type:fe_awd;s:0;tt:1") && r.contains("errCode:E1")));
        // The ad's User-Agent header "ssp" goes with the third-party URL, while the adx request
        // must not carry it.
        assertTrue(requests.toString(), requests.contains("/third ssp"));
        assertTrue(requests.toString(), requests.stream().anyMatch(r -> r.startsWith("/adx ") && !r.endsWith(" ssp")));
    }

    @Test
    public void aJsonTrackingFillsItsExtInfoPlaceholder() throws Exception {
        Map<TrackingKey, Object> params = new HashMap<>();
        params.put(TrackingKey.KEY_DOWNLOAD_TYPE, 2);
        // __CUPID_ETI__ is the placeholder the ext info "a:1;" is expected to fill.
        String json = "{\"trackingExtInfo\": \"a:1;\", \"impression\": {\"cupidTracking\": [\"" + base + "/json?e=__CUPID_ETI__\"]}}";
        TrackingManager.getInstance().sendJsonTrackings(TrackingType.TRACKING_IMPRESSION, json, params);
        for (int i = 0; i < 500 && requests.isEmpty(); i++) {
            Thread.sleep(10);
        }
        assertEquals(1, requests.size());
        // The download type 2 adds "dw:2;" to the ext info, giving a:1;dw:2;, which is
        // percent-encoded as a%3A1%3Bdw%3A2%3B. It also adds a dw=2 query parameter.
        assertTrue(requests.get(0), requests.get(0).startsWith("/json?e=a%3A1%3Bdw%3A2%3B&dw=2 "));
    }
}
