/*
 * Shows a list for picking either an Alipay account or a bank card, chosen by the "code" intent
 * extra. In Alipay mode, onCreate parses the saved Alipay entries from Settings once. In bank-card
 * mode, onResume fetches the cards from SandService on every resume. Both paths emit into
 * cardsFlow, which Greeting collects together with accountFlow and passes to ListItemContent and
 * GreetingButtons. Results from activities started through newLauncher go to
 * AlipayWithhdrawLauncherResult.
 */
package com.zaldevan.yeyu.ui.wallet

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import com.zaldevan.yeyu.data.Settings
import com.zaldevan.yeyu.entities.RespSandCard
import com.zaldevan.yeyu.launchRequest
import com.zaldevan.yeyu.services.SandService
import com.zaldevan.yeyu.ui.base.BaseActivity
import com.zaldevan.yeyu.ui.compose.theme.NightStalkerTheme
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import org.kodein.di.DI
import org.kodein.di.android.retainedDI
import org.kodein.di.instance
import androidx.compose.foundation.layout.RowScope

class AlipayWithhdrawActivity : BaseActivity() {
    /**
     * extend(parentDI) lets the parent container's bindings, such as Settings and SandService,
     * resolve here.
     */
    override val di: DI by retainedDI { extend(parentDI) }

    /**
     * Both delegates resolve lazily on first access, which happens in onCreate or onResume.
     */
    internal val settings by instance<Settings>()
    internal val service by instance<SandService>()

    var airFlow = MutableSharedFlow<List<RespSandCard>>(1)
    /**
     * A replay of 1 keeps the latest list, so a collector that starts after the emit still
     * receives it.
     */
    val cardsFlow = MutableSharedFlow<List<RespSandCard>>(1)
    /**
     * This is set from the intent in onCreate. The value "alipay" selects Alipay mode, and any
     * other value selects bank-card mode.
     */
    var code = ""

    /**
     * The account picked in the list; the confirm button hands it back to the caller.
     */
    val accountFlow = MutableSharedFlow<RespSandCard>(1)

    /**
     * This is registered as a field initializer, before the activity starts, as the Activity
     * Result API requires. Handling runs in lifecycleScope, so it is cancelled if the activity is
     * destroyed.
     */
    val newLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
        lifecycleScope.launch {
            AlipayWithhdrawLauncherResult(this@AlipayWithhdrawActivity, activityResult).handle()
        }

    }

    @Composable
    fun Greeting(code: String) {
        val airTickets by airFlow.collectAsState(null)
        val cards by cardsFlow.collectAsState(emptyList())
        // This is kept as a State object rather than delegated, so the list items and buttons
        // receive the same live holder.
        val selected = accountFlow.collectAsState(null)
        Column(verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
            Row(verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.padding(horizontal = 16.dp)
            ) {
                IconButton(onClick = { finishAfterTransition() }) {
                    Icon(
                        imageVector = Icons.Filled.ArrowBack,
                        tint = MaterialTheme.colors.primary,
                        contentDescription = "",
                        modifier = Modifier.size(64.dp).background(MaterialTheme.colors.onPrimary)
                    )
                }
                Text(if (code == "alipay") "选择支付宝账户" else "选择银行卡")
            }
            // The scope survives recomposition and is handed to every list item.
            val scope = rememberCoroutineScope()
            // Both kinds list their entries the same way; the buttons below add one or confirm the
            // choice.
            if (code != "alipay") {
                LazyColumn() {
                    // With an empty list, only the buttons item is shown.
                    items(cards.size) { index ->
                        with(ListItemContent(cards, scope, this@AlipayWithhdrawActivity, selected)) { invoke(index) }
                    }
                    item {
                        with(GreetingButtons(this@AlipayWithhdrawActivity, code, selected)) { invoke() }
                    }
                }
            } else {
                LazyColumn() {
                    items(cards.size) { index ->
                        with(ListItemContent(cards, scope, this@AlipayWithhdrawActivity, selected)) { invoke(index) }
                    }
                    item {
                        with(GreetingButtons(this@AlipayWithhdrawActivity, code, selected)) { invoke() }
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The launching intent must carry "code", or the `!!` throws here.
        code = intent.getStringExtra("code")!!
        lifecycleScope.launch {
            if (code == "alipay") {
                // For example, the entry "a b" yields item[1]="b" as the fourth argument and
                // item[0]="a" as the tenth. Parts after the second are ignored, and an entry
                // without a space throws an index error. The list is emitted only once, not on
                // resume.
                cardsFlow.emit(settings.alipays.get().map {
                    // Each saved Alipay entry holds two space-separated parts
                    val item = it.split(" ")
                    RespSandCard(
                        "alipay", "支付宝", "", item[1], 0, "", 0L, "", "",
                        item[0], "", "", 0, 0,
                    )

                })
            }
        }
        setContent {
            NightStalkerTheme {
                Greeting(code)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (code != "alipay") {
            // The bank-card list is reloaded on every resume, so it reflects changes made while
            // the activity was in the background. A null result throws at the `!!`.
            lifecycleScope.launchRequest(this, { service.listSandCards() }) {
                cardsFlow.emit(it!!)
            }
        }
    }
}

val withdrawBackIconLambda: @Composable () -> Unit = { Icon(Icons.Default.ArrowBack, contentDescription = "") }
/**
 * The RowScope receiver matches the content-slot signature of Material buttons.
 */
val outlinedAddLambda: @Composable RowScope.() -> Unit = { Text("新增") }
val filledConfirmLambda: @Composable RowScope.() -> Unit = { Text("确定") }
val outlinedAddSecondLambda: @Composable RowScope.() -> Unit = { Text("新增") }
val filledConfirmSecondLambda: @Composable RowScope.() -> Unit = { Text("确定") }
