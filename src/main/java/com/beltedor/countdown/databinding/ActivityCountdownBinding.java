/*
 * Binds the activity_countdown layout to seventeen final fields, one of them a nested
 * BlackTitleLayoutBinding for the included title bar. inflate builds the view tree and hands it to
 * bind. bind looks up each required child inside the root in a fixed order and constructs the
 * binding only when all are present; otherwise it throws with the first missing id. The root view
 * fills both root and llBg, so those two fields hold the same object, and no separate lookup is
 * made for llBg.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltedor.countdown.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityCountdownBinding implements ViewBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final CardView cvBg;
    @NonNull
    public final EditText etTitle;
    /**
     * Wraps the whole included title layout rather than a single view; it is built by
     * BlackTitleLayoutBinding.bind from the include's root.
     */
    @NonNull
    public final BlackTitleLayoutBinding includeTitle;
    @NonNull
    public final ImageView ivBg;
    /**
     * Same object as root; bind passes the root view into this slot.
     */
    @NonNull
    public final AutoLinearLayout llBg;
    @NonNull
    public final AutoLinearLayout llIsTopCountdown;
    @NonNull
    public final AutoLinearLayout llSave;
    @NonNull
    public final AutoLinearLayout llSelectBg;
    @NonNull
    public final AutoLinearLayout llSelectTime;
    @NonNull
    public final AutoLinearLayout llTitle;
    @NonNull
    public final AutoLinearLayout root;
    @NonNull
    public final AutoRelativeLayout rlBgPush;
    @NonNull
    public final TextView tvCommit;
    @NonNull
    public final TextView tvPostTime;
    @NonNull
    public final TextView tvSelectTime;
    @NonNull
    public final TextView tvTopUp;

    @NonNull
    public AutoLinearLayout getRoot() {
        return this.root;
    }

    /**
     * Parameters run in field order with the root moved to the front, so the seventh argument
     * fills llBg.
     */
    public ActivityCountdownBinding(@NonNull AutoLinearLayout autoLinearLayout, @NonNull FrameLayout frameLayout, @NonNull CardView cardView, @NonNull EditText editText, @NonNull BlackTitleLayoutBinding blackTitleLayoutBinding, @NonNull ImageView imageView, @NonNull AutoLinearLayout autoLinearLayout2, @NonNull AutoLinearLayout autoLinearLayout3, @NonNull AutoLinearLayout autoLinearLayout4, @NonNull AutoLinearLayout autoLinearLayout5, @NonNull AutoLinearLayout autoLinearLayout6, @NonNull AutoLinearLayout autoLinearLayout7, @NonNull AutoRelativeLayout autoRelativeLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4) {
        this.root = autoLinearLayout;
        this.container = frameLayout;
        this.cvBg = cardView;
        this.etTitle = editText;
        this.includeTitle = blackTitleLayoutBinding;
        this.ivBg = imageView;
        this.llBg = autoLinearLayout2;
        this.llIsTopCountdown = autoLinearLayout3;
        this.llSave = autoLinearLayout4;
        this.llSelectBg = autoLinearLayout5;
        this.llSelectTime = autoLinearLayout6;
        this.llTitle = autoLinearLayout7;
        this.rlBgPush = autoRelativeLayout;
        this.tvCommit = textView;
        this.tvPostTime = textView2;
        this.tvSelectTime = textView3;
        this.tvTopUp = textView4;
    }

    @NonNull
    public static ActivityCountdownBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent; the result is detached and its root has no parent-derived
        // layout params.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityCountdownBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false even when a parent is given: the parent only shapes layout params,
        // and attaching happens in the explicit step below.
        View inflate = layoutInflater.inflate(R.layout.activity_countdown, viewGroup, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true; a null one throws
            // NullPointerException here.
            viewGroup.addView(inflate);
        }
        // bind sees the same tree whether or not it was attached, so attaching never changes which
        // views are required.
        return bind(inflate);
    }

    @NonNull
    public static ActivityCountdownBinding bind(@NonNull View view) {
        // i is updated before each lookup so that, whichever lookup fails, the final throw reports
        // the id that was being searched for.
        int i = R.id.container;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.container);
        if (frameLayout != null) {
            i = R.id.cv_bg;
            CardView cardView = (CardView) ViewBindings.findChildViewById(view, R.id.cv_bg);
            if (cardView != null) {
                i = R.id.et_title;
                EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.et_title);
                if (editText != null) {
                    i = R.id.include_title;
                    // Fetched as a plain View because it is the root of an included layout; it is
                    // then wrapped, not cast.
                    View findViewById = ViewBindings.findChildViewById(view, R.id.include_title);
                    if (findViewById != null) {
                        // Runs before iv_bg is checked, so the title binding is built even if a
                        // later lookup then fails.
                        BlackTitleLayoutBinding bind = BlackTitleLayoutBinding.bind(findViewById);
                        i = R.id.iv_bg;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_bg);
                        if (imageView != null) {
                            // The root is cast once iv_bg is found; a root of another type throws
                            // ClassCastException here rather than the missing-view error.
                            AutoLinearLayout autoLinearLayout = (AutoLinearLayout) view;
                            i = R.id.ll_is_top_countdown;
                            // From here the local names run one behind the constructor's:
                            // autoLinearLayout2 becomes llIsTopCountdown and autoLinearLayout6
                            // becomes llTitle.
                            AutoLinearLayout autoLinearLayout2 = (AutoLinearLayout) ViewBindings.findChildViewById(view, R.id.ll_is_top_countdown);
                            if (autoLinearLayout2 != null) {
                                i = R.id.ll_save;
                                AutoLinearLayout autoLinearLayout3 = (AutoLinearLayout) ViewBindings.findChildViewById(view, R.id.ll_save);
                                if (autoLinearLayout3 != null) {
                                    i = R.id.ll_select_bg;
                                    AutoLinearLayout autoLinearLayout4 = (AutoLinearLayout) ViewBindings.findChildViewById(view, R.id.ll_select_bg);
                                    if (autoLinearLayout4 != null) {
                                        i = R.id.ll_select_time;
                                        AutoLinearLayout autoLinearLayout5 = (AutoLinearLayout) ViewBindings.findChildViewById(view, R.id.ll_select_time);
                                        if (autoLinearLayout5 != null) {
                                            i = R.id.ll_title;
                                            AutoLinearLayout autoLinearLayout6 = (AutoLinearLayout) ViewBindings.findChildViewById(view, R.id.ll_title);
                                            if (autoLinearLayout6 != null) {
                                                i = R.id.rl_bg_push;
                                                AutoRelativeLayout autoRelativeLayout = (AutoRelativeLayout) ViewBindings.findChildViewById(view, R.id.rl_bg_push);
                                                if (autoRelativeLayout != null) {
                                                    i = R.id.tv_commit;
                                                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_commit);
                                                    if (textView != null) {
                                                        i = R.id.tv_post_time;
                                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_post_time);
                                                        if (textView2 != null) {
                                                            i = R.id.tv_select_time;
                                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_select_time);
                                                            if (textView3 != null) {
                                                                i = R.id.tv_top_up;
                                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_top_up);
                                                                if (textView4 != null) {
                                                                    // The root appears twice, in the root slot and again
                                                                    // in the llBg slot; every other argument is a
                                                                    // distinct view found above.
                                                                    return new ActivityCountdownBinding(autoLinearLayout, frameLayout, cardView, editText, bind, imageView, autoLinearLayout, autoLinearLayout2, autoLinearLayout3, autoLinearLayout4, autoLinearLayout5, autoLinearLayout6, autoRelativeLayout, textView, textView2, textView3, textView4);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, with ll_save absent the chain stops there, i still equals R.id.ll_save, the
        // later views are never looked up, and getResourceName turns that id into the name shown
        // in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
