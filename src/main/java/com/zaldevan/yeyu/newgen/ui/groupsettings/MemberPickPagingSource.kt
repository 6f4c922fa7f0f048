package com.zaldevan.yeyu.newgen.ui.groupsettings

import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import kotlinx.coroutines.withContext

class MemberPickPagingSource(private val activity: MemberPickActivity) : PagingSource<Int, V2TIMGroupMemberFullInfo>() {
    override fun getRefreshKey(state: PagingState<Int, V2TIMGroupMemberFullInfo>): Int? {
        // A refresh always restarts from key 0, so the scroll position is not kept.
        return 0
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, V2TIMGroupMemberFullInfo> {
        // Running in the activity's lifecycleScope context ties this work to the activity's
        // lifecycle.
        withContext(activity.lifecycleScope.coroutineContext) {
            var result: List<V2TIMGroupMemberFullInfo>? = null
            // The group ID comes from the launching intent's "gid" extra.
            V2TIMManager.getGroupManager().getGroupMemberList(
                activity.intent.getStringExtra("gid"),
                0,
                0,
                object : V2TIMValueCallback<V2TIMGroupMemberInfoResult> {
                    override fun onSuccess(p0: V2TIMGroupMemberInfoResult) {
                        result = p0.memberInfoList
                    }

                    override fun onError(code: Int, desc: String?) {

                    }
                }
            )
            // Spin until the callback has delivered the member list
            while (result == null) {

            }
            result!!
        }
        throw Exception()
    }
}
