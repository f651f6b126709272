// Replacement for XXPermissions: asks for runtime permissions on behalf of a Fragment through a headless child fragment and reports the outcome.
package com.hjq.permissions;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class XXPermissions {
    private final Fragment host;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Fragment host) {
        this.host = host;
    }

    public static XXPermissions with(Fragment fragment) {
        return new XXPermissions(fragment);
    }

    public XXPermissions permission(String... names) {
        permissions.addAll(Arrays.asList(names));
        return this;
    }

    /** Reports at once when everything is already granted, otherwise after the system prompt. */
    public void request(OnPermissionCallback callback) {
        // No check is made that the permissions are declared in the manifest, unlike
        // XXPermissions, which throws for an undeclared one in debug builds.
        boolean all = true;
        for (String p : permissions)
            all &= ContextCompat.checkSelfPermission(host.requireContext(), p) == PackageManager.PERMISSION_GRANTED;
        if (all) {
            callback.onGranted(new ArrayList<>(permissions), true);
            return;
        }
        Requester r = new Requester();
        r.permissions = permissions.toArray(new String[0]);
        r.callback = callback;
        host.getChildFragmentManager().beginTransaction().add(r, null).commitAllowingStateLoss();
    }

    public static final class Requester extends Fragment {
        String[] permissions;
        OnPermissionCallback callback;

        @Override
        public void onCreate(Bundle state) {
            super.onCreate(state);
            if (callback == null) remove(); // recreated without its request
            else requestPermissions(permissions, 1);
        }

        @Override
        public void onRequestPermissionsResult(int code, String[] names, int[] results) {
            List<String> granted = new ArrayList<>(), denied = new ArrayList<>();
            boolean never = false;
            for (int i = 0; i < permissions.length; i++) {
                if (i < results.length && results[i] == PackageManager.PERMISSION_GRANTED) granted.add(permissions[i]);
                else {
                    denied.add(permissions[i]);
                    never |= i < results.length && !shouldShowRequestPermissionRationale(permissions[i]);
                }
            }
            remove();
            if (!granted.isEmpty()) callback.onGranted(granted, denied.isEmpty());
            if (!denied.isEmpty()) callback.onDenied(denied, never);
        }

        private void remove() {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
