/*
 * Adapts the IM SDK's message-list callback to a coroutine Continuation, resuming the suspended
 * caller with the fetched messages or with an exception built from desc.
 */
package com.zaldevan.yeyu.newgen.sbtx

import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class MessageListCallback(
    private val continuation: Continuation<List<V2TIMMessage>>
) : V2TIMValueCallback<List<V2TIMMessage>> {
    override fun onError(code: Int, desc: String?) {
        continuation.resumeWithException(Exception(desc))
    }

    override fun onSuccess(data: List<V2TIMMessage>) {
        continuation.resume(data)
    }
}
