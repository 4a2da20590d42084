/*
 * Bottom sheet dialog fragment that opens at full screen height and fully expanded. onCreate makes
 * it cancelable and applies the BottomSheetDialog style before the dialog is built. onStart, which
 * runs once the dialog exists, finds the sheet's design_bottom_sheet container, stretches it to
 * the display height and sets peek height and state so it shows expanded. The container and
 * behavior fields stay null when the container is not found.
 */
package base.dialog;

import com.beltedor.countdown.R;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class BaseBottomDialog extends BottomSheetDialogFragment {
    public BottomSheetBehavior<FrameLayout> behavior;
    public FrameLayout container;

    public int getScreenHeight() {
        return getResources().getDisplayMetrics().heightPixels;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.BottomSheetDialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        container = (FrameLayout) dialog.getDelegate()
                .findViewById(R.id.design_bottom_sheet);
        if (container != null) {
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) container.getLayoutParams();
            layoutParams.height = getScreenHeight();
            container.setLayoutParams(layoutParams);
            behavior = BottomSheetBehavior.from(container);
            // A peek height equal to the screen height means even the collapsed state covers the
            // whole display.
            behavior.setPeekHeight(getScreenHeight());
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }
}
