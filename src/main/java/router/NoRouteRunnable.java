/*
 * Shows a long toast naming the path and group of a postcard that no route matched, using
 * RouterCore's shared context.
 */
package router;

import android.widget.Toast;

import com.alibaba.android.arouter.facade.Postcard;

public final class NoRouteRunnable implements Runnable {
  /**
   * Captured at construction, and run reads its path and group when it executes.
   */
  public final Postcard postcard;

  public NoRouteRunnable(Postcard postcard) {
    this.postcard = postcard;
  }

  @Override
  public void run() {
    Toast.makeText(
            RouterCore.context,
            "There's no route matched!\n"
                + " Path = ["
                + postcard.getPath()
                + "]\n"
                + " Group = ["
                + postcard.getGroup()
                + "]",
            Toast.LENGTH_LONG)
        .show();
  }
}
