/*
 * Pages through one group's members from the IM SDK, keyed by the sequence number each response
 * returns. The two flags pick the member-type filter for each load, and GroupMemberRoleCallback,
 * given that filter and this source, completes the suspended request.
 */
package com.zaldevan.yeyu.newgen.sbtx

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import app.group.roles.GroupMemberRoleCallback
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult
import com.tencent.imsdk.v2.V2TIMManager
import kotlin.coroutines.suspendCoroutine

class GroupMemberRoleSource(private val groupId: String) : PagingSource<Long, V2TIMGroupMemberFullInfo>() {
    var ownerOnly = false
    var adminOnly = false

    override fun getRefreshKey(state: PagingState<Long, V2TIMGroupMemberFullInfo>): Long? {
        // Computing a refresh key also sets both flags, so loads after a refresh use memberType 1.
        ownerOnly = true
        adminOnly = true
        return 0L
    }

    override suspend fun load(params: LoadParams<Long>): LoadResult<Long, V2TIMGroupMemberFullInfo> {
        val seq = params.key ?: 0L
        // ownerOnly takes precedence over adminOnly; with neither set the filter is 4.
        val memberType = if (ownerOnly) 1 else if (adminOnly) 2 else 4
        val groupMemberResult = suspendCoroutine<V2TIMGroupMemberInfoResult> { continuation ->
            V2TIMManager.getGroupManager().getGroupMemberList(
                groupId,
                memberType,
                seq,
                GroupMemberRoleCallback(
                    memberType,
                    this,
                    continuation
                )
            )
        }
        val nextSeq = groupMemberResult.nextSeq
        val members = groupMemberResult.memberInfoList
        // A nextSeq of 0 leaves nextKey null, which ends appending.
        return if (nextSeq == 0L) {
            // Sequence keys only page forward, so no page gets a prevKey.
            LoadResult.Page(members, null, null)
        } else {
            LoadResult.Page(members, null, nextSeq)
        }
    }
}
