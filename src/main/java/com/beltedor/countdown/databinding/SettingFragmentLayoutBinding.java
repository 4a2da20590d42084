/*
 * Gives typed access to the views of the setting_fragment_layout resource, whose root is an
 * AutoLinearLayout. inflate builds the tree and passes it to bind, and bind can also be called on
 * a tree that is already inflated. bind runs thirty id lookups in a fixed order and stops at the
 * first one that returns null. It then throws a NullPointerException naming that id, so either
 * every field is filled or no binding exists. One field, rlSkinColor, is not looked up at all: it
 * is the root view itself, so it and rootView always refer to the same object.
 */
package com.beltedor.countdown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltedor.countdown.R;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Holds rootView plus thirty-one view fields, all final and all set only by the constructor. Code
 * that reads rlSkinColor and code that reads rootView act on the same layout.
 */
public final class SettingFragmentLayoutBinding implements ViewBinding {
  @NonNull
  public final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout LLSkin;

  @NonNull
  public final TextView ReplaceTheImage;

  @NonNull
  public final TextView StartPageImageSettings;

  @NonNull
  public final TextView backgroundSetting;

  @NonNull
  public final AutoLinearLayout homeFragmentColor;

  @NonNull
  public final ImageView ivCbLuanch;

  @NonNull
  public final TextView languageSwitch;

  @NonNull
  public final AutoLinearLayout languageSwitching;

  @NonNull
  public final AutoLinearLayout llCardColor;

  @NonNull
  public final AutoLinearLayout llDataRecycling;

  @NonNull
  public final AutoLinearLayout llDesktop;

  @NonNull
  public final AutoLinearLayout llFeedback;

  @NonNull
  public final AutoLinearLayout llFeedbackBg;

  @NonNull
  public final AutoLinearLayout llHelp;

  @NonNull
  public final AutoLinearLayout llOrVersion;

  @NonNull
  public final AutoLinearLayout llScore;

  @NonNull
  public final AutoLinearLayout llSplashSetting;

  @NonNull
  public final AutoLinearLayout llTimer;

  @NonNull
  public final AutoLinearLayout llTitle;

  @NonNull
  public final NestedScrollView netView;

  /**
   * Filled in bind by casting the root, not by an id search, so it can never be reported as
   * missing and is the same reference as rootView.
   */
  @NonNull
  public final AutoLinearLayout rlSkinColor;

  @NonNull
  public final ImageView settingOn;

  @NonNull
  public final TextView tvImageBacround;

  @NonNull
  public final TextView tvImageBround;

  @NonNull
  public final TextView tvImageSetting;

  @NonNull
  public final TextView tvRecyclerSize;

  @NonNull
  public final TextView tvTimeCountdown;

  @NonNull
  public final TextView tvVersion;

