/*
 * Binds the views of the activity_main_theme layout to typed final fields, so callers reach them
 * without lookups. Both inflate overloads inflate the layout and end in bind. A caller can also
 * pass an already inflated root straight to bind. bind checks every required id in a fixed order
 * and stops at the first one it cannot find, so a binding object exists only with every field
 * filled. The same root object is stored twice, once as rootView and once as rootLayout.
 */
package com.beltedor.countdown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltedor.countdown.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class ActivityMainThemeBinding implements ViewBinding {
  @NonNull
  public final AutoLinearLayout rootView;

  /**
   * Binding for the included title layout, built from the view found under include_title rather
   * than kept as a raw view.
   */
  @NonNull
  public final BlackTitleLayoutBinding includeTitle;

  @NonNull
  public final ImageView ivCb1;

  @NonNull
  public final ImageView ivCb2;

  @NonNull
  public final ImageView ivCb3;

  @NonNull
  public final AutoLinearLayout llDarkThemeBtn;

  @NonNull
  public final AutoLinearLayout llDefaultThemeBtn;

  @NonNull
  public final AutoLinearLayout llPinkThemeBtn;

  @NonNull
  public final AutoLinearLayout llTitle;

  /**
   * Same object as rootView, because bind assigns both from the one root it is given.
   */
  @NonNull
  public final AutoLinearLayout rootLayout;

  public ActivityMainThemeBinding(@NonNull AutoLinearLayout rootView,
      @NonNull BlackTitleLayoutBinding includeTitle, @NonNull ImageView ivCb1,
      @NonNull ImageView ivCb2, @NonNull ImageView ivCb3,
      @NonNull AutoLinearLayout llDarkThemeBtn, @NonNull AutoLinearLayout llDefaultThemeBtn,
      @NonNull AutoLinearLayout llPinkThemeBtn, @NonNull AutoLinearLayout llTitle,
      @NonNull AutoLinearLayout rootLayout) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.ivCb1 = ivCb1;
    this.ivCb2 = ivCb2;
    this.ivCb3 = ivCb3;
    this.llDarkThemeBtn = llDarkThemeBtn;
    this.llDefaultThemeBtn = llDefaultThemeBtn;
    this.llPinkThemeBtn = llPinkThemeBtn;
    this.llTitle = llTitle;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityMainThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, and false keeps it from
    // attaching. Inflating with true would return the parent instead of the layout root, and bind
    // would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_main_theme, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainThemeBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // Lookups run in this order, so if several views are missing, the error names the earliest
      // one, with include_title checked first.
      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      BlackTitleLayoutBinding binding_includeTitle = BlackTitleLayoutBinding.bind(includeTitle);

      id = R.id.iv_cb_1;
      ImageView ivCb1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCb1 == null) {
        break missingId;
      }

      id = R.id.iv_cb_2;
      ImageView ivCb2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCb2 == null) {
        break missingId;
      }

      id = R.id.iv_cb_3;
      ImageView ivCb3 = ViewBindings.findChildViewById(rootView, id);
      if (ivCb3 == null) {
        break missingId;
      }

      id = R.id.ll_dark_theme_btn;
      AutoLinearLayout llDarkThemeBtn = ViewBindings.findChildViewById(rootView, id);
      if (llDarkThemeBtn == null) {
        break missingId;
      }

      id = R.id.ll_default_theme_btn;
      AutoLinearLayout llDefaultThemeBtn = ViewBindings.findChildViewById(rootView, id);
      if (llDefaultThemeBtn == null) {
        break missingId;
      }

      id = R.id.ll_pink_theme_btn;
      AutoLinearLayout llPinkThemeBtn = ViewBindings.findChildViewById(rootView, id);
      if (llPinkThemeBtn == null) {
        break missingId;
      }

      id = R.id.ll_title;
      AutoLinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      // The cast assumes the top view of the layout is an AutoLinearLayout. Any other root type
      // throws ClassCastException here, but only after all eight child lookups have passed.
      AutoLinearLayout rootLayout = (AutoLinearLayout) rootView;

      return new ActivityMainThemeBinding((AutoLinearLayout) rootView, binding_includeTitle, ivCb1,
          ivCb2, ivCb3, llDarkThemeBtn, llDefaultThemeBtn, llPinkThemeBtn, llTitle, rootLayout);
    }
    // Turns the numeric id into its resource name so the error names the view, e.g.
    // "com.beltedor.countdown:id/iv_cb_2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
