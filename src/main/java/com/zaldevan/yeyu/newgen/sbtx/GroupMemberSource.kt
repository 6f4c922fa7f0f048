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
        // Every load requests from sequence 0; params.key only feeds prevKey below.
        val seq = 0L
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
        // A nextSeq of 0 ends appending because nextKey becomes null.
        return if (nextSeq == 0L) {
            LoadResult.Page(members, params.key?.minus(1L), null)
        } else {
            LoadResult.Page(members, params.key?.minus(1L), nextSeq)
        }
    }
}
