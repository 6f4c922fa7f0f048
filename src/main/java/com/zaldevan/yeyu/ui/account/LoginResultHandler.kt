/*
 * Handles a login response: it first dismisses the fragment's progress dialog. Any code other than
 * 200 shows the server message as a toast. On 200 it opens MainActivity and finishes the account
 * activity.
 */
package com.zaldevan.yeyu.ui.account

import android.content.Intent
import android.widget.Toast
import app.ui.ImageUtils
import com.zaldevan.yeyu.entities.RespResult
import com.zaldevan.yeyu.ui.MainActivity

internal class LoginResultHandler(
    private val fragment: CaptchaFragment
) : (RespResult<String>) -> Unit {
    override fun invoke(result: RespResult<String>) {
        fragment.progressDialog?.dismiss()
        if (result.code != 200) {
            ImageUtils.showToastWithDuration(
                fragment.requireActivity(),
                Toast.LENGTH_SHORT,
                result.message
            )
        } else {
            fragment.requireContext().run {
                startActivity(Intent(this, MainActivity::class.java))
            }
            fragment.requireActivity().finishAfterTransition()
        }
    }
}
