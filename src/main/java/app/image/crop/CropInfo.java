/*
 * Holds a snapshot of a crop operation: the crop rectangle, the image's current bounds, and its
 * scale and rotation angle. The four fields are public and can also be read through the getters.
 * The constructor stores the given rectangle references directly.
 */
package app.image.crop;

import android.graphics.RectF;

public final class CropInfo {

    /**
     * The same RectF instance passed to the constructor, so a later change to that rectangle is
     * also visible through this field.
     */
    public RectF cropRect;
    public RectF currentImageRect;
    public float currentScale;
    public float currentAngle;


    public CropInfo(RectF cropRect, RectF currentImageRect, float currentScale, float currentAngle) {
        this.cropRect = cropRect;
        this.currentImageRect = currentImageRect;
        this.currentScale = currentScale;
        this.currentAngle = currentAngle;
    }

    public RectF getCropRect() {
        return cropRect;
    }


    public float getCurrentAngle() {
        return currentAngle;
    }

    public RectF getCurrentImageRect() {
        return currentImageRect;
    }

    public float getCurrentScale() {
        return currentScale;
    }


}
