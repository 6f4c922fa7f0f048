/*
 * Adapts the IM SDK's group-member-list callback to a coroutine Continuation, so a suspended load
 * resumes with the result or throws.
 */
package com.zaldevan.yeyu.newgen.sbtx

import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult
import com.tencent.imsdk.v2.V2TIMValueCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class GroupMemberListCallback(
    private val continuation: Continuation<V2TIMGroupMemberInfoResult>
) : V2TIMValueCallback<V2TIMGroupMemberInfoResult> {
    override fun onError(code: Int, desc: String?) {
        // Only desc becomes the exception message; code is not kept.
        continuation.resumeWithException(Exception(desc))
    }

    override fun onSuccess(data: V2TIMGroupMemberInfoResult) {
        continuation.resume(data)
    }
}
