// Stand-in for the toutiao ad SDK's call protocol (com.bykv.vk.openvk.api.proto): builds value sets
// over a SparseArray; a bridge that does nothing and an empty set.
package com.bykv.vk.openvk.api.proto;

import android.util.SparseArray;

public final class ValueSetBuilder {

    public static final ValueSet DEFAULT_VALUES = create(0).build();

    public static final Bridge DEFAULT_BRIDGE = new Bridge() {
        @Override
        public <T> T call(int eventId, ValueSet args, Class<T> resultType) {
            return null;
        }

        @Override
        public ValueSet values() {
            return DEFAULT_VALUES;
        }
    };

    private final SparseArray<Object> values;

    private ValueSetBuilder(SparseArray<Object> values) {
        this.values = values;
    }

    public static ValueSetBuilder create(int capacity) {
        return new ValueSetBuilder(new SparseArray<>(capacity));
    }

    public static ValueSetBuilder from(SparseArray<Object> values) {
        return new ValueSetBuilder(values != null ? values.clone() : new SparseArray<>());
    }

    public ValueSet build() {
        final SparseArray<Object> built = values.clone();
        return new ValueSet() {
            @Override
            public int intValue(int key) {
                Object value = built.get(key);
                return value instanceof Number ? ((Number) value).intValue() : 0;
            }

            @Override
            public SparseArray<Object> sparseArray() {
                return built.clone();
            }
        };
    }
}
