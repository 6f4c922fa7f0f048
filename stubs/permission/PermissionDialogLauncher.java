// Stand-in for the fluent runtime-permission library the app uses (XXPermissions style, served
// only from JitPack): collect permissions, request them, get a PermissionCallback. It answers from
// the permissions the app already holds (ContextCompat.checkSelfPermission), on the main thread
// after the caller has finished setting up, and asks the system for nothing itself.
package permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PermissionDialogLauncher {
    private final Context context;
    private final ArrayList<String> permissions = new ArrayList<>();
    private PermissionCallback callback;
    private Runnable grantedAction;
    private boolean posted;

    public PermissionDialogLauncher(Context context) {
        this.context = context;
    }

    public PermissionDialogLauncher addPermission(String permission) {
        permissions.add(permission);
        return this;
    }

    public PermissionCallback getCallback() {
        return callback;
    }

    public PermissionDialogLauncher setCallback(PermissionCallback callback) {
        this.callback = callback;
        post();
        return this;
    }

    /** Runs action once every permission is granted. */
    public PermissionDialogLauncher onGranted(Runnable action) {
        this.grantedAction = action;
        post();
        return this;
    }

    public void request(String... permissions) {
        this.permissions.addAll(Arrays.asList(permissions));
        post();
    }

    public void request(PermissionCallback callback) {
        this.callback = callback;
        post();
    }

    private void post() {
        if (posted) return;
        posted = true;
        new Handler(Looper.getMainLooper()).post(this::deliver);
    }

    private void deliver() {
        posted = false;
        ArrayList<String> granted = new ArrayList<>();
        ArrayList<String> denied = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) == PackageManager.PERMISSION_GRANTED) {
                granted.add(p);
            } else {
                denied.add(p);
            }
        }
        boolean all = denied.isEmpty();
        if (!granted.isEmpty() || all) {
            if (callback != null) callback.onGranted(granted, all);
        }
        if (all && grantedAction != null) grantedAction.run();
        if (!denied.isEmpty() && callback != null) callback.onDenied(denied, false);
    }

    /** Opens the app's system settings page, where the user grants the permissions by hand. */
    public static void show(Activity activity, List<String> permissions) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }

    public static void showSettingsDialog(Activity activity, List<String> permissions) {
        show(activity, permissions);
    }

    public static void openPermissionSettings(Activity activity, List<String> permissions) {
        show(activity, permissions);
    }
}
