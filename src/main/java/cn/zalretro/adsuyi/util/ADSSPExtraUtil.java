package cn.zalretro.adsuyi.util;

import cn.zalretro.adsuyi.ad.adapter.bean.ADExtraData;

/**
 * Reads the extra map the app gave an ad's request (ADSuyiExtraParams.getExtraMap).
 */
public final class ADSSPExtraUtil {

    private ADSSPExtraUtil() {
    }

    /**
     * The value under key, or the default when there is no extra data, no map, no value or a value
     * of another type.
     */
    @SuppressWarnings("unchecked")
    public static <T> T getExtraMapValue(ADExtraData extraData, String key, T defaultValue) {
        if (extraData == null || extraData.getExtraMap() == null) {
            return defaultValue;
        }
        Object value = extraData.getExtraMap().get(key);
        return value != null && defaultValue != null && defaultValue.getClass().isInstance(value) ? (T) value : defaultValue;
    }
}
