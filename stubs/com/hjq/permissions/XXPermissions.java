// Stand-in for the XXPermissions library's com.hjq.permissions.XXPermissions (served by no
// registry here). A small own replacement with the members the app uses: with(FragmentActivity),
// with(Fragment), permission(String...), request(OnPermissionCallback), and
// startPermissionActivity(Context, List) for the "open settings" button of the denial prompt.
// Permissions already granted answer onGranted(all, true) at once; otherwise a headless fragment
// asks the system and answers from the result.
package com.hjq.permissions;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

public final class XXPermissions {

    private final FragmentActivity activity;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public static XXPermissions with(FragmentActivity activity) {
        return new XXPermissions(activity);
    }

    public static XXPermissions with(Fragment fragment) {
        return new XXPermissions(fragment.requireActivity());
    }

    public XXPermissions permission(String... permissions) {
        for (String permission : permissions) {
            if (!this.permissions.contains(permission)) {
                this.permissions.add(permission);
            }
        }
        return this;
    }

    public void request(OnPermissionCallback callback) {
        boolean allGranted = true;
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
                break;
            }
        }
        if (allGranted) {
            callback.onGranted(new ArrayList<>(permissions), true);
            return;
        }
        PermissionFragment fragment = new PermissionFragment();
        fragment.permissions = permissions.toArray(new String[0]);
        fragment.callback = callback;
        activity.getSupportFragmentManager().beginTransaction()
                .add(fragment, PermissionFragment.TAG)
                .commitAllowingStateLoss();
    }

    /** Opens the system's settings page of this app, where its permissions are switched on. */
    public static void startPermissionActivity(Context context, List<String> permissions) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Headless fragment: asks for the permissions once it is attached and answers the callback. */
    public static final class PermissionFragment extends Fragment {

        static final String TAG = "com.hjq.permissions.PermissionFragment";
        private static final int REQUEST_CODE = 0x5A;

        String[] permissions;
        OnPermissionCallback callback;
        private boolean requested;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (callback == null) {
                // Re-created by the system without its request: nothing to answer.
                remove();
            } else if (!requested) {
                requested = true;
                requestPermissions(permissions, REQUEST_CODE);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] resultPermissions, int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, resultPermissions, grantResults);
            if (requestCode != REQUEST_CODE || callback == null) {
                return;
            }
            OnPermissionCallback callback = this.callback;
            this.callback = null;
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            boolean never = false;
            for (String permission : permissions) {
                if (isGranted(permission, resultPermissions, grantResults)) {
                    granted.add(permission);
                } else {
                    denied.add(permission);
                    if (!shouldShowRequestPermissionRationale(permission)) {
                        never = true;
                    }
                }
            }
            remove();
            if (denied.isEmpty()) {
                callback.onGranted(granted, true);
                return;
            }
            callback.onDenied(denied, never);
            if (!granted.isEmpty()) {
                callback.onGranted(granted, false);
            }
        }

        /** The result the system gave for the permission, or its current state when it gave none. */
        private boolean isGranted(String permission, String[] resultPermissions, int[] grantResults) {
            for (int i = 0; i < resultPermissions.length && i < grantResults.length; i++) {
                if (permission.equals(resultPermissions[i])) {
                    return grantResults[i] == PackageManager.PERMISSION_GRANTED;
                }
            }
            return requireContext().checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
        }

        private void remove() {
            if (getFragmentManager() != null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
