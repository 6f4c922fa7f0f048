package permission;

import java.util.ArrayList;

/**
 * The outcome of a {@link PermissionDialogLauncher} request: the permissions granted (and whether
 * that is all of them), and the ones denied (and whether the system will no longer ask).
 */
public interface PermissionCallback {
    void onGranted(ArrayList<String> permissions, boolean allGranted);

    default void onDenied(ArrayList<String> permissions, boolean neverAskAgain) {
    }
}
