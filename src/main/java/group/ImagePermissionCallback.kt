/*
 * Handles the permission result before a group image is picked. Only when every requested
 * permission is granted does it launch an image picker through cropPhotoLauncher. Otherwise it
 * shows a toast, and a permanent denial also opens the settings page for the denied permissions.
 */
package group

import android.content.Intent
import app.ui.ImageUtils
import com.zaldevan.yeyu.ui.groupSettings.GroupSettingsActivity
import permission.PermissionCallback
import permission.PermissionDialogLauncher

class ImagePermissionCallback(private val activity: GroupSettingsActivity) : PermissionCallback {

    override fun onDenied(
        permissions: java.util.ArrayList<String?>,
        isAlwaysDenied: Boolean
    ) {
        if (isAlwaysDenied) {
            ImageUtils.showToast(activity, "被永久拒绝授权，请手动授予权限")
            PermissionDialogLauncher.openPermissionSettings(activity, permissions)
        } else {
            ImageUtils.showToast(activity, "获取权限失败")
        }
    }

    override fun onGranted(permissions: java.util.ArrayList<String?>, isAllGranted: Boolean) {
        if (isAllGranted) {
            activity.cropPhotoLauncher.launch(Intent(Intent.ACTION_PICK).apply {
                type = "image/*"
            })
        } else {
            ImageUtils.showToast(activity, "获取部分权限成功，但部分权限未正常授予")
        }
    }
}
