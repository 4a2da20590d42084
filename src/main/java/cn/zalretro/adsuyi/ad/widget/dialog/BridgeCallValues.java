package cn.zalretro.adsuyi.ad.widget.dialog;

import android.util.SparseArray;

/**
 * Puts a bridge call's event id and result type into its values.
 */
public final class BridgeCallValues {

    private BridgeCallValues() {
    }

    public static void putCall(int eventId, SparseArray<Object> values, int eventKey, int typeKey, Class<?> resultType) {
        values.put(eventKey, eventId);
        values.put(typeKey, resultType);
    }
}
