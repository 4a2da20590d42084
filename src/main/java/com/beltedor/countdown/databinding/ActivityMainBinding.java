/*
 * Binds the activity_main layout, an AutoRelativeLayout root plus ten required children, to final
 * fields. Callers go through inflate, which inflates the tree and forwards it to bind, or call
 * bind on a view they already hold. bind walks the ten lookups in a fixed order, stops at the
 * first absent child and throws with that id. It constructs the binding only when all ten have
 * resolved.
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

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    public final AutoRelativeLayout contentLayout;
    @NonNull
    public final TextView homeImageView1;
    @NonNull
    public final TextView homeImageView4;
    @NonNull
    public final AutoRelativeLayout homeLayout1;
    @NonNull
    public final AutoRelativeLayout homeLayoutView4;
    @NonNull
    public final TextView homeTextView1;
    @NonNull
    public final TextView homeTextView4;
    @NonNull
    public final ImageView ivPush;
    @NonNull
    public final AutoLinearLayout linearLayout;
    @NonNull
    public final AutoRelativeLayout root;
    @NonNull
    public final AutoRelativeLayout rlLocationLayout;

    @NonNull
    public AutoRelativeLayout getRoot() {
        return this.root;
    }

    /**
     * Arguments follow the field order with the root first: contentLayout second, then the two
     * home image fields, the two home layouts, the two home text fields, ivPush, linearLayout and
     * rlLocationLayout.
     */
    public ActivityMainBinding(@NonNull AutoRelativeLayout autoRelativeLayout, @NonNull AutoRelativeLayout autoRelativeLayout2, @NonNull TextView textView, @NonNull TextView textView2, @NonNull AutoRelativeLayout autoRelativeLayout3, @NonNull AutoRelativeLayout autoRelativeLayout4, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull ImageView imageView, @NonNull AutoLinearLayout autoLinearLayout, @NonNull AutoRelativeLayout autoRelativeLayout5) {
        this.root = autoRelativeLayout;
        this.contentLayout = autoRelativeLayout2;
        this.homeImageView1 = textView;
        this.homeImageView4 = textView2;
        this.homeLayout1 = autoRelativeLayout3;
        this.homeLayoutView4 = autoRelativeLayout4;
        this.homeTextView1 = textView3;
        this.homeTextView4 = textView4;
        this.ivPush = imageView;
        this.linearLayout = autoLinearLayout;
        this.rlLocationLayout = autoRelativeLayout5;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Detached inflation: no parent, so no parent-derived layout params.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is only consulted for layout params; attaching is done by the explicit
        // addView below, if requested.
        View inflate = layoutInflater.inflate(R.layout.activity_main, viewGroup, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true; otherwise a
            // NullPointerException is thrown.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View view) {
        // The content_layout id is taken from com.norvabex.sspsdk.R rather than this app's R. The
        // lookup still searches only within view.
        int i = R.id.content_layout;
        // Each lookup searches the root's descendants for one id; a null result ends the chain
        // with i left at that id.
        AutoRelativeLayout autoRelativeLayout = (AutoRelativeLayout) ViewBindings.findChildViewById(view, R.id.content_layout);
        if (autoRelativeLayout != null) {
            i = R.id.home_image_view1;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.home_image_view1);
            if (textView != null) {
                i = R.id.home_image_view4;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.home_image_view4);
                if (textView2 != null) {
                    i = R.id.home_layout1;
                    // autoRelativeLayout2 here fills the constructor's autoRelativeLayout3 slot
                    // and becomes homeLayout1; the AutoRelativeLayout locals all run one behind
                    // the parameter names because the root takes the first one.
                    AutoRelativeLayout autoRelativeLayout2 = (AutoRelativeLayout) ViewBindings.findChildViewById(view, R.id.home_layout1);
                    if (autoRelativeLayout2 != null) {
                        i = R.id.home_layout_view4;
                        AutoRelativeLayout autoRelativeLayout3 = (AutoRelativeLayout) ViewBindings.findChildViewById(view, R.id.home_layout_view4);
                        if (autoRelativeLayout3 != null) {
                            i = R.id.home_text_view1;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.home_text_view1);
                            if (textView3 != null) {
                                i = R.id.home_text_view4;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.home_text_view4);
                                if (textView4 != null) {
                                    i = R.id.iv_push;
                                    // ivPush is the only ImageView among the ten children.
                                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_push);
                                    if (imageView != null) {
                                        i = R.id.linear_layout;
                                        AutoLinearLayout autoLinearLayout = (AutoLinearLayout) ViewBindings.findChildViewById(view, R.id.linear_layout);
                                        if (autoLinearLayout != null) {
                                            i = R.id.rl_location_layout;
                                            AutoRelativeLayout autoRelativeLayout4 = (AutoRelativeLayout) ViewBindings.findChildViewById(view, R.id.rl_location_layout);
                                            if (autoRelativeLayout4 != null) {
                                                // The root is cast only here, after all ten children
                                                // are found, so a root of the wrong type surfaces as
                                                // ClassCastException rather than the missing-view
                                                // error.
                                                return new ActivityMainBinding((AutoRelativeLayout) view, autoRelativeLayout, textView, textView2, autoRelativeLayout2, autoRelativeLayout3, textView3, textView4, imageView, autoLinearLayout, autoRelativeLayout4);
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
        // For example, if linear_layout is absent, i equals R.id.linear_layout, rl_location_layout
        // is never looked up, and the message carries the full resource name of linear_layout.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
