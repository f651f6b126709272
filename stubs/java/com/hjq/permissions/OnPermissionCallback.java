// Replacement for XXPermissions' OnPermissionCallback: the granted part of a request (all = nothing was refused), and the refused part (never = "don't ask again").
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    void onGranted(List<String> permissions, boolean all);

    default void onDenied(List<String> permissions, boolean never) {
    }
}
