/*
 * Reacts to the outcome of the settings screen's media permission request. In both outcomes it
 * first closes the permission-description dialog. On denial it builds a hint dialog from a layout;
 * the title asks the user to enable photo and media permission in system settings, cancel closes
 * the dialog, and confirm hands the denied permissions to a settings-opening listener. On grant it
 * opens the photo picker only if every permission was granted, and otherwise shows a
 * storage-denied toast.
 */
package app.ui.callback;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.beltedor.countdown.R;
import com.beltedor.countdown.dialog.PermissionDescriptionDialog;
import com.beltedor.countdown.fragment.SettingFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import listener.DialogDismissListener;
import listener.OpenSettingsListener;

import com.hjq.permissions.OnPermissionCallback;

import toast.ToastUtils;

public final class PermissionRequestCallback implements OnPermissionCallback {
    public final PermissionDescriptionDialog dialog;
    public final SettingFragment fragment;
    public final Context context;

    public PermissionRequestCallback(PermissionDescriptionDialog permissionDescriptionDialog, SettingFragment settingFragment, Context context) {
        this.dialog = permissionDescriptionDialog;
        this.fragment = settingFragment;
        this.context = context;
    }

    @Override // com.hjq.permissions.OnPermissionCallback
    public void onDenied(final List<String> permissions, boolean never) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        // Closes the description dialog before the hint dialog appears, so the two are never shown
        // together.
        this.dialog.dismiss();
        Context context = this.context;
        AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        Intrinsics.checkNotNullExpressionValue(alertDialog, "alertDialog.create()");
        View dialogView = View.inflate(context, R.layout.bsth_hint_dialog_layout, null);
        final TextView cancelText = (TextView) dialogView.findViewById(R.id.cancelText);
        // The same AlertDialog instance goes to both click listeners, so each button can close the
        // dialog it belongs to.
        cancelText.setOnClickListener(new DialogDismissListener(alertDialog, 1));
        TextView titleText = (TextView) dialogView.findViewById(R.id.title);
        TextView confirmText = (TextView) dialogView.findViewById(R.id.confirmBtn);
        titleText.setText("该功能需要照片和媒体内容权限，请前往设置开启权限");
        confirmText.setText("确定");
        cancelText.setText("取消");
        // The denied permission list is passed on unchanged, so the settings step receives exactly
        // the permissions the request refused.
        confirmText.setOnClickListener(new OpenSettingsListener(alertDialog, permissions, 1));
        Window window = alertDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.color.bg_dialog);
        }
        // The custom view is attached before show so that it replaces the default dialog content.
        alertDialog.setView(dialogView);
        try {
            // Any exception from show is swallowed, for example AlertDialog's
            // WindowManager.BadTokenException when the context can no longer host a window. The
            // callback then returns without showing a dialog.
            alertDialog.show();
        } catch (Exception unused) {
        }
    }

    @Override // com.hjq.permissions.OnPermissionCallback
    public void onGranted(List<String> permissions, boolean allGranted) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        this.dialog.dismiss();
        Context context = this.context;
        SettingFragment settingFragment = this.fragment;
        // A partial grant, with allGranted false, is treated like a refusal, so the picker opens
        // only when every requested permission was granted.
        if (!allGranted) {
            ToastUtils.show("存储权限被拒绝");
        } else {
            // Calls the fragment's static entry point and passes the fragment explicitly, along
            // with the stored context.
            SettingFragment.openPhotoView(settingFragment, context);
        }
    }
}
