/*
 * Shows a pay passcode dialog whose callback deletes the given card, then reloads the card list
 * into cardsFlow. Both steps run in the activity's lifecycleScope, so they stop if that scope is
 * cancelled.
 */
package com.zaldevan.yeyu.ui.wallet

import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.dialog.PayPasscodeDialog
import com.zaldevan.yeyu.launchRequest
import com.zaldevan.yeyu.entities.ReqSandCardDelete
import com.zaldevan.yeyu.entities.RespSandCard
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

internal class PasscodeDialogAction(
    private val activity: AlipayWithhdrawActivity,
    private val card: RespSandCard
) : () -> Unit {
    override fun invoke() {
        PayPasscodeDialog(
            activity,
            null,
            "",
            { secondaryId: String ->
                activity.lifecycleScope.launch {
                    // Delete the card, then reload the card list
                    try {
                        // The card id is sent as a string together with the string the dialog
                        // passed in.
                        activity.service.deleteSandCard(ReqSandCardDelete(card.id.toString(), secondaryId))
                    } catch (e: CancellationException) {
                        // Rethrown so that cancelling the scope stops the coroutine instead of
                        // showing a toast.
                        throw e
                    } catch (e: Exception) {
                        // Falls back to toString when the message is null.
                        Toast.makeText(activity, e.message ?: e.toString(), Toast.LENGTH_SHORT).show()
                        return@launch
                    }
                    // Runs only after deleteSandCard returns; if it throws, the failure is shown and
                    // the list is not reloaded.
                    activity.lifecycleScope.launchRequest(
                        activity,
                        {
                            activity.service.listSandCards()
                        },
                        {
                            // Pushes the list returned by listSandCards to cardsFlow.
                            activity.cardsFlow.emit(it)
                        })
                }
            }
        ).show()
    }
}
