/*
 * Pages one conversation's C2C history messages and decodes each message's text as a JSON
 * PaymentNotification. A page's last message is the next key, and keys are recorded in load order
 * to derive prevKey.
 */
package com.zaldevan.yeyu.newgen.sbtx

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.zaldevan.yeyu.entities.PaymentNotification
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlin.coroutines.suspendCoroutine

class PaymentsNotificationSource(
    private val conversationId: String
) : PagingSource<V2TIMMessage, PaymentNotification>() {

    /**
     * Grows by one entry per load, including repeated keys, and is never cleared here.
     */
    val seenKeys = arrayListOf<V2TIMMessage?>()

    override fun getRefreshKey(state: PagingState<V2TIMMessage, PaymentNotification>): V2TIMMessage? {
        // A null refresh key reloads with no anchor message.
        return null
    }

    override suspend fun load(params: LoadParams<V2TIMMessage>): LoadResult<V2TIMMessage, PaymentNotification> {
        val messages = suspendCoroutine { continuation ->
            V2TIMManager.getMessageManager().getC2CHistoryMessageList(
                conversationId,
                params.loadSize,
                params.key,
                MessageListCallback(continuation)
            )
        }

        seenKeys.add(params.key)

        // indexOf returns the first match, so a repeated key reuses its first slot. Example: after
        // keys null, m1, m2, loading m2 gives prevKey m1, while m1 gets null because index 1 fails
        // index > 1.
        val index = seenKeys.indexOf(params.key)
        val nextKey = if (index > 1) seenKeys[index - 1] else null
        return if (messages.isEmpty()) {
            LoadResult.Page(
                data = messages.map {
                    // A message whose text fails to decode is logged and replaced by a default
                    // PaymentNotification instead of failing the page.
                    try {
                        Json.decodeFromString<PaymentNotification>(it.textElem.text)
                    } catch (throwable: Throwable) {
                        throwable.printStackTrace()
                        PaymentNotification()
                    }
                },
                prevKey = nextKey,
                nextKey = null
            )
        } else {
            LoadResult.Page(
                data = messages.map {
                    try {
                        Json.decodeFromString<PaymentNotification>(it.textElem.text)
                    } catch (throwable: Throwable) {
                        throwable.printStackTrace()
                        PaymentNotification()
                    }
                },
                prevKey = nextKey,
                nextKey = messages.last()
            )
        }
    }
}
