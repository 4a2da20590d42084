package app.util;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;

import kotlin.jvm.internal.Intrinsics;

/**
 * Tints the status bar of a screen.
 */
public final class StatusBarUtil {
   public static final StatusBarUtil INSTANCE = new StatusBarUtil();

   private StatusBarUtil() {
   }

   /**
    * Sets the status bar to color, blended toward black by alpha (0 keeps the color as it is); darkIcons asks for
    * dark status-bar icons on a light color.
    */
   public final void setStatusBarColor(Activity activity, int color, float alpha, boolean darkIcons) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      Window window = activity.getWindow();
      float keep = 1.0f - alpha;
      window.setStatusBarColor(Color.argb(255, (int) (Color.red(color) * keep), (int) (Color.green(color) * keep),
              (int) (Color.blue(color) * keep)));
      View decorView = window.getDecorView();
      int flags = decorView.getSystemUiVisibility();
      decorView.setSystemUiVisibility(darkIcons ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
              : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
   }
}
