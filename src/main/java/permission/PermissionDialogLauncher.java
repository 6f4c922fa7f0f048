package permission;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Asks for runtime permissions: collect them (addPermission / permission / request(String...)),
 * then set the callback (setCallback / request(callback) / onGranted(block)), which starts the
 * request. Permissions already held are answered at once; the others go through the system dialog
 * of the hosting FragmentActivity. MANAGE_EXTERNAL_STORAGE counts as held below Android 11 or when
 * the app is the external-storage manager.
 */
public final class PermissionDialogLauncher {
    private static final String MANAGE_STORAGE = "android.permission.MANAGE_EXTERNAL_STORAGE";

    private final Context context;
    private final List<String> permissions = new ArrayList<>();
    private PermissionCallback callback;

    public PermissionDialogLauncher(Context context) {
        this.context = context;
    }

    public PermissionDialogLauncher addPermission(String... names) {
        permissions.addAll(Arrays.asList(names));
        return this;
    }

    public PermissionDialogLauncher permission(String... names) {
        return addPermission(names);
    }

    public PermissionDialogLauncher request(String... names) {
        return addPermission(names);
    }

    public PermissionCallback getCallback() {
        return callback;
    }

    /** Sets the callback and starts the request. */
    public void setCallback(PermissionCallback callback) {
        this.callback = callback;
        start();
    }

    public void request(PermissionCallback callback) {
        setCallback(callback);
    }

    /** Runs block once every requested permission is granted; a denial does nothing. */
    public void onGranted(Function0<Unit> block) {
        setCallback((granted, all) -> {
            if (all) {
                block.invoke();
            }
        });
    }

    private boolean held(String permission) {
        if (MANAGE_STORAGE.equals(permission)) {
            return Build.VERSION.SDK_INT < 30 || Environment.isExternalStorageManager();
        }
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private void start() {
        ArrayList<String> granted = new ArrayList<>();
        ArrayList<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            (held(permission) ? granted : missing).add(permission);
        }
        Activity activity = findActivity(context);
        if (missing.isEmpty() || !(activity instanceof FragmentActivity)) {
            deliver(granted, missing, false);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.launcher = this;
        fragment.names = missing.toArray(new String[0]);
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                .add(fragment, "permission.request").commitAllowingStateLoss();
    }

    private void deliver(ArrayList<String> granted, ArrayList<String> denied, boolean neverAskAgain) {
        if (callback == null) {
            return;
        }
        if (!granted.isEmpty()) {
            callback.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            callback.onDenied(denied, neverAskAgain);
        }
    }

    /** Opens this app's settings page, where the user can grant the permissions by hand. */
    public static void openPermissionSettings(Context context, List<String> permissions) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void showSettingsDialog(Context context, List<String> permissions) {
        openPermissionSettings(context, permissions);
    }

    public static void show(Context context, List<String> permissions) {
        openPermissionSettings(context, permissions);
    }

    private static Activity findActivity(Context context) {
        Context current = context;
        while (current != null) {
            if (current instanceof Activity) {
                return (Activity) current;
            }
            current = current instanceof ContextWrapper ? ((ContextWrapper) current).getBaseContext() : null;
        }
        return null;
    }

    /** Headless fragment that shows the system dialog and reports back. */
    public static final class RequestFragment extends Fragment {
        PermissionDialogLauncher launcher;
        String[] names;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (launcher == null) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(names, 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] requested, @NonNull int[] results) {
            ArrayList<String> granted = new ArrayList<>();
            ArrayList<String> denied = new ArrayList<>();
            boolean neverAskAgain = false;
            for (String permission : launcher.permissions) {
                if (launcher.held(permission)) {
                    granted.add(permission);
                } else {
                    denied.add(permission);
                    // Denied without the rationale flag: the system no longer shows the dialog.
                    if (!shouldShowRequestPermissionRationale(permission)) {
                        neverAskAgain = true;
                    }
                }
            }
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            launcher.deliver(granted, denied, neverAskAgain);
        }
    }
}
