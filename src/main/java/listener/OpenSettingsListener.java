package listener;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.hjq.permissions.XXPermissions;

import java.util.List;

/**
 * The confirm button of the "permission denied" prompt: dismisses it and opens the app's settings
 * page, where the denied permissions can be switched on. variant is the prompt's tag (1).
 */
public final class OpenSettingsListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final List<String> permissions;
    public final int variant;

    public OpenSettingsListener(AlertDialog dialog, List<String> permissions, int variant) {
        this.dialog = dialog;
        this.permissions = permissions;
        this.variant = variant;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        XXPermissions.startPermissionActivity(this.dialog.getContext(), this.permissions);
    }
}
