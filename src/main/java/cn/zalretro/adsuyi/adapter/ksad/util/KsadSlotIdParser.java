package cn.zalretro.adsuyi.adapter.ksad.util;

/**
 * 快手广告位ID为数字
 */
public class KsadSlotIdParser {

    /**
     * The slot id as a number; 0 when it is empty or not a number.
     */
    public static long parse(String posId) {
        try {
            return Long.parseLong(posId.trim());
        } catch (Exception e) {
            return 0;
        }
    }
}
