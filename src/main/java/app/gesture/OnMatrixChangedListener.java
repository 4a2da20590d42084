/*
 * Callback that receives a RectF whenever an implementation reports a matrix change.
 */
package app.gesture;

import android.graphics.RectF;

public interface OnMatrixChangedListener {

    void onMatrixChanged(RectF rect);
}
