package cn.zalretro.adsuyi.common.util;

/**
 * Prices: the platforms give fen, the SDK bids in yuan.
 */
public final class PriceUtil {

    private PriceUtil() {
    }

    public static double toYuan(int fen) {
        return fen / 100.0;
    }
}
