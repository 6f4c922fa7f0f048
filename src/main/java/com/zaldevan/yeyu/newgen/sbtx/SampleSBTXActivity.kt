/*
 * Shows a group member list in Compose by collecting a Pager flow backed by GroupMemberSource into
 * a LazyColumn.
 */
package com.zaldevan.yeyu.newgen.sbtx

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.lazy.LazyColumn
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.items
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo
import kotlinx.coroutines.flow.Flow

class SampleSBTXActivity : ComponentActivity() {

    /**
     * Built once per activity instance; the factory supplies a fresh GroupMemberSource whenever
     * Paging needs a new source. GroupMemberSource sends no size to the SDK, so pageSize 1 mainly
     * sets the prefetch distance.
     */
    val membersFlow: Flow<PagingData<V2TIMGroupMemberFullInfo>> = Pager(
        config = PagingConfig(pageSize = 1),
        pagingSourceFactory = {
            GroupMemberSource()
        }
    ).flow

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            val members = membersFlow.collectAsLazyPagingItems()
            LazyColumn {
                items(members) { member ->
                }
            }
        }
    }
}
