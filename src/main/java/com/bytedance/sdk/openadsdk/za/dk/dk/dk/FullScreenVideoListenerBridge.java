/*
 * Adapts a full-screen video ad interaction listener to both the Bridge call interface and
 * java.util.function.Function, and both entry points funnel into dispatch. dispatch reads an
 * integer code from the value array under key -99999987 and calls the matching listener callback.
 * Codes 131101 to 131105 map to show, video-bar click, close, video complete and skip, and any
 * other code does nothing. Every path returns null, and a null listener turns each call into a
 * no-op.
 */
package com.bytedance.sdk.openadsdk.za.dk.dk.dk;

import android.util.SparseArray;

import cn.zalretro.adsuyi.ad.widget.dialog.BridgeCallValues;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bykv.vk.openvk.api.proto.ValueSetBuilder;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import java.util.function.Function;

public class FullScreenVideoListenerBridge implements Bridge, Function {
    private final TTFullScreenVideoAd.FullScreenVideoAdInteractionListener listener;
    /**
     * Set to ValueSetBuilder.DEFAULT_VALUES in the constructor and only read back by values().
     */
    private ValueSet values;

    @Override
    public <T> T call(int eventId, ValueSet args, Class<T> resultType) {
        if (this.listener == null) {
            return null;
        }
        // A null args gets a fresh empty array, so putCall and dispatch always have an array to
        // work on.
        SparseArray<Object> sparseArray = args != null ? args.sparseArray() : new SparseArray<>();
        BridgeCallValues.putCall(eventId, sparseArray, -99999987, -99999985, resultType);
        // dispatch returns null on every path, so call yields null whatever eventId is.
        Object result = dispatch(sparseArray);
        if (result != null) {
            return (T) result;
        }
        return null;
    }

    public FullScreenVideoListenerBridge(TTFullScreenVideoAd.FullScreenVideoAdInteractionListener fullScreenVideoAdInteractionListener) {
        this.listener = fullScreenVideoAdInteractionListener;
        this.values = ValueSetBuilder.DEFAULT_VALUES;
    }

    @Override
    public Object apply(Object obj) {
        // The argument must be a SparseArray; any other type fails here with a ClassCastException.
        return dispatch((SparseArray) obj);
    }

    public Object dispatch(SparseArray<Object> sparseArray) {
        TTFullScreenVideoAd.FullScreenVideoAdInteractionListener fullScreenVideoAdInteractionListener = this.listener;
        if (fullScreenVideoAdInteractionListener == null) {
            return null;
        }
        // Example: an array holding 131103 under key -99999987 ends in onAdClose.
        switch (ValueSetBuilder.from(sparseArray).build().intValue(-99999987)) {
            case 131101:
                fullScreenVideoAdInteractionListener.onAdShow();
                return null;
            case 131102:
                fullScreenVideoAdInteractionListener.onAdVideoBarClick();
                return null;
            case 131103:
                fullScreenVideoAdInteractionListener.onAdClose();
                return null;
            case 131104:
                fullScreenVideoAdInteractionListener.onVideoComplete();
                return null;
            case 131105:
                fullScreenVideoAdInteractionListener.onSkippedVideo();
                return null;
            default:
                return null;
        }
    }

    @Override
    public ValueSet values() {
        return this.values;
    }
}
