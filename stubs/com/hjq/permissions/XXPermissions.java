// Replaces XXPermissions (com.hjq.permissions) for this build: asks for runtime permissions through
// Android's own API (ContextCompat.checkSelfPermission, and the activity's permission request,
// whose result comes back through the ComponentActivity's ActivityResultRegistry).
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.util.Log;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public final class XXPermissions {
    private static final String TAG = "XXPermissions";
    private static final int REQUEST_CODE = 1025;
    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    private final Activity activity;
    private final Set<String> permissions = new LinkedHashSet<>();
    private boolean checkManifest = true;

    private XXPermissions(Activity activity) {
        this.activity = activity;
    }

    public static XXPermissions with(Activity activity) {
        return new XXPermissions(activity);
    }

    /** Skips the check that each permission is declared in the manifest. */
    public XXPermissions unchecked() {
        checkManifest = false;
        return this;
    }

    public XXPermissions permission(String... permissions) {
        this.permissions.addAll(Arrays.asList(permissions));
        return this;
    }

    public XXPermissions permission(String[]... groups) {
        for (String[] group : groups) {
            permissions.addAll(Arrays.asList(group));
        }
        return this;
    }

    public static boolean isGranted(Context context, String permission) {
        return permission != null
                && ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Opens the system settings page of this app, where the user can grant what was refused. */
    public static void startPermissionActivity(Activity activity, List<String> permissions) {
        // The permissions argument is ignored and the app details page always opens, while
        // XXPermissions chooses a settings page for the permissions given.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }

    /**
     * Reports onGranted (the granted ones) and then onDenied (the refused ones). Permissions held
     * already are not asked for again.
     */
    public void request(OnPermissionCallback callback) {
        if (checkManifest) {
            warnUndeclared();
        }
        final List<String> granted = new ArrayList<>();
        List<String> ask = new ArrayList<>();
        for (String permission : permissions) {
            (isGranted(activity, permission) ? granted : ask).add(permission);
        }
        if (ask.isEmpty()) {
            callback.onGranted(granted, true);
            return;
        }
        String[] asked = ask.toArray(new String[0]);
        if (!(activity instanceof ComponentActivity)) {
            // Without an ActivityResultRegistry the result goes to the activity alone.
            ActivityCompat.requestPermissions(activity, asked, REQUEST_CODE);
            return;
        }
        final ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = ((ComponentActivity) activity).getActivityResultRegistry().register(
                TAG + "#" + NEXT_KEY.getAndIncrement(),
                new ActivityResultContracts.RequestMultiplePermissions(),
                (Map<String, Boolean> result) -> {
                    launcher[0].unregister();
                    List<String> denied = new ArrayList<>();
                    boolean never = false;
                    for (String permission : asked) {
                        if (Boolean.TRUE.equals(result.get(permission))) {
                            granted.add(permission);
                        } else {
                            denied.add(permission);
                            never |= !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
                        }
                    }
                    if (!granted.isEmpty()) {
                        callback.onGranted(granted, denied.isEmpty());
                    }
                    if (!denied.isEmpty()) {
                        callback.onDenied(denied, never);
                    }
                });
        launcher[0].launch(asked);
    }

    private void warnUndeclared() {
        try {
            PackageInfo info = activity.getPackageManager()
                    .getPackageInfo(activity.getPackageName(), PackageManager.GET_PERMISSIONS);
            List<String> declared = info.requestedPermissions == null
                    ? new ArrayList<>() : Arrays.asList(info.requestedPermissions);
            for (String permission : permissions) {
                if (!declared.contains(permission)) {
                    // This stub only logs a warning, whereas XXPermissions throws for a permission
                    // that is not in the manifest when the app is debuggable.
                    Log.w(TAG, permission + " is not declared in the manifest, so the system refuses it");
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.w(TAG, "own package not found", e);
        }
    }
}
