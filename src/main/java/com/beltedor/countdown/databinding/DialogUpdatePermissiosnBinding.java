/*
 * Binds the dialog_update_permissiosn layout, which exposes only its root because no child views
 * are looked up. inflate builds the tree, and bind only checks the root for null and casts it.
 */
package com.beltedor.countdown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.beltedor.countdown.R;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.Objects;

public final class DialogUpdatePermissiosnBinding implements ViewBinding {
  @NonNull
  public final AutoLinearLayout rootView;

  public DialogUpdatePermissiosnBinding(@NonNull AutoLinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdatePermissiosnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdatePermissiosnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, comes back; a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_update_permissiosn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdatePermissiosnBinding bind(@NonNull View rootView) {
    // With no children to find, this null test and the cast below are the only checks: a null root
    // throws NullPointerException with the text rootView, and a root that is not an
    // AutoLinearLayout throws ClassCastException.
    Objects.requireNonNull(rootView, "rootView");

    return new DialogUpdatePermissiosnBinding((AutoLinearLayout) rootView);
  }
}
