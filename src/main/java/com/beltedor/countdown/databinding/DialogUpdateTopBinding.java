/*
 * Binds the dialog_update_top layout: an AutoLinearLayout root and three TextViews, tvClose,
 * tvPhotoGraph and tvSelectPhone. inflate builds the tree and passes its root to bind. bind
 * requires all three children and otherwise throws an exception that names the first missing ID.
 */
package com.beltedor.countdown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltedor.countdown.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class DialogUpdateTopBinding implements ViewBinding {
  @NonNull
  public final AutoLinearLayout rootView;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvPhotoGraph;

  @NonNull
  public final TextView tvSelectPhone;

  public DialogUpdateTopBinding(@NonNull AutoLinearLayout rootView, @NonNull TextView tvClose,
      @NonNull TextView tvPhotoGraph, @NonNull TextView tvSelectPhone) {
    this.rootView = rootView;
    this.tvClose = tvClose;
    this.tvPhotoGraph = tvPhotoGraph;
    this.tvSelectPhone = tvSelectPhone;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root for bind, while the parent still
    // lets the inflater give that root layout params.
    View root = inflater.inflate(R.layout.dialog_update_top, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateTopBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    // If tv_close and tv_photo_graph are found but tv_select_phone is not, id is
    // R.id.tv_select_phone when the block is left, and that name goes into the exception.
    missingId: {
      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_photo_graph;
      TextView tvPhotoGraph = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoGraph == null) {
        break missingId;
      }

      id = R.id.tv_select_phone;
      TextView tvSelectPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPhone == null) {
        break missingId;
      }

      // The root must be an AutoLinearLayout for this cast to succeed.
      return new DialogUpdateTopBinding((AutoLinearLayout) rootView, tvClose, tvPhotoGraph,
          tvSelectPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
