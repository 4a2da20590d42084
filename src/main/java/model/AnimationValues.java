/*
 * Every value is copied out of the view once, in the constructor; the getters return that
 * snapshot, so later changes to the view do not show up in it.
 */
package model;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * A view's current values, where an animation without a "0%" entry starts from.
 */
public class AnimationValues {
    /**
     * In pixels, as View reports translation.
     */
    private final float translateX;
    private final float translateY;
    /**
     * 1 is the view's natural size.
     */
    private final float scaleX;
    private final float scaleY;
    /**
     * Rotations are in degrees, as View reports them.
     */
    private final float rotateX;
    private final float rotateY;
    /**
     * From getRotation, the in-plane rotation, the same property AnimatedProperty.ROTATE_Z
     * animates.
     */
    private final float rotateZ;
    /**
     * From 0 transparent to 1 opaque.
     */
    private final float alpha;
    private final float borderRadius;
    private final int backgroundColor;

    /**
     * The corner radius is read from a GradientDrawable background and the colour from a
     * ColorDrawable one; other backgrounds give 0.
     */
    public AnimationValues(View view) {
        // Read once; instanceof is false for null, so a view with no background yields radius 0
        // and colour 0.
        Drawable background = view.getBackground();
        this.translateX = view.getTranslationX();
        this.translateY = view.getTranslationY();
        this.scaleX = view.getScaleX();
        this.scaleY = view.getScaleY();
        this.rotateX = view.getRotationX();
        this.rotateY = view.getRotationY();
        this.rotateZ = view.getRotation();
        this.alpha = view.getAlpha();
        this.borderRadius = background instanceof GradientDrawable ? ((GradientDrawable) background).getCornerRadius() : 0F;
        // Colour 0 cannot be told apart from a transparent ColorDrawable.
        this.backgroundColor = background instanceof ColorDrawable ? ((ColorDrawable) background).getColor() : 0;
    }

    public float getTranslateX() {
        return translateX;
    }

    public float getTranslateY() {
        return translateY;
    }

    public float getScaleX() {
        return scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }

    public float getRotateX() {
        return rotateX;
    }

    public float getRotateY() {
        return rotateY;
    }

    public float getRotateZ() {
        return rotateZ;
    }

    public float getAlpha() {
        return alpha;
    }

    public float getBorderRadius() {
        return borderRadius;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }
}
