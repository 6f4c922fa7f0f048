package com.zaldevan.yeyu.ui.groupSettings

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import com.zaldevan.yeyu.data.kickGroupMembers
import kotlinx.coroutines.launch
import java.io.File

/**
 * Result handlers of the settings screen by type: 0 gets the picked image and sends it to the
 * crop screen, whose result goes to updateAvatarLauncher; any other value gets the members picked
 * in GroupPickActivity and removes them from the group.
 */
class GroupActivityCallback(private val activity: GroupSettingsActivity, private val type: Int) :
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) return
        when (type) {
            0 -> result.data?.data?.let { uri ->
                // The crop screen writes into this file, which updateAvatar uploads.
                val avatarFile = File(Environment.getExternalStorageDirectory(), ".avatar.jpg")
                avatarFile.delete()
                avatarFile.createNewFile()
                val intent = Intent("com.android.camera.action.CROP")
                intent.setDataAndType(uri, "image/*")
                intent.putExtra("crop", "true")
                intent.putExtra("aspectX", 1)
                intent.putExtra("aspectY", 1)
                intent.putExtra("outputX", 300)
                intent.putExtra("outputY", 300)
                intent.putExtra("scale", true)
                intent.putExtra("scaleUpIfNeeded", true)
                intent.putExtra("return-data", false)
                intent.putExtra("output", Uri.fromFile(avatarFile))
                intent.putExtra("outputFormat", Bitmap.CompressFormat.PNG.toString())
                intent.putExtra("noFaceDetection", true)
                activity.updateAvatarLauncher.launch(intent)
            }

            else -> {
                val members = result.data?.getStringArrayListExtra("result")
                if (members.isNullOrEmpty()) return
                // Removed in the IM group first, then on the server; the group info reloads after.
                activity.sbtx3.kickGroupMembers(activity.groupId, members)
                activity.lifecycleScope.launch {
                    deleteGroupMembers(activity, members)
                    reloadGroupAfterKickOff(activity)
                }
            }
        }
    }
}
