/*
 * Binds the item_record_time layout, whose root is a plain LinearLayout, to the FrameLayout and
 * TextView found beneath it. inflate builds the tree from the resource and hands the root to bind,
 * which needs both children and then wraps them with the root.
 */
package com.beltedor.countdown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltedor.countdown.R;

public final class ItemRecordTimeBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot returns that type, and bind accepts any root that can be
   * cast to it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flTime;

  @NonNull
  public final TextView tvTime;

  public ItemRecordTimeBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flTime,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.flTime = flTime;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root comes back; attaching happens below only if asked,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_record_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordTimeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    // If fl_time is found but tv_time is not, id holds R.id.tv_time when the block is left, so the
    // exception names tv_time.
    missingId: {
      id = R.id.fl_time;
      FrameLayout flTime = ViewBindings.findChildViewById(rootView, id);
      if (flTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemRecordTimeBinding((LinearLayout) rootView, flTime, tvTime);
    }
    // Turns the numeric ID into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
