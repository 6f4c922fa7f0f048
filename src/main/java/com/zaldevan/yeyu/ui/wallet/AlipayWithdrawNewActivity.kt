/*
 * Shows a form for adding either an Alipay account or a bank card, chosen by the "code" string
 * extra from the launching intent. onCreate reads that extra and hands it to Greeting2, which
 * keeps the typed fields in remembered Compose state. On confirm, the "alipay" path adds "name
 * account" to the string set in Settings and returns the values to the caller. Any other code
 * shows PayPasscodeDialog and sends a ReqSandCardAuth through SandPayApi inside launchRequest.
 */
package com.zaldevan.yeyu.ui.wallet

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import app.dialog.PayPasscodeDialog
import app.services.SandPayApi
import com.zaldevan.yeyu.data.Settings
import com.zaldevan.yeyu.entities.ReqSandCardAuth
import com.zaldevan.yeyu.launchRequest
import com.zaldevan.yeyu.ui.base.BaseActivity
import com.zaldevan.yeyu.ui.compose.theme.NightStalkerTheme
import org.kodein.di.android.retainedDI
import org.kodein.di.instance
import androidx.compose.foundation.layout.RowScope

class AlipayWithdrawNewActivity : BaseActivity() {
    /**
     * The DI container extends parentDI, so SandPayApi and Settings below resolve from the parent
     * bindings on first access.
     */
    override val di by retainedDI { extend(parentDI) }
    private val service: SandPayApi by instance<SandPayApi>()
    private val setting: Settings by instance()


    /**
     * Any code other than "alipay" gets the bank-card layout, with the two extra fields for ID
     * number and phone.
     */
    @Composable
    fun Greeting2(code: String) {
        val name = remember { mutableStateOf("") }
        val account = remember { mutableStateOf("") }
        val code1 = remember { mutableStateOf("") }
        val code2 = remember { mutableStateOf("") }
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = { finishAfterTransition() }, content = {
                    Icon(Icons.Filled.ArrowBack, contentDescription = null)
                })
                Text(text = if (code == "alipay") "添加支付宝账户" else "添加银行卡")
            }
            Spacer(modifier = Modifier.height(16.dp))
            OutlinedTextField(
                value = name.value,
                onValueChange = { name.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("姓名") }
            )
            Spacer(modifier = Modifier.height(16.dp))
            OutlinedTextField(
                value = account.value,
                onValueChange = { account.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("账号") }
            )
            if (code != "alipay") {
                Spacer(modifier = Modifier.height(16.dp))
                OutlinedTextField(
                    value = code1.value,
                    onValueChange = { code1.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text("身份证号") }
                )
                Spacer(modifier = Modifier.height(16.dp))
                OutlinedTextField(
                    value = code2.value,
                    onValueChange = { code2.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text("手机号") }
                )
            }

            Spacer(modifier = Modifier.height(16.dp))
            // Starts at 0, so the first tap always passes the 2-second check, since the current
            // epoch time is far above 2000.
            val lastClickTime = remember { mutableStateOf(0L) }
            Button(
                onClick = {
                    val currentTime = System.currentTimeMillis()
                    if (currentTime - lastClickTime.value > 2000) { // 2秒防抖
                        setting.edit {
                            if(code == "alipay") {
                                // Copies the stored set and adds the combined entry, so an
                                // identical "name account" string adds nothing new.
                                putStringSet(setting.alipays.key(),
                                    setting.alipays.get().toMutableSet().apply {
                                        add("${name.value} ${account.value}")
                                    })
                                // The caller gets the two fields separately plus the same combined
                                // string that was stored in the set.
                                val data = Intent()
                                data.putExtra ("name", name.value)
                                data.putExtra ("account", account.value)
                                data.putExtra ("result", "${name.value} ${account.value}")
                                setResult(Activity.RESULT_OK, data)
                                finishAfterTransition()
                            } else {
                                // Inside this callback, the dialog's String argument shadows the
                                // outer code, so only the card path's request sees it.
                                PayPasscodeDialog(this@AlipayWithdrawNewActivity, null, "", { code: String ->
                                    launchRequest(lifecycleScope, this@AlipayWithdrawNewActivity, {
                                        // The ReqSandCardAuth arguments are, in order: the phone
                                        // field (code2), the dialog string, the account, the name,
                                        // and the ID field (code1).
                                        service.authSandCard(ReqSandCardAuth(code2.value, code, account.value, name.value, code1.value))
                                    }) {
                                        // This block is the last one given to launchRequest and
                                        // closes the screen; this path makes no setResult call.
                                        finishAfterTransition()
                                    }
                                }).show()
                            }
                            // The timestamp is set on both paths, including the card path, where
                            // it is set as soon as the dialog is shown rather than after the
                            // request.
                            lastClickTime.value = System.currentTimeMillis()
                        }
                    }
                },
                modifier = Modifier.fillMaxWidth(),
                content = { Text("确定") }
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws a NullPointerException if the launching intent carries no "code" extra.
        val code = intent.getStringExtra("code")!!
        setContent {
            NightStalkerTheme {
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = MaterialTheme.colors.background
                ) {
                    Greeting2(code)
                }
            }
        }
    }
}

/**
 * Top-level composable slot lambdas with the same icon and label content as the form. The phone
 * label here reads "预留电话号", unlike the form's "手机号".
 */
val backIconLambda: @Composable () -> Unit = { Icon(Icons.Default.ArrowBack, contentDescription = "") }
val nameLabelLambda: @Composable () -> Unit = { Text("姓名") }
val accountLabelLambda: @Composable () -> Unit = { Text("账号") }
val idCardLabelLambda: @Composable () -> Unit = { Text("身份证号") }
val phoneLabelLambda: @Composable () -> Unit = { Text("预留电话号") }
/**
 * Has a RowScope receiver, so it matches the content slot type of Button.
 */
val confirmButtonLambda: @Composable RowScope.() -> Unit = { Text("确定") }
