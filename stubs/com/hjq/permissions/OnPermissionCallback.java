// Stand-in for the XXPermissions library's com.hjq.permissions.OnPermissionCallback (served by no
// registry here): the answer to XXPermissions.request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /** permissions: those granted; all: whether every requested permission was granted. */
    void onGranted(List<String> permissions, boolean all);

    /** permissions: those denied; never: a denied one may not be asked for again. */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
