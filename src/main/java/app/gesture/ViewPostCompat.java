/*
 * Static helper that hands a Runnable to View.postOnAnimation, which runs it on the next animation
 * frame.
 */
package app.gesture;

import android.view.View;

public final class ViewPostCompat {

    public static void postOnAnimation(View view, Runnable r) {
        view.postOnAnimation(r);
    }
}
