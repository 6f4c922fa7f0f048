/*
 * Renders two full-width buttons as one item of a lazy list. The outlined button opens
 * AlipayWithdrawNewActivity through the activity's newLauncher and passes code as the "code"
 * extra. The confirm button reads state only when it is tapped. If a card is selected, it returns
 * that card to the caller as the "result" extra with RESULT_OK and closes the activity.
 */
package com.zaldevan.yeyu.ui.wallet

import android.app.Activity
import android.content.Intent
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zaldevan.yeyu.entities.RespSandCard

internal class GreetingButtons(
    private val activity: AlipayWithhdrawActivity,
    private val code: String,
    private val state: State<RespSandCard?>
) {

    @Composable
    operator fun LazyItemScope.invoke() {
        // The Int parameter is ignored, and the click handler below passes 0 only to satisfy the
        // signature.
        var lambda = { _: Int ->
            val intent = Intent(activity, AlipayWithdrawNewActivity::class.java)
            intent.putExtra("code", code)
            activity.newLauncher.launch(intent)
        }
        OutlinedButton(
            onClick = { lambda(0) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
        ) {
            Icon(imageVector = Icons.Default.Add, contentDescription = "")
            Spacer(modifier = Modifier.width(8.dp))
            Text(text = "新增支付宝")
        }
        Button(
            onClick = {
                state.value?.let {
                    // This runs only when a card is selected, so a tap with state.value null does
                    // nothing. The new empty Intent only carries the result, and setResult comes
                    // before finishing so that the caller receives it.
                    val intent = Intent()
                    intent.putExtra("result", it)
                    activity.setResult(Activity.RESULT_OK, intent)
                    activity.finishAfterTransition()
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
        ) {
            Text(text = "确认")
        }
    }

}
