/*
 * Gives typed access to the views of the dialog_policy layout: a CheckBox, a title container and
 * four TextViews under an AutoLinearLayout root. inflate builds the tree from the resource and
 * hands the root to bind. bind requires all six children and stores them with the root in a
 * binding whose fields are final.
 */
package com.beltedor.countdown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltedor.countdown.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class DialogPolicyBinding implements ViewBinding {
  @NonNull
  public final AutoLinearLayout rootView;

  @NonNull
  public final CheckBox cbBox;

  @NonNull
  public final AutoLinearLayout llTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvPaint;

  @NonNull
  public final TextView tvUpdateContent;

  public DialogPolicyBinding(@NonNull AutoLinearLayout rootView, @NonNull CheckBox cbBox,
      @NonNull AutoLinearLayout llTitle, @NonNull TextView tvCancel, @NonNull TextView tvOk,
      @NonNull TextView tvPaint, @NonNull TextView tvUpdateContent) {
    this.rootView = rootView;
    this.cbBox = cbBox;
    this.llTitle = llTitle;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvPaint = tvPaint;
    this.tvUpdateContent = tvUpdateContent;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is not in any container
    // yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root; when attaching is requested,
    // the addView below does it instead.
    View root = inflater.inflate(R.layout.dialog_policy, parent, false);
    // Passing true here with a null parent fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPolicyBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    // The order of the checks decides which ID is reported when several are absent: with cb_box
    // present but both tv_ok and tv_paint missing, the message names tv_ok, because its check runs
    // first.
    missingId: {
      id = R.id.cb_box;
      CheckBox cbBox = ViewBindings.findChildViewById(rootView, id);
      if (cbBox == null) {
        break missingId;
      }

      id = R.id.ll_title;
      AutoLinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_paint;
      TextView tvPaint = ViewBindings.findChildViewById(rootView, id);
      if (tvPaint == null) {
        break missingId;
      }

      id = R.id.tv_update_content;
      TextView tvUpdateContent = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateContent == null) {
        break missingId;
      }

      return new DialogPolicyBinding((AutoLinearLayout) rootView, cbBox, llTitle, tvCancel, tvOk,
          tvPaint, tvUpdateContent);
    }
    // getResourceName turns the numeric ID into its full resource name, so the exception text
    // names the view instead of printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
