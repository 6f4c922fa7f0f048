package com.zaldevan.yeyu.newgen.sbtx

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult
import com.tencent.imsdk.v2.V2TIMManager
import kotlin.coroutines.suspendCoroutine

class GroupMemberSource : PagingSource<Long, V2TIMGroupMemberFullInfo>() {
    override fun getRefreshKey(state: PagingState<Long, V2TIMGroupMemberFullInfo>): Long? {
        // A refresh always restarts at key 0, whatever position the list has scrolled to.
        return 0L
    }

    override suspend fun load(params: LoadParams<Long>): LoadResult<Long, V2TIMGroupMemberFullInfo> {
        // Each load requests from params.key, starting at sequence 0 when there is no key.
        val seq = params.key ?: 0L
        val memberType = 0
        // Any SDK error resumes with an exception, so it is thrown out of load.
        val groupMemberResult = suspendCoroutine<V2TIMGroupMemberInfoResult> { continuation ->
            V2TIMManager.getGroupManager().getGroupMemberList(
                "2884435",
                memberType,
                seq,
                GroupMemberListCallback(continuation)
            )
        }
        val nextSeq = groupMemberResult.nextSeq
        val members = groupMemberResult.memberInfoList
        // A nextSeq of 0 ends appending because nextKey becomes null. Sequence keys only page
        // forward, so no page gets a prevKey.
        return if (nextSeq == 0L) {
            LoadResult.Page(members, null, null)
        } else {
            LoadResult.Page(members, null, nextSeq)
        }
    }
}
