// Stand-in for the toutiao ad SDK's call protocol (com.bykv.vk.openvk.api.proto): values by int key.
package com.bykv.vk.openvk.api.proto;

import android.util.SparseArray;

public interface ValueSet {
    /**
     * The number under the key; 0 when there is none.
     */
    int intValue(int key);

    /**
     * A copy of the values, by key.
     */
    SparseArray<Object> sparseArray();
}
