/*
 * Shows a notification feed for the conversation partner whose id arrives in the "userId" intent
 * extra, using Compose and Paging. present() calls setContent, and the branch it renders depends
 * on that id: "66666666" pages AssistantSource, and "88888888" pages PaymentsNotificationSource as
 * payment cards. A V2TIM message listener is registered in onCreate and taken off in onDestroy.
 * When a text from that same id arrives, the listener re-renders with a refresh, so the newest
 * pages are loaded again.
 */
package com.zaldevan.yeyu.newgen.sbtx

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.items
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener
import com.tencent.imsdk.v2.V2TIMUserInfo
import com.zaldevan.yeyu.entities.AssistantNotification
import com.zaldevan.yeyu.entities.PaymentNotification
import java.text.SimpleDateFormat

class AnnouncementsActivity : ComponentActivity() {

    /**
     * Read on first use with !!, so a missing "userId" extra throws NullPointerException the first
     * time present or the listener touches it.
     */
    private val userId by lazy {
        intent.getStringExtra("userId")!!
    }

    /**
     * Lazily built once per activity, so every setContent from present collects this same pager
     * flow for the "88888888" branch.
     */
    private val flow by lazy {
        Pager(PagingConfig(20)) {
            PaymentsNotificationSource(userId)
        }.flow
    }

    @Composable
    private fun showAssistant(items: LazyPagingItems<AssistantNotification>) {
        // reverseLayout places item 0 at the bottom and starts the list there.
        LazyColumn(
            modifier = Modifier
                .background(Color(0xFFF5F5F5))
                .clip(RoundedCornerShape(10.dp)),
            reverseLayout = true
        ) {
            items(items) { notification ->
                if (notification != null) announcementItem(notification)
            }
        }
    }

    @Composable
    private fun showPayHelper(data: PaymentNotification) {
        Column(
            Modifier
                .padding(16.dp)
                .background(Color.White)
                .clip(RoundedCornerShape(10.dp))
                .padding(16.dp),
            Arrangement.Top
        ) {
            // Content in order: title, grey centred content line, large centred amount, then a
            // two-column table of the item entries.
            Text(data.title, Modifier.fillMaxWidth(), style = TextStyle(fontSize = 18.sp))
            Spacer(Modifier.height(16.dp))
            Text(
                data.content,
                Modifier.fillMaxWidth(),
                style = TextStyle(color = Color(0xFF999999), fontSize = 14.sp),
                textAlign = TextAlign.Center
            )
            // Formats the amount to two decimals, e.g. 12.5 becomes "12.50"; the decimal separator
            // follows the default locale.
            Text(
                String.format("%.2f", data.amount),
                Modifier.fillMaxWidth(),
                style = TextStyle(fontSize = 32.sp),
                textAlign = TextAlign.Center
            )
            // Keys and values sit in separate columns, and each side emits one Text plus one 8dp
            // spacer per entry, which keeps the rows paired.
            Row(Modifier.fillMaxWidth(), Arrangement.Start, Alignment.Top) {
                Column(verticalArrangement = Arrangement.Top) {
                    var max = 0
                    // The caller only passes notifications with a non-empty item list, so the !!
                    // here does not meet null.
                    for (idx in data.item!!.indices) {
                        var key = data.item!![idx].key
                        // max only covers keys seen so far, so the padding depends on order: with
                        // "Amount" (6) then "ID" (2), "ID" becomes "I", twelve tabs, "D"; an "ID"
                        // listed before "Amount" stays as is.
                        max = max.coerceAtLeast(key.length)
                        // spread two-character keys with tabs so they line up with longer ones
                        if (key.length < max && key.length == 2) {
                            key = "${key[0]}${"\t".repeat(2 * (max - key.length))}${key[1]}"
                        }
                        Text(key, style = TextStyle(color = Color(0xFFB8B8B8), fontSize = 14.sp))
                        Spacer(Modifier.height(8.dp))
                    }
                }
                Column(
                    Modifier
                        .fillMaxWidth()
                        .padding(start = 24.dp),
                    Arrangement.Top
                ) {
                    for (idx in data.item!!.indices) {
                        Text(
                            data.item!![idx].value,
                            Modifier.fillMaxWidth(),
                            style = TextStyle(fontSize = 14.sp),
                            textAlign = TextAlign.Start
                        )
                        Spacer(Modifier.height(8.dp))
                    }
                }
            }
        }
    }

    /**
     * First render from onCreate, with no forced refresh.
     */
    private fun present() = present(false)

    /**
     * Each call replaces the whole content. When reloadPagingData is true, the branch's paging
     * items refresh once through a LaunchedEffect keyed on this call's reload object.
     */
    private fun present(reloadPagingData: Boolean) {
        val title = intent.getStringExtra("title")!!
        // A new key for each call, so each present(true) refreshes once and not on recomposition.
        val reload = Any()
        setContent {
            Scaffold(
                Modifier.fillMaxSize(),
                topBar = {
                    TopAppBar(
                        title = { Text(text = title) },
                        navigationIcon = {
                            IconButton(
                                onClick = { finishAfterTransition() },
                                content = { Icon(Icons.Filled.ArrowBack, contentDescription = null) }
                            )
                        },
                        backgroundColor = Color.White
                    )
                }
            ) { padding ->
                when (userId) {
                    "66666666" -> {
                        // The assistant pager is built inside remember, so recomposition reuses it
                        // and does not create a new pager.
                        val items = remember {
                            Pager(PagingConfig(20)) {
                                AssistantSource(userId)
                            }.flow
                        }.collectAsLazyPagingItems()
                        if (reloadPagingData) LaunchedEffect(reload) { items.refresh() }
                        showAssistant(items)
                    }
                    "88888888" -> {
                        val items = flow.collectAsLazyPagingItems()
                        if (reloadPagingData) LaunchedEffect(reload) { items.refresh() }
                        LazyColumn(modifier = Modifier.background(Color(0xFFF5F5F5)), reverseLayout = true, content = {
                            items(items) {
                                // Null placeholders and notifications without item entries are
                                // skipped, which is what lets showPayHelper assume item is
                                // present.
                                if (!it?.item.isNullOrEmpty()) showPayHelper(it!!)
                            }
                        })
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        when (intent.getIntExtra("type", 0)) {

        }
        // The listener is stored in messageListener through also, so onDestroy can pass the same
        // instance to removeSimpleMsgListener.
        V2TIMManager.getInstance().addSimpleMsgListener(object : V2TIMSimpleMsgListener() {
            override fun onRecvC2CTextMessage(msgID: String?, sender: V2TIMUserInfo?, text: String?) {
                super.onRecvC2CTextMessage(msgID, sender, text)
                // Only one-to-one text messages whose sender matches this screen's userId trigger
                // a re-render with refresh; messages from anyone else are ignored.
                if (sender?.userID == userId) present(true)
            }
        }.also { messageListener = it })
        present()
    }

    // Kept so that onDestroy can take it off again.
    private var messageListener: V2TIMSimpleMsgListener? = null

    override fun onDestroy() {
        super.onDestroy()
        V2TIMManager.getInstance().removeSimpleMsgListener(messageListener)
        // On leaving, the one-to-one conversation with userId is marked read; the null callback
        // means the outcome is not observed.
        V2TIMManager.getMessageManager().markC2CMessageAsRead(userId, null)
    }

    companion object {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    }
}
