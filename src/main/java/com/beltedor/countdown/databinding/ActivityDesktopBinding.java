/*
 * Gives typed access to activity_desktop: a nested title binding, three image views and the root,
 * which also serves as llBg. inflate is a thin wrapper that inflates and then calls bind. bind
 * checks the five required children in order and throws on the first one absent.
 */
package com.beltedor.countdown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltedor.countdown.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class ActivityDesktopBinding implements ViewBinding {
    @NonNull
    public final BlackTitleLayoutBinding includeTitle;
    @NonNull
    public final ImageView iv1;
    @NonNull
    public final ImageView iv2;
    @NonNull
    public final ImageView iv3;
    /**
     * Holds the root view itself; bind reuses the root here instead of looking up a child.
     */
    @NonNull
    public final AutoLinearLayout llBg;
    @NonNull
    public final AutoLinearLayout llTitle;
    @NonNull
    public final AutoLinearLayout root;

    @NonNull
    public AutoLinearLayout getRoot() {
        return this.root;
    }

    public ActivityDesktopBinding(@NonNull AutoLinearLayout autoLinearLayout, @NonNull BlackTitleLayoutBinding blackTitleLayoutBinding, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull AutoLinearLayout autoLinearLayout2, @NonNull AutoLinearLayout autoLinearLayout3) {
        this.root = autoLinearLayout;
        this.includeTitle = blackTitleLayoutBinding;
        this.iv1 = imageView;
        this.iv2 = imageView2;
        this.iv3 = imageView3;
        this.llBg = autoLinearLayout2;
        this.llTitle = autoLinearLayout3;
    }

    @NonNull
    public static ActivityDesktopBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates detached, with no parent to supply layout params.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityDesktopBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent, if any, only supplies layout params; attaching happens below.
        View inflate = layoutInflater.inflate(R.layout.activity_desktop, viewGroup, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ActivityDesktopBinding bind(@NonNull View view) {
        // i tracks the current lookup so the final throw can name it.
        int i = R.id.include_title;
        View findViewById = ViewBindings.findChildViewById(view, R.id.include_title);
        if (findViewById != null) {
            // The include's root is handed to BlackTitleLayoutBinding.bind, which builds the
            // nested binding from it.
            BlackTitleLayoutBinding bind = BlackTitleLayoutBinding.bind(findViewById);
            i = R.id.iv1;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv1);
            if (imageView != null) {
                i = R.id.iv2;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv2);
                if (imageView2 != null) {
                    i = R.id.iv3;
                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv3);
                    if (imageView3 != null) {
                        // The root is cast after iv3 is found and before ll_title is checked.
                        AutoLinearLayout autoLinearLayout = (AutoLinearLayout) view;
                        i = R.id.ll_title;
                        AutoLinearLayout autoLinearLayout2 = (AutoLinearLayout) ViewBindings.findChildViewById(view, R.id.ll_title);
                        if (autoLinearLayout2 != null) {
                            // root and llBg both receive the root view.
                            return new ActivityDesktopBinding(autoLinearLayout, bind, imageView, imageView2, imageView3, autoLinearLayout, autoLinearLayout2);
                        }
                    }
                }
            }
        }
        // If iv2 is missing, for example, i equals R.id.iv2, iv3 and ll_title are never checked,
        // and the message names iv2.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
