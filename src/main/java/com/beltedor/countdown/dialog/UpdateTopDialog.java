/*
 * A bottom dialog with three clickable text views, each forwarding to a TopUpListener: tvClose
 * calls onClose, tvPhotoGraph calls onTopUp and tvSelectPhone calls onCancelTopUp. onCreateView
 * must run before any click, because it creates the binding that onClick compares against. The
 * listener is set through onClickItemListen, and while it is null, clicks do nothing.
 */
package com.beltedor.countdown.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import app.util.DisplayUtils;

import base.dialog.BaseBottomDialog;

import com.beltedor.countdown.databinding.DialogUpdateTopBinding;

import java.util.Objects;

public final class UpdateTopDialog extends BaseBottomDialog implements View.OnClickListener {

    /**
     * Null until onCreateView runs, and replaced each time the view is created again.
     */
    public DialogUpdateTopBinding binding;

    public TopUpListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (this.getActivity() != null) {
            Window window = getActivity().getWindow();
            if (window != null) {
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            }
        }
        binding = DialogUpdateTopBinding.inflate(getLayoutInflater(), container, false);

        // The dialog itself handles clicks for all three views, and onClick tells them apart by
        // comparing against the binding.
        binding.tvClose.setOnClickListener(this);
        binding.tvPhotoGraph.setOnClickListener(this);
        binding.tvSelectPhone.setOnClickListener(this);

        return binding.getRoot();
    }

    // Dialog height derived from the screen height
    @Override
    public final int getScreenHeight() {
        // Height is the screen height minus getHeight_1500, minus getHeight_500, minus three times
        // getHeight_100. For example, 2400 − 1200 − 400 − 3 × 100 gives 800 px.
        return getResources().getDisplayMetrics().heightPixels - DisplayUtils.getHeight_1500(getContext()) - DisplayUtils.getHeight_500(getContext()) - DisplayUtils.getHeight_100(getContext()) * 3;
    }

    @Override
    public void onClick(View v) {
        // Each branch checks the listener for null before calling it, and a view that matches none
        // of the three is ignored.
        if (Objects.equals(v, binding.tvClose)) {
            if (listener != null) {
                listener.onClose();
            }
        } else if (Objects.equals(v, binding.tvPhotoGraph)) {
            if (listener != null) {
                listener.onTopUp();
            }
        } else if (Objects.equals(v, binding.tvSelectPhone)) {
            if (listener != null) {
                listener.onCancelTopUp();
            }
        }
    }

    public interface TopUpListener {
        void onClose();

        void onTopUp();

        void onCancelTopUp();
    }

    /**
     * Replaces any earlier listener; passing null turns the click callbacks off.
     */
    public final void onClickItemListen(TopUpListener listener) {
        this.listener = listener;
    }
}
