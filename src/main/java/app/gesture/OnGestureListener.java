/*
 * Callback contract for drag, fling and scale gestures; the two onScale overloads differ only by
 * an extra dx, dy pair.
 */
package app.gesture;

public interface OnGestureListener {

    void onDrag(float dx, float dy);

    void onFling(float startX, float startY, float velocityX, float velocityY);

    void onScale(float scaleFactor, float focusX, float focusY);

    void onScale(float scaleFactor, float focusX, float focusY, float dx, float dy);
}
