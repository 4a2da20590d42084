/*
 * Checks getProgressionLastElement, the last value reached stepping from start toward end, against
 * a plain loop. The loop covers every start, end and non-zero step in small ranges, on both the
 * int and the long overloads, and a zero step must be refused.
 */
package app.math;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class ProgressionUtilsKtTest {
    @Test
    public void lastElementIsTheLastValueSteppingFromStartTowardEnd() {
        for (int start = -12; start <= 12; start++) {
            for (int end = -12; end <= 12; end++) {
                for (int step = -5; step <= 5; step++) {
                    if (step == 0) {
                        continue;
                    }
                    // When the step points away from end the range is empty and the expected
                    // result is end itself, e.g. start 5, end 0, step 2 gives 0.
                    int last = end;
                    if (step > 0 ? start <= end : start >= end) {
                        last = start;
                        // Steps while the next value stays within end, e.g. 0 to 10 by 3 ends at
                        // 9, and 5 to 0 by -2 ends at 1.
                        while (step > 0 ? last + step <= end : last + step >= end) {
                            last += step;
                        }
                    }
                    assertEquals(last, ProgressionUtilsKt.getProgressionLastElement(start, end, step));
                    // Casting start to long selects the long overload, so both overloads must
                    // agree on every case.
                    assertEquals(last, ProgressionUtilsKt.getProgressionLastElement((long) start, end, step));
                }
            }
        }
    }

    @Test
    public void zeroStepIsRefused() {
        assertEquals("Step is zero.", assertThrows(IllegalArgumentException.class,
                () -> ProgressionUtilsKt.getProgressionLastElement(1, 5, 0)).getMessage());
        assertThrows(IllegalArgumentException.class, () -> ProgressionUtilsKt.getProgressionLastElement(1L, 5L, 0L));
    }
}
