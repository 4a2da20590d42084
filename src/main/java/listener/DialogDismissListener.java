package listener;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * The cancel button of a prompt: dismisses the dialog. variant is the prompt's tag (1).
 */
public final class DialogDismissListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final int variant;

    public DialogDismissListener(AlertDialog dialog, int variant) {
        this.dialog = dialog;
        this.variant = variant;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
