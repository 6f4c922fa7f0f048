/*
 * Uploads an avatar image from external storage through fileService as a multipart part named
 * "file", then writes the returned URL into the group's faceUrl via refreshGroupInfo.
 */
package com.zaldevan.yeyu.ui.groupSettings

import android.os.Environment
import com.zaldevan.yeyu.data.refreshGroupInfo
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

suspend fun GroupSettingsActivity.updateAvatar(){
    // Nothing to upload without a stored token
    settings
       .token
       .get()
       ?: return

    val file = File(
       Environment.getExternalStorageDirectory(),
       ".avatar.jpg"
    )

    val result = fileService
       .uploadFile(
          MultipartBody.Part.createFormData(
             "file",
             file.name,
             file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
          )
       )

    // A missing response body or data field sets faceUrl to null rather than keeping the old
    // value.
    sbtx3.refreshGroupInfo(groupId) { group -> group.faceUrl = result.body()?.data }
 }
