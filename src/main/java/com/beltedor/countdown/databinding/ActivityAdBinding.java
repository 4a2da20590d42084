/*
 * Holds typed references to the views of the activity_ad layout so callers skip repeated lookups.
 * Both inflate overloads end in bind, and a caller holding an already inflated root can call bind
 * directly. bind resolves each of the five required children once and builds the binding only when
 * every one is found. The six references are final and set only by the constructor.
 */
package com.beltedor.countdown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltedor.countdown.R;

public final class ActivityAdBinding implements ViewBinding {
    @NonNull
    public final ImageView fullscreenImg;
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final LinearLayout llLogo;
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final RelativeLayout spreadlayout;
    @NonNull
    public final TextView tvLogo;

    @NonNull
    public RelativeLayout getRoot() {
        return this.root;
    }

    public ActivityAdBinding(@NonNull RelativeLayout relativeLayout, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull LinearLayout linearLayout, @NonNull RelativeLayout relativeLayout2, @NonNull TextView textView) {
        this.root = relativeLayout;
        this.fullscreenImg = imageView;
        this.ivLogo = imageView2;
        this.llLogo = linearLayout;
        this.spreadlayout = relativeLayout2;
        this.tvLogo = textView;
    }

    @NonNull
    public static ActivityAdBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root gets no parent-derived layout params and stays
        // detached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityAdBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed only so the inflater can build matching layout params; attaching is
        // left to the explicit addView below.
        View inflate = layoutInflater.inflate(R.layout.activity_ad, viewGroup, false);
        if (attachToParent) {
            // With attachToParent true the parent must be non-null, or this call throws a
            // NullPointerException.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ActivityAdBinding bind(@NonNull View view) {
        // i always holds the id being looked up, so when a lookup returns null the exception below
        // can name it.
        int i = R.id.fullscreen_img;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.fullscreen_img);
        if (imageView != null) {
            i = R.id.iv_logo;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_logo);
            if (imageView2 != null) {
                i = R.id.ll_logo;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_logo);
                if (linearLayout != null) {
                    i = R.id.spreadlayout;
                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.spreadlayout);
                    if (relativeLayout != null) {
                        i = R.id.tv_logo;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_logo);
                        if (textView != null) {
                            // The root is cast to RelativeLayout only here, after all five
                            // children are found.
                            return new ActivityAdBinding((RelativeLayout) view, imageView, imageView2, linearLayout, relativeLayout, textView);
                        }
                    }
                }
            }
        }
        // For example, a missing tv_logo leaves i at R.id.tv_logo, and the message ends with that
        // id's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
