package webclient;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.beltedor.countdown.web.WebViewActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the loading progress of the page in the web screen's progress bar, hidden once the page is loaded.
 */
public final class CustomWebChromeClient extends WebChromeClient {
   private final WebViewActivity activity;

   public CustomWebChromeClient(WebViewActivity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      this.activity = activity;
   }

   @Override
   public void onProgressChanged(WebView view, int newProgress) {
      super.onProgressChanged(view, newProgress);
      this.activity.binding.progressBar.setProgress(newProgress);
      this.activity.binding.progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
   }
}
