/*
 * Shows the details of one bill record in a Compose screen and links to a related red-envelope or
 * transfer screen. `onCreate` installs the `BillDetail` composable, which starts with an empty
 * response and shows nothing. A one-time effect then reads the "bid" extra, fetches the record
 * through `BillService` and stores it in remembered state. That state change triggers
 * recomposition, which draws the description, amount, time, balance and an optional action button
 * chosen by the bill type.
 */
package com.zaldevan.yeyu.newgen.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zaldevan.yeyu.entities.ReqBid
import com.zaldevan.yeyu.entities.RespBillDetail
import com.zaldevan.yeyu.newgen.ui.ui.theme.NightalkTheme
import com.zaldevan.yeyu.ui.chat.redEnvelop.RedEnvelopActivity
import com.zaldevan.yeyu.ui.chat.transfer.TransactionActivity
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.closestDI
import org.kodein.di.instance
import com.zaldevan.yeyu.services.BillService

/**
 * Implements `DIAware` so the delegated `instance()` lookup below can resolve dependencies from
 * the container that `closestDI()` supplies.
 */
class BillDetailActivity : ComponentActivity(), DIAware {

    /**
     * `closestDI()` finds the nearest Kodein container reachable from this Activity's context.
     */
    override val di: DI by closestDI()
    /**
     * Resolved through the `di` container on first access, which happens inside the loading effect
     * once the activity is running.
     */
    private val billService: BillService by instance()

    // bill types that link to the red envelope / transfer details
    private val redEnvelopTypes = arrayOf(3, 4)
    /**
     * A type in neither array gets no action button, so only 3, 4, 7 and 8 lead anywhere else.
     */
    private val transferTypes = arrayOf(7, 8)

