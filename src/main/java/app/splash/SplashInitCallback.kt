/*
 * Handles the result of IM SDK setup during splash. On error it shows the code and description in
 * a toast and logs out. On success it opens MainActivity and then finishes the splash screen.
 */
package app.splash

import app.ui.ImageUtils

import android.content.Intent
import com.tencent.imsdk.v2.V2TIMCallback
import com.zaldevan.yeyu.ui.MainActivity
import com.zaldevan.yeyu.ui.SplashActivity

internal class SplashInitCallback(private val activity: SplashActivity) : V2TIMCallback {
    override fun onError(code: Int, desc: String) {
        ImageUtils.showToast(activity, "$code $desc")
        activity.logout()
    }

    override fun onSuccess() {
        activity.startActivity(Intent(activity, MainActivity::class.java))
        activity.finishAfterTransition()
    }
}
