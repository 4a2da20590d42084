/*
 * Holds typed references to the views of the white_title_layout resource, so callers can skip
 * repeated id lookups. A caller either inflates the layout through one of the two inflate
 * overloads, which both end in bind, or passes an already inflated root straight to bind. bind
 * finds each of the six child views by id and builds the instance only when every one is present;
 * otherwise it throws. The root view must be an AutoLinearLayout, because bind casts it to that
 * type.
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

public final class WhiteTitleLayoutBinding implements ViewBinding {
  @NonNull
  public final AutoLinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final AutoLinearLayout llBack;

  @NonNull
  public final AutoLinearLayout llIcon;

  @NonNull
  public final TextView tvAdministration;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views exactly as given, with no checks of its own; bind is the path that ensures
   * every argument was actually found.
   */
  public WhiteTitleLayoutBinding(@NonNull AutoLinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivIcon, @NonNull AutoLinearLayout llBack, @NonNull AutoLinearLayout llIcon,
      @NonNull TextView tvAdministration, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivIcon = ivIcon;
    this.llBack = llBack;
    this.llIcon = llIcon;
    this.tvAdministration = tvAdministration;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WhiteTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root is inflated without a parent to build its layout params
    // from, so the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhiteTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and then adds the view by hand, so attaching happens in
    // one place; when attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.white_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhiteTitleLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id into id before searching, so a break leaves id holding the exact
    // id that failed. For example, if iv_icon is absent, the block exits with id equal to
    // R.id.iv_icon, and the error message names that view.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_back;
      AutoLinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_icon;
      AutoLinearLayout llIcon = ViewBindings.findChildViewById(rootView, id);
      if (llIcon == null) {
        break missingId;
      }

      id = R.id.tv_administration;
      TextView tvAdministration = ViewBindings.findChildViewById(rootView, id);
      if (tvAdministration == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // root is not an AutoLinearLayout.
      return new WhiteTitleLayoutBinding((AutoLinearLayout) rootView, ivBack, ivIcon, llBack,
          llIcon, tvAdministration, tvTitle);
    }
    // Turns the failing numeric id into its resource name, so the exception message names the
    // missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
