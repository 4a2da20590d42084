package util;

import android.content.Context;
import android.util.TypedValue;

public final class DimensionUtils {
    /**
     * dp to px at the screen's density.
     */
    public static float convert(Context context, float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }
}
