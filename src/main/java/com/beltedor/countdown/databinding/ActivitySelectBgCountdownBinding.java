/*
 * Binds the activity_select_bg_countdown layout to typed fields: a title, a recycler list, a save
 * container and a commit text view. Both inflate overloads end in bind. bind resolves the children
 * by id in a fixed order and fails fast with the name of the first missing one. The root is also
 * exposed as rlBg, so rlBg and rootView are one object.
 */
package com.beltedor.countdown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltedor.countdown.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivitySelectBgCountdownBinding implements ViewBinding {
  @NonNull
  public final AutoRelativeLayout rootView;

  @NonNull
  public final BlackTitleLayoutBinding includeTitle;

  @NonNull
  public final AutoLinearLayout llSave;

  @NonNull
  public final AutoLinearLayout llTitle;

  /**
   * Found under the id recycler_view; bind attaches no adapter to it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AutoRelativeLayout rlBg;

  @NonNull
  public final TextView tvCommit;

  public ActivitySelectBgCountdownBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull BlackTitleLayoutBinding includeTitle, @NonNull AutoLinearLayout llSave,
      @NonNull AutoLinearLayout llTitle, @NonNull RecyclerView recyclerView,
      @NonNull AutoRelativeLayout rlBg, @NonNull TextView tvCommit) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.llSave = llSave;
    this.llTitle = llTitle;
    this.recyclerView = recyclerView;
    this.rlBg = rlBg;
    this.tvCommit = tvCommit;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false, leaving the root unattached and without parent-derived
   * layout params.
   */
  @NonNull
  public static ActivitySelectBgCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectBgCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching, so bind gets the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_select_bg_countdown, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectBgCountdownBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The included title is bound before the other lookups run, so if that binding throws, no
      // later view is checked.
      BlackTitleLayoutBinding binding_includeTitle = BlackTitleLayoutBinding.bind(includeTitle);

      id = R.id.ll_save;
      AutoLinearLayout llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.ll_title;
      AutoLinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Assumes an AutoRelativeLayout root. Another root type throws ClassCastException after the
      // four lookups above.
      AutoRelativeLayout rlBg = (AutoRelativeLayout) rootView;

      // tv_commit is checked last, so a missing commit view is reported only when every earlier
      // view exists.
      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      return new ActivitySelectBgCountdownBinding((AutoRelativeLayout) rootView,
          binding_includeTitle, llSave, llTitle, recyclerView, rlBg, tvCommit);
    }
    // For example, a missing commit view is reported as "com.beltedor.countdown:id/tv_commit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
