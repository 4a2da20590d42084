/*
 * Wraps the top_up_layout view tree, whose AutoLinearLayout root is exposed both as rootView and
 * as llItem, together with one AutoFrameLayout and three TextViews found beneath it. inflate
 * builds the tree and passes it to bind. bind can also be called on an existing tree; it checks
 * four ids in order and throws a NullPointerException naming the first one that is absent.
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
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;

public final class TopUpLayoutBinding implements ViewBinding {
  @NonNull
  public final AutoLinearLayout rootView;

  @NonNull
  public final AutoFrameLayout llCardBackground;

  @NonNull
  public final AutoLinearLayout llItem;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  public TopUpLayoutBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoFrameLayout llCardBackground, @NonNull AutoLinearLayout llItem,
      @NonNull TextView tvDay, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llCardBackground = llCardBackground;
    this.llItem = llItem;
    this.tvDay = tvDay;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopUpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopUpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterwards makes inflate return this layout's root,
    // which bind requires; parent.addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.top_up_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopUpLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ll_card_background;
      AutoFrameLayout llCardBackground = ViewBindings.findChildViewById(rootView, id);
      if (llCardBackground == null) {
        break missingId;
      }

      // llItem reuses the root instead of a lookup, so it can never be missing; id stays at
      // R.id.ll_card_background until the next step reassigns it.
      AutoLinearLayout llItem = (AutoLinearLayout) rootView;

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // R.id.tv_title is the same constant that TitleLayoutBinding looks up; the search starts at
      // this binding's root, so it returns only a view inside this tree.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new TopUpLayoutBinding((AutoLinearLayout) rootView, llCardBackground, llItem, tvDay,
          tvTime, tvTitle);
    }
    // For example, if tv_time is missing, the ll_card_background and tv_day lookups succeed, id is
    // R.id.tv_time at the break, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
