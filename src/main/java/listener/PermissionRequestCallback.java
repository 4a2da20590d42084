package listener;

import com.beltedor.countdown.activity.SelectBgCountdownActivity;
import com.beltedor.countdown.dialog.PermissionDescriptionDialog;
import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import toast.ToastUtils;

/**
 * The picker's permission answer: the explanation sheet goes away, then the gallery opens when all
 * were granted; a denial shows the same "go to settings" prompt as the settings screen's.
 */
public final class PermissionRequestCallback implements OnPermissionCallback {
    public final PermissionDescriptionDialog dialog;
    public final SelectBgCountdownActivity activity;

    public PermissionRequestCallback(PermissionDescriptionDialog dialog, SelectBgCountdownActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onGranted(List<String> permissions, boolean allGranted) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        this.dialog.dismiss();
        if (!allGranted) {
            ToastUtils.show("存储权限被拒绝");
        } else {
            this.activity.openPhotoView(this.activity);
        }
    }

    @Override
    public void onDenied(List<String> permissions, boolean never) {
        // The settings screen's callback builds the prompt from the dialog and the context alone.
        new app.ui.callback.PermissionRequestCallback(this.dialog, null, this.activity).onDenied(permissions, never);
    }
}
