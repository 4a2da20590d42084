/*
 * Exposes the views of the activity_timer layout: a title, a timing text, play, reset and rotating
 * image views, and play and stop containers. Both inflate overloads inflate activity_timer and
 * delegate to bind. bind walks the required ids in order and throws with the resource name of the
 * first one not found. The root must be an AutoLinearLayout; it is stored as rootView and again as
 * llBg.
 */
package com.beltedor.countdown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltedor.countdown.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class ActivityTimerBinding implements ViewBinding {
  @NonNull
  public final AutoLinearLayout rootView;

  @NonNull
  public final BlackTitleLayoutBinding includeTitle;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivReset;

  /**
   * Looked up by iv_timeRotate, the only id in this layout with a capital letter, so it has to be
   * matched exactly.
   */
  @NonNull
  public final ImageView ivTimeRotate;

  /**
   * Same object as rootView, not a child found by id.
   */
  @NonNull
  public final AutoLinearLayout llBg;

  /**
   * llPlay is a container and ivPlay an image; both are required and looked up by separate ids.
   */
  @NonNull
  public final AutoLinearLayout llPlay;

  @NonNull
  public final AutoLinearLayout llStop;

  @NonNull
  public final AutoLinearLayout llTitle;

  @NonNull
  public final TextView tvTiming;

  public ActivityTimerBinding(@NonNull AutoLinearLayout rootView,
      @NonNull BlackTitleLayoutBinding includeTitle, @NonNull ImageView ivPlay,
      @NonNull ImageView ivReset, @NonNull ImageView ivTimeRotate, @NonNull AutoLinearLayout llBg,
      @NonNull AutoLinearLayout llPlay, @NonNull AutoLinearLayout llStop,
      @NonNull AutoLinearLayout llTitle, @NonNull TextView tvTiming) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.ivPlay = ivPlay;
    this.ivReset = ivReset;
    this.ivTimeRotate = ivTimeRotate;
    this.llBg = llBg;
    this.llPlay = llPlay;
    this.llStop = llStop;
    this.llTitle = llTitle;
    this.tvTiming = tvTiming;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching.
   */
  @NonNull
  public static ActivityTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself. With true it would return the parent, and
    // bind would look in the wrong view.
    View root = inflater.inflate(R.layout.activity_timer, parent, false);
    // Calls addView on parent, so parent must not be null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimerBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      BlackTitleLayoutBinding binding_includeTitle = BlackTitleLayoutBinding.bind(includeTitle);

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_reset;
      ImageView ivReset = ViewBindings.findChildViewById(rootView, id);
      if (ivReset == null) {
        break missingId;
      }

      id = R.id.iv_timeRotate;
      ImageView ivTimeRotate = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeRotate == null) {
        break missingId;
      }

      // Cast without a lookup. It throws ClassCastException for a root that is not an
      // AutoLinearLayout, after the four lookups above have passed.
      AutoLinearLayout llBg = (AutoLinearLayout) rootView;

      id = R.id.ll_play;
      AutoLinearLayout llPlay = ViewBindings.findChildViewById(rootView, id);
      if (llPlay == null) {
        break missingId;
      }

      id = R.id.ll_stop;
      AutoLinearLayout llStop = ViewBindings.findChildViewById(rootView, id);
      if (llStop == null) {
        break missingId;
      }

      id = R.id.ll_title;
      AutoLinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_timing;
      TextView tvTiming = ViewBindings.findChildViewById(rootView, id);
      if (tvTiming == null) {
        break missingId;
      }

      // rootView and llBg receive the same root reference, so changes made through either field
      // affect one view.
      return new ActivityTimerBinding((AutoLinearLayout) rootView, binding_includeTitle, ivPlay,
          ivReset, ivTimeRotate, llBg, llPlay, llStop, llTitle, tvTiming);
    }
    // Reports the missing view by resource name, e.g. "com.beltedor.countdown:id/iv_timeRotate".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
