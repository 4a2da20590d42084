/*
 * Holds typed references to the views of the black_title_layout resource, so callers reach them
 * without their own ID lookups. Both inflate overloads build the view tree from that layout and
 * pass its root to bind. bind finds six required children and wraps them, with the root, in one
 * instance whose fields are final. bind can also take a root inflated elsewhere, as long as it is
 * an AutoLinearLayout holding all six IDs.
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

public final class BlackTitleLayoutBinding implements ViewBinding {
  /**
   * Root of the layout; getRoot returns this same object, and every child field below was found
   * inside it.
   */
  @NonNull
  public final AutoLinearLayout rootView;

  @NonNull
  public final ImageView ivBlack;

  @NonNull
  public final AutoLinearLayout llAdministration;

  @NonNull
  public final AutoLinearLayout llBack;

  @NonNull
  public final TextView tvAdministration;

  @NonNull
  public final ImageView tvIcon;

  @NonNull
  public final TextView tvTitle;

  public BlackTitleLayoutBinding(@NonNull AutoLinearLayout rootView, @NonNull ImageView ivBlack,
      @NonNull AutoLinearLayout llAdministration, @NonNull AutoLinearLayout llBack,
      @NonNull TextView tvAdministration, @NonNull ImageView tvIcon, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBlack = ivBlack;
    this.llAdministration = llAdministration;
    this.llBack = llBack;
    this.tvAdministration = tvAdministration;
    this.tvIcon = tvIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlackTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller decides where getRoot() ends up.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlackTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attachToRoot
    // stays false so inflate returns the layout root, which is the view bind expects, rather than
    // the parent.
    View root = inflater.inflate(R.layout.black_title_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlackTitleLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    // A failed lookup breaks out of this labelled block with id still holding that lookup's ID;
    // for example, if iv_black is found but ll_administration is not, id equals
    // R.id.ll_administration when the error below is built.
    missingId: {
      id = R.id.iv_black;
      ImageView ivBlack = ViewBindings.findChildViewById(rootView, id);
      if (ivBlack == null) {
        break missingId;
      }

      id = R.id.ll_administration;
      AutoLinearLayout llAdministration = ViewBindings.findChildViewById(rootView, id);
      if (llAdministration == null) {
        break missingId;
      }

      id = R.id.ll_back;
      AutoLinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.tv_administration;
      TextView tvAdministration = ViewBindings.findChildViewById(rootView, id);
      if (tvAdministration == null) {
        break missingId;
      }

      id = R.id.tv_icon;
      ImageView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the root to be an AutoLinearLayout; any other root type throws
      // ClassCastException here, even after all six children were found.
      return new BlackTitleLayoutBinding((AutoLinearLayout) rootView, ivBlack, llAdministration,
          llBack, tvAdministration, tvIcon, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
