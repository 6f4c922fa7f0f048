/*
 * Pages one C2C conversation's history from the IM SDK into AssistantNotification items for
 * Jetpack Paging. load suspends on the SDK callback and uses each page's last message as the next
 * key. It also records every requested key in messageKeys so the previous key can be found.
 * getRefreshKey returns null.
 */
package com.zaldevan.yeyu.newgen.sbtx

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.zaldevan.yeyu.entities.AssistantNotification
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class AssistantSource(private val userId: String) :
    PagingSource<V2TIMMessage, AssistantNotification>() {

    // Keys of the pages loaded so far, used to look up the previous page's key
    private val messageKeys = arrayListOf<V2TIMMessage?>()

    override suspend fun load(params: LoadParams<V2TIMMessage>): LoadResult<V2TIMMessage, AssistantNotification> {
        // suspendCoroutine bridges the SDK callback, and onError resumes with an Exception
        // carrying the SDK message, which the catch turns into LoadResult.Error.
        val messages = try { suspendCoroutine<List<V2TIMMessage>> { cont ->
            V2TIMManager.getMessageManager().getC2CHistoryMessageList(
                userId,
                params.loadSize,
                params.key,
                object : V2TIMValueCallback<List<V2TIMMessage>> {
                    override fun onSuccess(p0: List<V2TIMMessage>) {
                        cont.resume(p0)
                    }

                    override fun onError(p0: Int, p1: String?) {
                        cont.resumeWithException(Exception(p1))
                    }
                })
        } } catch (e: Exception) {
            return LoadResult.Error(e)
        }
        messageKeys.add(params.key)
        // indexOf finds the first match, so a repeated key gets its earlier index; with keys
        // [null, m1, m2], loading m2 gives index 2 and prevKey m1.
        val index = messageKeys.indexOf(params.key)
        return LoadResult.Page(
            messages.map {
                // This JSON decoding runs outside the try, so a malformed text element throws out
                // of load instead of producing LoadResult.Error.
                Json.decodeFromString<AssistantNotification>(it.textElem.text)
            },
            nextKey = if (messages.isEmpty()) null else messages.last(),
            prevKey = if (index > 1) messageKeys[index - 1] else null
        )
    }

    override fun getRefreshKey(state: PagingState<V2TIMMessage, AssistantNotification>): V2TIMMessage? {
        return null
    }
}
