/*
 * Sends the transfer once the note is known and hands the outcome back to TransferActivity. It is
 * invoked as a function with the note and posts a ReqSendTransfer from a coroutine tied to the
 * activity's lifecycle. On success it returns the transfer details as the activity result and
 * closes the screen; otherwise it shows a toast.
 */
package com.zaldevan.yeyu.ui.chat.transfer

import app.ui.ImageUtils

import android.app.Activity
import android.content.Intent
import android.widget.Toast.LENGTH_SHORT
import androidx.lifecycle.lifecycleScope
import com.zaldevan.yeyu.entities.ReqSendTransfer
import kotlinx.coroutines.launch
import java.io.Serializable

internal class TransferSendLauncher(
    private val activity: TransferActivity,
    private val money: Double,
    private val describe: String
) : (String) -> Unit {

    override fun invoke(note: String) {
        activity.lifecycleScope.launch {
            try {
                val response = activity.envelopService.sendTransfer(
                    ReqSendTransfer(
                        activity.chatInfo.id,
                        money, note, describe
                    )
                )
                // Only code 200 counts as success. For any other code the server message is
                // toasted and the screen stays open.
                if (response.code == 200) {
                    val intent = Intent()
                    intent.putExtra("receiverId", activity.chatInfo.id)
                    intent.putExtra("transferId", response.data as Serializable?)
                    // A display string with two decimals, so 12.5 gives ¥12.50.
                    intent.putExtra("money", String.format("¥%.2f", money))
                    intent.putExtra("describe", describe)
                    activity.setResult(Activity.RESULT_OK, intent)
                    activity.finishAfterTransition()
                } else {
                    ImageUtils.showToastWithDuration(activity, LENGTH_SHORT, response.message)
                }
            } catch (e: Throwable) {
                // Any exception from the request is printed and its message toasted, leaving the
                // screen open.
                e.printStackTrace()
                ImageUtils.showToast(activity, e.message)
            }
        }
    }

}
