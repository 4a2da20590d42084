/*
 * Finds the last value an arithmetic progression from start toward end reaches: the value nearest
 * end, not past it, that differs from start by a multiple of step. The int overload normalises
 * remainders inline and the long overload uses positiveMod. A zero step throws, and an empty or
 * single-point range returns end unchanged.
 */
package app.math;

public final class ProgressionUtilsKt {
    public static final int getProgressionLastElement(int start, int end, int step) {
        if (step > 0) {
            if (start < end) {
                int endMod = end % step;
                // Java's % follows the sign of the dividend, so a negative remainder is shifted
                // into [0, step), e.g. -7 % 3 = -1 becomes 2.
                int endPositive = endMod < 0 ? endMod + step : endMod;
                int startMod = start % step;
                // Example: start=0, end=10, step=3 gives end residue 1 and start residue 0, so
                // diff=1 and the result is 9 (0, 3, 6, 9).
                int diff = (endPositive - (startMod < 0 ? startMod + step : startMod)) % step;
                end -= diff < 0 ? diff + step : diff;
            }
        } else {
            // Only non-positive steps reach here, so this test is true exactly for zero.
            if (step >= 0) {
                throw new IllegalArgumentException("Step is zero.");
            }

            if (start > end) {
                int absStep = -step;
                int startMod = start % absStep;
                int startPositive = startMod < 0 ? startMod + absStep : startMod;
                int endMod = end % absStep;
                int diff = (startPositive - (endMod < 0 ? endMod + absStep : endMod)) % absStep;
                // Example: start=10, end=0, step=-3 gives diff=1, so end moves up to 1 (10, 7, 4,
                // 1).
                end += diff < 0 ? diff + absStep : diff;
            }
        }

        return end;
    }

    public static final long getProgressionLastElement(long start, long end, long step) {
        if (step > 0L) {
            if (start < end) {
                end -= positiveMod(positiveMod(end, step) - positiveMod(start, step), step);
            }
        } else {
            if (step >= 0L) {
                throw new IllegalArgumentException("Step is zero.");
            }

            if (start > end) {
                end += positiveMod(positiveMod(start, -step) - positiveMod(end, -step), -step);
            }
        }

        return end;
    }

    /**
     * Gives a result in [0, b) for positive b, e.g. positiveMod(-7, 3) is 2.
     */
    public static final long positiveMod(long a, long b) {
        a %= b;
        return a >= 0 ? a : a + b;
    }
}
