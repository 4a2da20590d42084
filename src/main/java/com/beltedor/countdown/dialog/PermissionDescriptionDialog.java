/*
 * Shows a bottom dialog that holds the permission-description layout, with a height worked out
 * from the screen height. Callers register a CloseListener through onClickItemListen, which stores
 * it in the public listener field.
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

import com.beltedor.countdown.databinding.DialogUpdatePermissiosnBinding;

public final class PermissionDescriptionDialog extends BaseBottomDialog implements View.OnClickListener {

    public CloseListener listener;

    // Dialog height derived from the screen height
    @Override
    public final int getScreenHeight() {
        // Height is the screen height minus getHeight_1500 plus twice getHeight_500. For example,
        // a 2400 px screen with helpers returning 1200 and 400 gives 2400 − 1200 + 800 = 2000 px.
        return (getResources().getDisplayMetrics().heightPixels - DisplayUtils.getHeight_1500(getContext())) + DisplayUtils.getHeight_500(getContext()) * 2;
    }

    @Override
    public void onClick(View v) {

    }

    public final void onClickItemListen(CloseListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Sets the host window to adjust-pan soft input mode before the view is built; the
        // activity and its window are each checked, because either can be null.
        if (getActivity() != null) {
            Window window = getActivity().getWindow();
            if (window != null) {
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            }
        }
        // The binding is only a local variable, so after this returns the view is reachable only
        // as the returned root.
        DialogUpdatePermissiosnBinding binding = DialogUpdatePermissiosnBinding.inflate(getLayoutInflater(), container, false);

        return binding.getRoot();
    }

    public interface CloseListener {
        void onClose();
    }
}
