/*
 * Logs the current account out of the TUI IM login inside the activity's lifecycle coroutine, and
 * runs the caller's block only after that logout reports success; a failure shows a toast instead.
 */
package com.zaldevan.yeyu.ui.settings

import androidx.lifecycle.lifecycleScope
import app.ui.AppDependencies
import app.ui.ImageUtils
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import kotlinx.coroutines.launch

fun SwitchAccountActivity.reLoginTim(block: () -> Unit) {
    lifecycleScope.launch {
        AppDependencies.globalViewModel.user
        TUILogin.logout(
            object : TUICallback() {
                override fun onError(errCode: Int, errMsg: String?) {
                    ImageUtils.showToast(this@reLoginTim, "退出失败$errCode,$errMsg")
                }

                override fun onSuccess() {
                    // The block never runs on the error path, so callers only continue when logout
                    // succeeded.
                    block()
                }

            }
        )
    }
}