  /**
   * Typed only as View, so bind accepts a view of any class for this id, and for view2 and view3;
   * the other fields need their declared class.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Argument order must match the call in bind exactly. Many neighbouring parameters share a type,
   * such as the runs of AutoLinearLayout and TextView, so a swapped pair would still compile and
   * silently store the wrong view.
   */
  public SettingFragmentLayoutBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout LLSkin, @NonNull TextView ReplaceTheImage,
      @NonNull TextView StartPageImageSettings, @NonNull TextView backgroundSetting,
      @NonNull AutoLinearLayout homeFragmentColor, @NonNull ImageView ivCbLuanch,
      @NonNull TextView languageSwitch, @NonNull AutoLinearLayout languageSwitching,
      @NonNull AutoLinearLayout llCardColor, @NonNull AutoLinearLayout llDataRecycling,
      @NonNull AutoLinearLayout llDesktop, @NonNull AutoLinearLayout llFeedback,
      @NonNull AutoLinearLayout llFeedbackBg, @NonNull AutoLinearLayout llHelp,
      @NonNull AutoLinearLayout llOrVersion, @NonNull AutoLinearLayout llScore,
      @NonNull AutoLinearLayout llSplashSetting, @NonNull AutoLinearLayout llTimer,
      @NonNull AutoLinearLayout llTitle, @NonNull NestedScrollView netView,
      @NonNull AutoLinearLayout rlSkinColor, @NonNull ImageView settingOn,
      @NonNull TextView tvImageBacround, @NonNull TextView tvImageBround,
      @NonNull TextView tvImageSetting, @NonNull TextView tvRecyclerSize,
      @NonNull TextView tvTimeCountdown, @NonNull TextView tvVersion, @NonNull View view1,
      @NonNull View view2, @NonNull View view3) {
    this.rootView = rootView;
    this.LLSkin = LLSkin;
    this.ReplaceTheImage = ReplaceTheImage;
    this.StartPageImageSettings = StartPageImageSettings;
    this.backgroundSetting = backgroundSetting;
    this.homeFragmentColor = homeFragmentColor;
    this.ivCbLuanch = ivCbLuanch;
    this.languageSwitch = languageSwitch;
    this.languageSwitching = languageSwitching;
    this.llCardColor = llCardColor;
    this.llDataRecycling = llDataRecycling;
    this.llDesktop = llDesktop;
    this.llFeedback = llFeedback;
    this.llFeedbackBg = llFeedbackBg;
    this.llHelp = llHelp;
    this.llOrVersion = llOrVersion;
    this.llScore = llScore;
    this.llSplashSetting = llSplashSetting;
    this.llTimer = llTimer;
    this.llTitle = llTitle;
    this.netView = netView;
    this.rlSkinColor = rlSkinColor;
    this.settingOn = settingOn;
    this.tvImageBacround = tvImageBacround;
    this.tvImageBround = tvImageBround;
    this.tvImageSetting = tvImageSetting;
    this.tvRecyclerSize = tvRecyclerSize;
    this.tvTimeCountdown = tvTimeCountdown;
    this.tvVersion = tvVersion;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  /**
   * Narrows the ViewBinding return type to AutoLinearLayout, so callers can use that class's
   * methods without a cast.
   */
  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root receives no layout params from a container and is
   * attached nowhere.
   */
  @NonNull
  public static SettingFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent ends in a NullPointerException from parent.addView,
   * so callers that attach must pass a parent.
   */
  @NonNull
  public static SettingFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params; attaching is done separately below, so the
    // returned view is always the layout's own root, which bind then casts.
    View root = inflater.inflate(R.layout.setting_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step sets id before calling findChildViewById and breaks out on null, so at the exit
   * point id always names the failed lookup. The order of steps decides which id is reported when
   * several views are missing at once.
   */
  @NonNull
  public static SettingFragmentLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.LLSkin;
      // The result is cast to the variable's type when assigned, so a view with this id but
      // another class throws ClassCastException rather than counting as missing.
      AutoLinearLayout LLSkin = ViewBindings.findChildViewById(rootView, id);
      if (LLSkin == null) {
        break missingId;
      }

      id = R.id.ReplaceTheImage;
      TextView ReplaceTheImage = ViewBindings.findChildViewById(rootView, id);
      if (ReplaceTheImage == null) {
        break missingId;
      }

      id = R.id.StartPageImageSettings;
      TextView StartPageImageSettings = ViewBindings.findChildViewById(rootView, id);
      if (StartPageImageSettings == null) {
        break missingId;
      }

      id = R.id.background_setting;
      TextView backgroundSetting = ViewBindings.findChildViewById(rootView, id);
      if (backgroundSetting == null) {
        break missingId;
      }

      id = R.id.home_fragment_color;
      AutoLinearLayout homeFragmentColor = ViewBindings.findChildViewById(rootView, id);
      if (homeFragmentColor == null) {
        break missingId;
      }

      id = R.id.iv_cb_luanch;
      ImageView ivCbLuanch = ViewBindings.findChildViewById(rootView, id);
      if (ivCbLuanch == null) {
        break missingId;
      }

      id = R.id.language_switch;
      TextView languageSwitch = ViewBindings.findChildViewById(rootView, id);
      if (languageSwitch == null) {
        break missingId;
      }

      id = R.id.language_switching;
      AutoLinearLayout languageSwitching = ViewBindings.findChildViewById(rootView, id);
      if (languageSwitching == null) {
        break missingId;
      }

      id = R.id.ll_card_color;
      AutoLinearLayout llCardColor = ViewBindings.findChildViewById(rootView, id);
      if (llCardColor == null) {
        break missingId;
      }

      id = R.id.ll_data_recycling;
      AutoLinearLayout llDataRecycling = ViewBindings.findChildViewById(rootView, id);
      if (llDataRecycling == null) {
        break missingId;
      }

      id = R.id.ll_desktop;
      AutoLinearLayout llDesktop = ViewBindings.findChildViewById(rootView, id);
      if (llDesktop == null) {
        break missingId;
      }

      id = R.id.ll_feedback;
      AutoLinearLayout llFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.ll_feedback_bg;
      AutoLinearLayout llFeedbackBg = ViewBindings.findChildViewById(rootView, id);
      if (llFeedbackBg == null) {
        break missingId;
      }

      id = R.id.ll_help;
      AutoLinearLayout llHelp = ViewBindings.findChildViewById(rootView, id);
      if (llHelp == null) {
        break missingId;
      }

      id = R.id.ll_or_version;
      AutoLinearLayout llOrVersion = ViewBindings.findChildViewById(rootView, id);
      if (llOrVersion == null) {
        break missingId;
      }

      id = R.id.ll_score;
      AutoLinearLayout llScore = ViewBindings.findChildViewById(rootView, id);
      if (llScore == null) {
        break missingId;
      }

      id = R.id.ll_splash_setting;
      AutoLinearLayout llSplashSetting = ViewBindings.findChildViewById(rootView, id);
      if (llSplashSetting == null) {
        break missingId;
      }

      // This id is spelled in camel case while its neighbours use underscores; the lookup uses it
      // exactly as written, so a rename in the layout must be matched here.
      id = R.id.llTimer;
      AutoLinearLayout llTimer = ViewBindings.findChildViewById(rootView, id);
      if (llTimer == null) {
        break missingId;
      }

      id = R.id.ll_title;
      AutoLinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.net_view;
      // Lookups after this one still find views nested inside the scroll view, because each search
      // starts at rootView and covers its whole subtree.
      NestedScrollView netView = ViewBindings.findChildViewById(rootView, id);
      if (netView == null) {
        break missingId;
      }

      // There is no lookup and no null check here. id is left at R.id.net_view, which cannot be
      // reported, because the next step reassigns it before any break. A root that is not an
      // AutoLinearLayout fails here with ClassCastException.
      AutoLinearLayout rlSkinColor = (AutoLinearLayout) rootView;

      id = R.id.setting_on;
      ImageView settingOn = ViewBindings.findChildViewById(rootView, id);
      if (settingOn == null) {
        break missingId;
      }

      id = R.id.tv_image_backround;
      TextView tvImageBacround = ViewBindings.findChildViewById(rootView, id);
      if (tvImageBacround == null) {
        break missingId;
      }

      id = R.id.tv_image_bround;
      TextView tvImageBround = ViewBindings.findChildViewById(rootView, id);
      if (tvImageBround == null) {
        break missingId;
      }

      id = R.id.tv_image_setting;
      TextView tvImageSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvImageSetting == null) {
        break missingId;
      }

      id = R.id.tv_recycler_size;
      TextView tvRecyclerSize = ViewBindings.findChildViewById(rootView, id);
      if (tvRecyclerSize == null) {
        break missingId;
      }

      id = R.id.tv_time_countdown;
      TextView tvTimeCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeCountdown == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // Reached only after all thirty lookups succeed. rootView is cast again for the root field,
      // so rlSkinColor and rootView end up as one reference.
      return new SettingFragmentLayoutBinding((AutoLinearLayout) rootView, LLSkin, ReplaceTheImage,
          StartPageImageSettings, backgroundSetting, homeFragmentColor, ivCbLuanch, languageSwitch,
          languageSwitching, llCardColor, llDataRecycling, llDesktop, llFeedback, llFeedbackBg,
          llHelp, llOrVersion, llScore, llSplashSetting, llTimer, llTitle, netView, rlSkinColor,
          settingOn, tvImageBacround, tvImageBround, tvImageSetting, tvRecyclerSize,
          tvTimeCountdown, tvVersion, view1, view2, view3);
    }
    // For example, if view2 is absent, the twenty-eight lookups before it succeed, id is
    // R.id.view2 at the break, and the message ends with that id's resource name. A missing view3
    // would go unreported until view2 is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
