// Replaces XXPermissions (com.hjq.permissions) for this build: the result of a permission request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /** The permissions that were granted; all is true when every requested one was. */
    void onGranted(List<String> permissions, boolean all);

    /** The permissions that were refused; never is true when the system will not ask again for one of them. */
    void onDenied(List<String> permissions, boolean never);
}
