/*
 * Checks the full-screen video event path from end to end: a FullScreenVideoEventSender wraps a
 * FullScreenVideoListenerBridge, which wraps a listener that records a label for each call. The
 * first test expects each sender method to produce exactly one matching listener call, in order.
 * The second expects nothing to reach the listener when the event id is not handled, when there is
 * no listener, or when there is no bridge.
 */
package com.bytedance.sdk.openadsdk.za;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.za.dk.dk.dk.FullScreenVideoListenerBridge;
import com.bytedance.sdk.openadsdk.za.dk.yp.dk.FullScreenVideoEventSender;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The full-screen video event bridge: the sender's event codes reach the listener's methods.
 */
@RunWith(RobolectricTestRunner.class)
public class FullScreenBridgeTest {
    /**
     * Each listener method appends its own label here, so the list holds both which calls happened
     * and their order. JUnit makes a new test instance per method, so the list starts empty in
     * each test.
     */
    private final List<String> heard = new ArrayList<>();
    private final TTFullScreenVideoAd.FullScreenVideoAdInteractionListener listener =
            new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                public void onAdShow() { heard.add("show"); }
                public void onAdVideoBarClick() { heard.add("bar click"); }
                public void onAdClose() { heard.add("close"); }
                public void onVideoComplete() { heard.add("complete"); }
                public void onSkippedVideo() { heard.add("skipped"); }
            };

    @Test
    public void eachOfTheSendersEventsReachesItsListenerMethod() {
        // The sender reaches the listener only through the bridge, so these calls test both
        // classes together.
        FullScreenVideoEventSender sender = new FullScreenVideoEventSender(new FullScreenVideoListenerBridge(listener));
        sender.onAdShow();
        sender.onAdVideoBarClick();
        sender.onAdClose();
        sender.onVideoComplete();
        sender.onSkippedVideo();
        assertEquals(List.of("show", "bar click", "close", "complete", "skipped"), heard);
    }

    @Test
    public void anUnknownEventNoValuesOrNoListenerReachNothing() {
        FullScreenVideoListenerBridge bridge = new FullScreenVideoListenerBridge(listener);
        assertNull(bridge.call(131199, null, Void.class));
        // A null listener with null values must give null rather than throw.
        assertNull(new FullScreenVideoListenerBridge(null).call(131101, null, Void.class));
        new FullScreenVideoEventSender(null).onAdShow();
        // The empty list shows that none of the three calls above reached the shared listener.
        assertEquals(List.of(), heard);
    }
}
