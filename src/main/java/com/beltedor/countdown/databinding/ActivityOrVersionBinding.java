/*
 * Exposes the activity_or_version layout as typed view fields: an included title, an icon, a
 * record-number container, a title bar and three text views. Both inflate overloads inflate the
 * layout and hand the root to bind. bind resolves each required child by id and throws as soon as
 * one is absent, naming it. rlOnColor is not looked up; it is the root view itself, cast to
 * AutoRelativeLayout, so it and rootView refer to the same object.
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
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityOrVersionBinding implements ViewBinding {
  @NonNull
  public final AutoRelativeLayout rootView;

  @NonNull
  public final BlackTitleLayoutBinding includeTitle;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final AutoLinearLayout llRecordNumber;

  @NonNull
  public final AutoLinearLayout llTitle;

  /**
   * Holds the root itself, not a child view found by id.
   */
  @NonNull
  public final AutoRelativeLayout rlOnColor;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvUserAgreement;

  @NonNull
  public final TextView tvVersionInfo;

  public ActivityOrVersionBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull BlackTitleLayoutBinding includeTitle, @NonNull ImageView ivIcon,
      @NonNull AutoLinearLayout llRecordNumber, @NonNull AutoLinearLayout llTitle,
      @NonNull AutoRelativeLayout rlOnColor, @NonNull TextView tvPrivacyPolicy,
      @NonNull TextView tvUserAgreement, @NonNull TextView tvVersionInfo) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.ivIcon = ivIcon;
    this.llRecordNumber = llRecordNumber;
    this.llTitle = llTitle;
    this.rlOnColor = rlOnColor;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvUserAgreement = tvUserAgreement;
    this.tvVersionInfo = tvVersionInfo;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Short form of the three-argument inflate with no parent and no attaching, so the returned root
   * has no parent until one is added.
   */
  @NonNull
  public static ActivityOrVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here and attaching is done below. That way the inflater
    // returns the layout root, and bind receives that root even when a parent is given.
    View root = inflater.inflate(R.layout.activity_or_version, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrVersionBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.include_title;
      // findChildViewById searches below rootView for this id and returns null when nothing there
      // carries it, which sends control to the throw.
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      BlackTitleLayoutBinding binding_includeTitle = BlackTitleLayoutBinding.bind(includeTitle);

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_record_number;
      AutoLinearLayout llRecordNumber = ViewBindings.findChildViewById(rootView, id);
      if (llRecordNumber == null) {
        break missingId;
      }

      id = R.id.ll_title;
      AutoLinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      // Cast with no lookup. A root that is not an AutoRelativeLayout throws ClassCastException,
      // but only once the four lookups above have passed.
      AutoRelativeLayout rlOnColor = (AutoRelativeLayout) rootView;

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement;
      TextView tvUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      id = R.id.tv_version_info;
      TextView tvVersionInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionInfo == null) {
        break missingId;
      }

      // The root is cast again for rootView; it is the same object as rlOnColor.
      return new ActivityOrVersionBinding((AutoRelativeLayout) rootView, binding_includeTitle,
          ivIcon, llRecordNumber, llTitle, rlOnColor, tvPrivacyPolicy, tvUserAgreement,
          tvVersionInfo);
    }
    // The message names the missing view by resource name, e.g.
    // "com.beltedor.countdown:id/tv_version_info".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
