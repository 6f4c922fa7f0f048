/*
 * Turns the IM SDK's group member query callback into a coroutine resume. An error resumes the
 * continuation with an exception built from the description. A success first records on the role
 * source whether nextSeq is nonzero, with mode choosing the field, and then resumes with the
 * result. Each path resumes exactly once.
 */
package app.group.roles

import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.zaldevan.yeyu.newgen.sbtx.GroupMemberRoleSource
import kotlin.coroutines.Continuation

internal class GroupMemberRoleCallback(
    val mode: Int,
    val roleSource: GroupMemberRoleSource,
    val continuation: Continuation<V2TIMGroupMemberInfoResult>,
) : V2TIMValueCallback<V2TIMGroupMemberInfoResult> {
    override fun onError(code: Int, desc: String?) {
        continuation.resumeWith(Result.failure(Exception(desc)))
    }

    override fun onSuccess(result: V2TIMGroupMemberInfoResult) {
        when (mode) {
            // Mode 1 sets ownerOnly and mode 2 sets adminOnly; for example, nextSeq 0 gives false.
            // Any other mode leaves the role source untouched.
            1 -> roleSource.ownerOnly = result.nextSeq != 0L
            2 -> roleSource.adminOnly = result.nextSeq != 0L
            // the sequence is read but not stored
            4 -> result.nextSeq
        }
        continuation.resumeWith(Result.success(result))
    }
}
