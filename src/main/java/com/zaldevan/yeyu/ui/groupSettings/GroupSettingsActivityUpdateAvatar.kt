package com.zaldevan.yeyu.ui.groupSettings

import android.os.Environment
import com.zaldevan.yeyu.data.refreshGroupInfo
import java.io.File
import o00OOO.o00Oo0_2
import o00OOO.o00Ooo_2
import o00OOO.o0ooOOo_2

suspend fun GroupSettingsActivity.updateAvatar(){
    // Nothing to upload without a stored token
    settingsDelegate
       .value
       .token
       .get()
       ?: return

    // Always uploads this fixed file from the external storage root.
    val file = File(
       Environment.getExternalStorageDirectory(),
       ".avatar.jpg"
    )

    val result = fileServiceDelegate
       .value
       .uploadFile(
          o00Ooo_2.OooO0OO.OooO0O0(
             file.name,
             o0ooOOo_2(
                file,
                o00Oo0_2.OooO0O0("multipart/form-data")
             )
          )
       )

    // Runs only after the upload returns, so the refreshed group gets the new URL; an exception
    // from uploadFile skips this step.
    refreshGroupInfo(
       repository = sbtx3,
       groupId = groupId,
       callback = { group -> group.avatar = result.url }
    )
 }
