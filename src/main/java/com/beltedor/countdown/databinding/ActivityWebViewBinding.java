/*
 * Binds the activity_web_view layout, a title above a progress bar and a WebView, to typed fields.
 * inflate hands the inflated root to bind. bind finds each child by id, and on the first missing
 * one throws a NullPointerException naming that id. The root view doubles as llBg.
 */
package com.beltedor.countdown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltedor.countdown.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  public final AutoLinearLayout rootView;

  @NonNull
  public final BlackTitleLayoutBinding includeTitle;

  /**
   * The root itself, not a child looked up by id.
   */
  @NonNull
  public final AutoLinearLayout llBg;

  @NonNull
  public final AutoLinearLayout llTitle;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * bind only locates the WebView; no settings, client or URL are applied here.
   */
  @NonNull
  public final WebView webView;

  public ActivityWebViewBinding(@NonNull AutoLinearLayout rootView,
      @NonNull BlackTitleLayoutBinding includeTitle, @NonNull AutoLinearLayout llBg,
      @NonNull AutoLinearLayout llTitle, @NonNull ProgressBar progressBar,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.llBg = llBg;
    this.llTitle = llTitle;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the layout root as the result, while parent still provides
    // layout params.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      BlackTitleLayoutBinding binding_includeTitle = BlackTitleLayoutBinding.bind(includeTitle);

      // This cast runs right after the title lookup. A root of the wrong type throws
      // ClassCastException even if later views are also missing.
      AutoLinearLayout llBg = (AutoLinearLayout) rootView;

      id = R.id.ll_title;
      AutoLinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      // This id is resolved through com.norvabex.sspsdk.R, not the app's R class. The progress bar in
      // the layout must carry that id, or bind fails here.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityWebViewBinding((AutoLinearLayout) rootView, binding_includeTitle, llBg,
          llTitle, progressBar, webView);
    }
    // For example, a missing web view gives the message "Missing required view with ID:
    // com.beltedor.countdown:id/web_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
