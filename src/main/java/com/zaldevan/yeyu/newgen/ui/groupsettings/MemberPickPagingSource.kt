package com.zaldevan.yeyu.newgen.ui.groupsettings

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The members of the group in the launching intent's "gid" extra, one IM page at a time; the key
 * is the IM's nextSeq (0 = the first page, and no further page once the IM answers 0).
 */
class MemberPickPagingSource(private val activity: MemberPickActivity) : PagingSource<Long, V2TIMGroupMemberFullInfo>() {
    override fun getRefreshKey(state: PagingState<Long, V2TIMGroupMemberFullInfo>): Long? {
        // A refresh always restarts from the first page, so the scroll position is not kept.
        return null
    }

    override suspend fun load(params: LoadParams<Long>): LoadResult<Long, V2TIMGroupMemberFullInfo> {
        val seq = params.key ?: 0L
        return try {
            val page = suspendCancellableCoroutine<V2TIMGroupMemberInfoResult> { cont ->
                // The group ID comes from the launching intent's "gid" extra.
                V2TIMManager.getGroupManager().getGroupMemberList(
                    activity.intent.getStringExtra("gid"),
                    V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_FILTER_ALL,
                    seq,
                    object : V2TIMValueCallback<V2TIMGroupMemberInfoResult> {
                        override fun onSuccess(p0: V2TIMGroupMemberInfoResult) {
                            cont.resume(p0)
                        }

                        override fun onError(code: Int, desc: String?) {
                            cont.resumeWithException(Exception("$code $desc"))
                        }
                    }
                )
            }
            LoadResult.Page(
                data = page.memberInfoList,
                prevKey = null,
                nextKey = page.nextSeq.takeIf { it != 0L }
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
