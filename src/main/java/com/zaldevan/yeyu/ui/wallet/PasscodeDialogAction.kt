package com.zaldevan.yeyu.ui.wallet

import androidx.lifecycle.lifecycleScope
import app.dialog.PayPasscodeDialog
import com.zaldevan.yeyu.collectInLifecycle
import com.zaldevan.yeyu.entities.ReqSandCardDelete
import com.zaldevan.yeyu.entities.RespSandCard
import kotlinx.coroutines.launch

private class PasscodeDialogAction(
    private val activity: AlipayWithhdrawActivity,
    private val card: RespSandCard
) : () -> Unit {
    override fun invoke() {
        // The dialog's callback value goes into the delete request alongside the card id as a
        // string.
        PayPasscodeDialog(
            activity,
            null,
            "",
            { secondaryId ->
                activity.lifecycleScope.launch {
                    // Delete the card, then reload the card list
                    activity.serviceDelegate.value.deleteSandCard(ReqSandCardDelete(card.id.toString(), secondaryId))
                    // Runs only after deleteSandCard returns; if it throws, the coroutine ends and
                    // the list is not reloaded.
                    activity.lifecycleScope.collectInLifecycle(
                        activity,
                        {
                            activity.serviceDelegate.value.listSandCards()
                        },
                        {
                            activity.cardsFlow.emit(it)
                        })
                }
            }
        ).show()
    }
}