    /**
     * Drawing depends entirely on `billDetail.value.data`; the whole body is empty while that is
     * null.
     */
    @Composable
    fun BillDetail() {
        Scaffold(
                topBar = {
                    TopAppBar(backgroundColor = Color.White) {
                        // The Box stacks the full-width centred title and the back button, so the
                        // title stays centred across the whole bar rather than in the space left
                        // of the button.
                        Box(modifier = Modifier.fillMaxSize()) {
                            Column(
                                    modifier = Modifier.fillMaxSize(),
                                    verticalArrangement = Arrangement.Center
                            ) {
                                Text(
                                        text = "账单详情",
                                        modifier = Modifier.fillMaxWidth(),
                                        textAlign = TextAlign.Center,
                                        style = TextStyle(fontSize = 18.sp)
                                )
                            }
                            // Closes this screen; the previous activity then shows again.
                            IconButton(
                                    onClick = { finishAfterTransition() },
                                    modifier = Modifier.fillMaxHeight()
                            ) {
                                Icon(imageVector = Icons.Default.ArrowBack, contentDescription = null)
                            }
                        }
                    }
                }
        ) {
            Column {
                // The placeholder response has null data, so nothing below the top bar is drawn
                // until the fetch finishes. `remember` keeps the value across recompositions but
                // not across activity recreation, which starts a fresh fetch.
                val billDetail = remember { mutableStateOf(RespBillDetail(null, null, null)) }

                // The constant key makes the block run once when this composable enters
                // composition, not on each recomposition after `billDetail` changes.
                LaunchedEffect("load") {
                    // A missing "bid" extra yields 0, and that 0 is still sent to the service.
                    val bid = ReqBid(intent.getIntExtra("bid", 0))
                    // Replacing the state value is what causes recomposition and shows the fetched
                    // fields.
                    billDetail.value = billService.getBillDetail(bid)
                }

                // Read after the effect is declared, so the first pass sees the placeholder's null
                // data and later passes see the fetched record.
                val data = billDetail.value.data
                if (data != null) {
                    println(data)
                    Spacer(modifier = Modifier.height(44.dp))
                    Text(
                            text = data.billDescribe ?: "",
                            modifier = Modifier.fillMaxWidth(),
                            textAlign = TextAlign.Center,
                            style = TextStyle(fontSize = 16.sp)
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    Text(
                            text = data.money.toString(),
                            modifier = Modifier.fillMaxWidth(),
                            textAlign = TextAlign.Center,
                            style = TextStyle(fontSize = 28.sp)
                    )
                    Spacer(modifier = Modifier.height(40.dp))
                    // An empty 1dp-high Surface acts as a grey divider; its horizontal padding
                    // insets the line by 16dp on each side.
                    Surface(
                            modifier = Modifier
                                    .height(1.dp)
                                    .fillMaxWidth()
                                    .padding(horizontal = 16.dp),
                            color = Color(0xFFE2E2E2)
                    ) {
                    }
                    // The weighted label fills the free width, so the time value sits at the right
                    // edge; the balance row below uses the same layout.
                    Row(modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp)) {
                        // The label depends on the bill type. For example, type 4 gets the
                        // red-envelope label and type 8 the transfer label. Any unlisted type,
                        // such as 5 or 6, falls to the default label.
                        val timeLabel = when (data.type) {
                            1 -> "充值时间"
                            2 -> "提现时间"
                            3 -> "收到红包时间"
                            4 -> "发出红包时间"
                            7 -> "发出转账时间"
                            8 -> "收到转账时间"
                            else -> "发送时间"
                        }
                        Text(
                                text = timeLabel,
                                modifier = Modifier.weight(1f),
                                style = TextStyle(color = Color(0xFF999999), fontSize = 14.sp)
                        )
                        Text(
                                text = data.createTime ?: "",
                                style = TextStyle(color = Color(0xFF333333), fontSize = 14.sp)
                        )
                    }
                    Row(modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp)) {
                        Text(
                                text = "剩余余额",
                                modifier = Modifier.weight(1f),
                                style = TextStyle(color = Color(0xFF999999), fontSize = 14.sp)
                        )
                        Text(
                                text = data.afterMoney.toString(),
                                style = TextStyle(color = Color(0xFF333333), fontSize = 14.sp)
                        )
                    }
                    // The large gap pushes the optional button well below the details. For types
                    // not in either array, the screen ends at the balance row.
                    Spacer(modifier = Modifier.height(100.dp))
                    // For type 3 or 4, a button opens the red-envelope screen for this bill's
                    // `rid`.
                    if (data.type in redEnvelopTypes) {
                        Button(
                                onClick = {
                                    startActivity(Intent(this@BillDetailActivity, RedEnvelopActivity::class.java).apply {
                                        // The key "extra_rid" must match what `RedEnvelopActivity`
                                        // reads; `data.rid` is captured when the button is
                                        // composed.
                                        putExtra("extra_rid", data.rid)
                                    })
                                },
                                modifier = Modifier
                                        .height(48.dp)
                                        .padding(horizontal = 34.dp)
                                        .fillMaxWidth(),
                                shape = RoundedCornerShape(14.dp),
                                colors = ButtonDefaults.buttonColors(
                                        backgroundColor = Color(0xFF55BD88),
                                        contentColor = Color.White
                                )
                        ) {
                            Text(text = "查看红包")
                        }
                    }
                    // Checked separately from the red-envelope case; the two arrays share no
                    // value, so at most one button appears.
                    if (data.type in transferTypes) {
                        Button(
                                onClick = {
                                    startActivity(Intent(this@BillDetailActivity, TransactionActivity::class.java).apply {
                                        // Passes the bill's `tid` under "extra_tid", the key
                                        // `TransactionActivity` must look up.
                                        putExtra("extra_tid", data.tid)
                                    })
                                },
                                modifier = Modifier
                                        .height(48.dp)
                                        .padding(horizontal = 34.dp)
                                        .fillMaxWidth(),
                                shape = RoundedCornerShape(14.dp),
                                colors = ButtonDefaults.buttonColors(
                                        backgroundColor = Color(0xFF55BD88),
                                        contentColor = Color.White
                                )
                        ) {
                            Text(text = "查看转账")
                        }
                    }
                }
            }
        }
    }

    /**
     * The screen takes all its input from the launching Intent, so `savedInstanceState` is not
     * read.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // `NightalkTheme` and a background-coloured Surface wrap the screen, so
        // `MaterialTheme.colors` comes from that theme.
        setContent {
            NightalkTheme {
                Surface(color = MaterialTheme.colors.background) {
                    BillDetail()
                }
            }
        }
    }
}
