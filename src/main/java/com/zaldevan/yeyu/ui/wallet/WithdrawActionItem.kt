/*
 * Adds two full-width buttons to the withdraw list. The first opens AlipayWithdrawNewActivity
 * through the activity's newLauncher and passes code as the "code" extra. The second returns the
 * selected card under "result" with RESULT_OK and then closes the activity.
 */
package com.zaldevan.yeyu.ui.wallet

import android.app.Activity
import android.content.Intent
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Button
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zaldevan.yeyu.entities.RespSandCard

class WithdrawActionItem(
    private val activity: AlipayWithhdrawActivity,
    private val code: String,
    private val selectedCard: State<RespSandCard?>
) {

    @androidx.compose.runtime.Composable
    operator fun invoke(p1: LazyItemScope) {
        OutlinedButton(
            onClick = {
                activity.newLauncher.launch(
                    Intent(activity, AlipayWithdrawNewActivity::class.java).apply {
                        // The new-card screen gets the same code that this screen was built with.
                        putExtra("code", code)
                    }
                )
            }, modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 0.dp)
        ) {
            Text(text = "添加银行卡")
        }

        // selectedCard.value is read at click time, so the result carries whatever card is
        // selected then, which may be null. setResult runs before finishing so that the caller
        // receives it.
        Button(onClick = {
            activity.setResult(
                Activity.RESULT_OK,
                Intent().apply { putExtra("result", selectedCard.value) }
            )
            activity.finishAfterTransition()
        }, modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 0.dp)
        ) {
            Text(text = "确认提现")
        }
    }
}
