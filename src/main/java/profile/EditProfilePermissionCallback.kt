package profile

import android.content.Intent
import app.ui.ImageUtils
import com.zaldevan.yeyu.ui.profile.EditProfileActivity
import permission.PermissionCallback
import permission.PermissionDialogLauncher

/**
 * Outcome of the storage permission asked for before the avatar is picked. When granted, the
 * gallery opens for request 0 of EditProfileActivity.onActivityResult, which crops the picked
 * image and uploads it.
 */
class EditProfilePermissionCallback(private val activity: EditProfileActivity) : PermissionCallback {
    override fun onGranted(permissions: ArrayList<String>, all: Boolean) {
        if (all) {
            val intent = Intent(Intent.ACTION_PICK)
            intent.type = "image/*"
            activity.startActivityForResult(intent, 0)
        } else {
            ImageUtils.showToast(activity, "获取部分权限成功，但部分权限未正常授予")
        }
    }

    override fun onDenied(permissions: ArrayList<String>, never: Boolean) {
        if (never) {
            ImageUtils.showToast(activity, "被永久拒绝授权，请手动授予权限")
            PermissionDialogLauncher.openPermissionSettings(activity, permissions)
        } else {
            ImageUtils.showToast(activity, "获取权限失败")
        }
    }
}
