/*
 * Handles the result of the permission request made before face verification. When every
 * permission is granted, it starts face detection for the certifyId stored in the fragment's
 * arguments. A partial grant or an ordinary denial only shows a toast. A permanent denial shows a
 * toast, then opens a permission dialog on the hosting activity, or the app's system settings page
 * if no activity can be found.
 */
package ui.authorize

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import com.aliyun.identity.platform.api.IdentityPlatform
import com.zaldevan.yeyu.ui.authorize.AuthorizeLivingFragment
import android.net.Uri
import android.provider.Settings
import app.camera.CallbackAdapter
import permission.PermissionCallback
import permission.PermissionDialogLauncher
import app.ui.ImageUtils

class AuthorizePermissionCallback(
    private val fragment: AuthorizeLivingFragment
) : PermissionCallback {
    override fun onGranted(permissions: ArrayList<String>, all: Boolean) {
        if (all) {
            // If the fragment has no arguments, nothing happens. A missing certifyId is passed on
            // as an empty string.
            fragment.arguments?.let { args ->
                val certifyId = args.getString("certifyId") ?: ""
                IdentityPlatform
                    .getInstance()
                    .faceDetect(certifyId, null, CallbackAdapter(fragment, certifyId))
            }
        } else {
            // With a partial grant, face detection is not started.
            ImageUtils.showToastWithDuration(fragment.requireActivity(), 0, "获取部分权限成功，但部分权限未正常授予")
        }
    }

    override fun onDenied(permissions: ArrayList<String>, never: Boolean) {
        if (never) {
            ImageUtils.showToastWithDuration(fragment.requireActivity(), 0, "被永久拒绝授权，请手动授予权限")
            val context = fragment.requireContext()
            // Walk the wrapper chain to find the hosting activity, if any
            var current: Context? = context
            var activity: Activity? = null
            // Each ContextWrapper is unwrapped through baseContext until an Activity turns up, or
            // until a context that is not a wrapper ends the chain with null.
            while (current != null) {
                if (current is Activity) {
                    activity = current
                    break
                }
                current = if (current is ContextWrapper) current.baseContext else null
            }
            if (activity != null) {
                PermissionDialogLauncher.show(activity, permissions)
            } else {
                // Fallback when no activity is in the chain: opens this app's details page in
                // system settings.
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
                // Starting an activity from a context that is not an Activity requires
                // FLAG_ACTIVITY_NEW_TASK.
                if (context !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
            }
        } else {
            ImageUtils.showToastWithDuration(fragment.requireActivity(), 0, "获取权限失败")
        }
    }
}
