// Stand-in for the runtime-permission library's result callback (see PermissionDialogLauncher).
package permission;

import java.util.ArrayList;

public interface PermissionCallback {
    /** all: every requested permission was granted. */
    void onGranted(ArrayList<String> permissions, boolean all);

    /** never: the user chose "don't ask again", so only the settings screen can grant them. */
    void onDenied(ArrayList<String> permissions, boolean never);
}
