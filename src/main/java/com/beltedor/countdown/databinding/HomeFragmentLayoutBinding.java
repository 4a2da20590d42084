/*
 * Collects the views of the home_fragment_layout resource into one object: an AutoRelativeLayout
 * root plus fourteen named views, among them an EditText, a RecyclerView, a FloatingActionButton
 * and several containers. inflate builds the tree and bind resolves thirteen children by ID. rl_bg
 * is not looked up; it is taken from the root itself, so the rootView and rlBg fields refer to the
 * same object. A missing child stops binding with an exception that names its resource ID.
 */
package com.beltedor.countdown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.beltedor.countdown.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class HomeFragmentLayoutBinding implements ViewBinding {
  /**
   * The same instance as rlBg when built by bind, so a change made through one field is seen
   * through the other.
   */
  @NonNull
  public final AutoRelativeLayout rootView;

  @NonNull
  public final AutoLinearLayout bannerLayout;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FloatingActionButton fabButton;

  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final AutoLinearLayout homeLl;

  @NonNull
  public final ImageView ivCloseSearch;

  @NonNull
  public final AutoLinearLayout llCloseSearch;

  @NonNull
  public final AutoLinearLayout llNoCountdown;

  @NonNull
  public final AutoLinearLayout llSearch;

  @NonNull
  public final AutoLinearLayout llTitle;

  /**
   * Not a separate child: bind assigns the root to this field, so it equals rootView.
   */
  @NonNull
  public final AutoRelativeLayout rlBg;

  @NonNull
  public final RecyclerView rvRecycler;

  @NonNull
  public final TextView tvNoCountdown;

  @NonNull
  public final TextView tvSearchTitle;

  /**
   * Stores each argument as given; bind passes the root twice, as rootView and as rlBg, so code
   * calling this directly decides for itself whether those two are one view.
   */
  public HomeFragmentLayoutBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoLinearLayout bannerLayout, @NonNull EditText etSearch,
      @NonNull FloatingActionButton fabButton, @NonNull FrameLayout flAd,
      @NonNull AutoLinearLayout homeLl, @NonNull ImageView ivCloseSearch,
      @NonNull AutoLinearLayout llCloseSearch, @NonNull AutoLinearLayout llNoCountdown,
      @NonNull AutoLinearLayout llSearch, @NonNull AutoLinearLayout llTitle,
      @NonNull AutoRelativeLayout rlBg, @NonNull RecyclerView rvRecycler,
      @NonNull TextView tvNoCountdown, @NonNull TextView tvSearchTitle) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
    this.etSearch = etSearch;
    this.fabButton = fabButton;
    this.flAd = flAd;
    this.homeLl = homeLl;
    this.ivCloseSearch = ivCloseSearch;
    this.llCloseSearch = llCloseSearch;
    this.llNoCountdown = llNoCountdown;
    this.llSearch = llSearch;
    this.llTitle = llTitle;
    this.rlBg = rlBg;
    this.rvRecycler = rvRecycler;
    this.tvNoCountdown = tvNoCountdown;
    this.tvSearchTitle = tvSearchTitle;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the root must be added to a container by the caller if it is
    // shown in one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but not attaching lets the root get layout params while inflate still
    // returns the layout root that bind casts to AutoRelativeLayout.
    View root = inflater.inflate(R.layout.home_fragment_layout, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    // Thirteen lookups run in this order; if the first twelve succeed but tv_search_title is
    // absent, id equals R.id.tv_search_title when the block is left, and that name appears in the
    // message.
    missingId: {
      id = R.id.banner_layout;
      AutoLinearLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fab_button;
      FloatingActionButton fabButton = ViewBindings.findChildViewById(rootView, id);
      if (fabButton == null) {
        break missingId;
      }

      id = R.id.fl_ad;
      FrameLayout flAd = ViewBindings.findChildViewById(rootView, id);
      if (flAd == null) {
        break missingId;
      }

      id = R.id.home_ll;
      AutoLinearLayout homeLl = ViewBindings.findChildViewById(rootView, id);
      if (homeLl == null) {
        break missingId;
      }

      id = R.id.iv_close_search;
      ImageView ivCloseSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseSearch == null) {
        break missingId;
      }

      id = R.id.ll_close_search;
      AutoLinearLayout llCloseSearch = ViewBindings.findChildViewById(rootView, id);
      if (llCloseSearch == null) {
        break missingId;
      }

      id = R.id.ll_no_countdown;
      AutoLinearLayout llNoCountdown = ViewBindings.findChildViewById(rootView, id);
      if (llNoCountdown == null) {
        break missingId;
      }

      id = R.id.ll_search;
      AutoLinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_title;
      AutoLinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      // The root layout itself is the rl_bg view.
      AutoRelativeLayout rlBg = (AutoRelativeLayout) rootView;

      // Lookups resume after the root cast; rv_recycler, tv_no_countdown and tv_search_title are
      // still required children.
      id = R.id.rv_recycler;
      RecyclerView rvRecycler = ViewBindings.findChildViewById(rootView, id);
      if (rvRecycler == null) {
        break missingId;
      }

      id = R.id.tv_no_countdown;
      TextView tvNoCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvNoCountdown == null) {
        break missingId;
      }

      id = R.id.tv_search_title;
      TextView tvSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchTitle == null) {
        break missingId;
      }

      // The root is passed as both the first argument and the twelfth, once as rootView and once
      // as rlBg; the cast also requires the root to be an AutoRelativeLayout.
      return new HomeFragmentLayoutBinding((AutoRelativeLayout) rootView, bannerLayout, etSearch,
          fabButton, flAd, homeLl, ivCloseSearch, llCloseSearch, llNoCountdown, llSearch, llTitle,
          rlBg, rvRecycler, tvNoCountdown, tvSearchTitle);
    }
    // The ID still held from the failed lookup is turned into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
