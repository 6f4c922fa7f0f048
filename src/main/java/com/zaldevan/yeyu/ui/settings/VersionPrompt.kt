/*
 * Opens the APK URL in a viewer when the fetched Android version exceeds 1. Otherwise, including
 * on null, it shows an up-to-date toast.
 */
package com.zaldevan.yeyu.ui.settings

import android.content.Intent
import android.net.Uri
import app.ui.ImageUtils
import com.zaldevan.yeyu.entities.RespVer

class VersionPrompt(val activity: AboutActivity) {

    suspend operator fun invoke(ver: RespVer?) {
        if (ver != null && ver.androidVersion > 1) {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(ver.androidApkUrl)))
        } else {
            ImageUtils.showToast(activity, "已经是最新版本")
        }
    }
}
