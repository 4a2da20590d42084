/*
 * Gives typed access to the views of the activity_recycle layout: a title bar, a recycler list, an
 * empty-state container with its text, a panel and two text views. inflate hands the inflated root
 * to bind, and bind checks each required id in turn. The first id not found ends the check, and
 * its name goes into a NullPointerException. The root is cast to AutoRelativeLayout and stored
 * both as rootView and as rlBg.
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

public final class ActivityRecycleBinding implements ViewBinding {
  @NonNull
  public final AutoRelativeLayout rootView;

  @NonNull
  public final BlackTitleLayoutBinding includeTitle;

  @NonNull
  public final AutoLinearLayout llNoCountdown;

  @NonNull
  public final AutoLinearLayout llPanel;

  @NonNull
  public final AutoLinearLayout llTitle;

  /**
   * Refers to the root view, not a separate child.
   */
  @NonNull
  public final AutoRelativeLayout rlBg;

  /**
   * bind only finds this list; no adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView rvRecycler;

  /**
   * tvDel and tvDelete are separate views with the ids tv_del and tv_delete, and each must be
   * present.
   */
  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvNoCountdown;

  public ActivityRecycleBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull BlackTitleLayoutBinding includeTitle, @NonNull AutoLinearLayout llNoCountdown,
      @NonNull AutoLinearLayout llPanel, @NonNull AutoLinearLayout llTitle,
      @NonNull AutoRelativeLayout rlBg, @NonNull RecyclerView rvRecycler,
      @NonNull TextView tvDel, @NonNull TextView tvDelete, @NonNull TextView tvNoCountdown) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.llNoCountdown = llNoCountdown;
    this.llPanel = llPanel;
    this.llTitle = llTitle;
    this.rlBg = rlBg;
    this.rvRecycler = rvRecycler;
    this.tvDel = tvDel;
    this.tvDelete = tvDelete;
    this.tvNoCountdown = tvNoCountdown;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no layout params from a parent and no attaching.
   */
  @NonNull
  public static ActivityRecycleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the layout root as the return value, so bind searches the layout
    // itself. The parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_recycle, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecycleBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      BlackTitleLayoutBinding binding_includeTitle = BlackTitleLayoutBinding.bind(includeTitle);

      // id is reassigned before every lookup. So if include_title is found but ll_no_countdown is
      // not, the error names ll_no_countdown.
      id = R.id.ll_no_countdown;
      AutoLinearLayout llNoCountdown = ViewBindings.findChildViewById(rootView, id);
      if (llNoCountdown == null) {
        break missingId;
      }

      id = R.id.ll_panel;
      AutoLinearLayout llPanel = ViewBindings.findChildViewById(rootView, id);
      if (llPanel == null) {
        break missingId;
      }

      id = R.id.ll_title;
      AutoLinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      // Cast with no id check. It throws ClassCastException for a root of another type, after the
      // four lookups above succeed.
      AutoRelativeLayout rlBg = (AutoRelativeLayout) rootView;

      id = R.id.rv_recycler;
      RecyclerView rvRecycler = ViewBindings.findChildViewById(rootView, id);
      if (rvRecycler == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_no_countdown;
      TextView tvNoCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvNoCountdown == null) {
        break missingId;
      }

      // rootView and rlBg are passed as the same root reference.
      return new ActivityRecycleBinding((AutoRelativeLayout) rootView, binding_includeTitle,
          llNoCountdown, llPanel, llTitle, rlBg, rvRecycler, tvDel, tvDelete, tvNoCountdown);
    }
    // Resolves the id to a readable name, e.g. "com.beltedor.countdown:id/tv_delete", for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
