/*
 * Lets the user tick members of an IM group and hands the chosen ones back to the calling
 * activity. onCreate shows Pick, which collects memberFlow (pages from MemberPickPagingSource)
 * into a scrolling list. Each row adds or removes its member in selected, keyed by userID. The
 * confirm button calls finishWithSelection, which copies selected into the result intent. The back
 * arrow finishes without calling setResult, so the caller gets the default RESULT_CANCELED.
 */
package com.zaldevan.yeyu.newgen.ui.groupsettings

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Checkbox
import androidx.compose.material.TextButton
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.items
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo
import com.cdzanni.xyhw.R
import com.zaldevan.yeyu.ui.compose.theme.NightStalkerTheme
import kotlinx.coroutines.flow.Flow

class MemberPickActivity : ComponentActivity() {

    /**
     * Lays out the top bar and the member list, and recomposes when either the paged items or the
     * selected map change.
     */
    @Composable
    fun Pick() {
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(stringResource(id = R.string.select)) },
                    actions = {
                        TextButton(onClick = { finishWithSelection() }) {
                            Text("确定", color = MaterialTheme.colors.onPrimary)
                        }
                    },
                    navigationIcon = {
                        IconButton(onClick = {
                            finishAfterTransition()
                        }) {
                            Icon(
                                Icons.Default.ArrowBack,
                                contentDescription = stringResource(id = R.string.back)
                            )
                        }
                    }
                )
            }
        ) { _ ->
            val memberItems = memberFlow.collectAsLazyPagingItems()
            LazyColumn {
                // Keying rows by userID lets Compose keep each row's identity as more pages load.
                // A null item is a placeholder for a member not loaded yet, and it draws nothing.
                items(memberItems, key = { it.userID }) { item ->
                    item ?: return@items
                    // Reading selected here subscribes this row to the snapshot map, so a toggle
                    // redraws the checkbox.
                    val checked = selected.containsKey(item.userID)
                    // The row click and the checkbox share this lambda so both paths flip the same
                    // entry. It uses the checked value captured at composition rather than the
                    // checkbox's new value.
                    val toggle = {
                        if (checked) selected.remove(item.userID) else selected[item.userID] = item
                    }
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { toggle() }
                            .padding(horizontal = 16.dp, vertical = 8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Checkbox(checked = checked, onCheckedChange = { toggle() })
                        // The label prefers a non-empty friend remark, then the nickname, then the
                        // raw id. For example, with remark "" and nickName null, the row shows the
                        // userID.
                        Text(
                            if (item.friendRemark.isNullOrEmpty()) item.nickName ?: item.userID
                            else item.friendRemark,
                            modifier = Modifier.padding(start = 8.dp)
                        )
                    }
                }
            }
        }
    }

    /**
     * The checked members by user id, in the order they were checked.
     */
    val selected = mutableStateMapOf<String, V2TIMGroupMemberFullInfo>()

    /**
     * Hands the checked members back the way the other member pickers do: their ids in "result",
     * names in "result_name" and avatars in "result_avatar".
     */
    fun finishWithSelection() {
        // One snapshot list gives all three extras the same order, so index i names the same
        // member in each. Missing names and avatars become "" so the lists stay the same length.
        val members = selected.values.toList()
        setResult(Activity.RESULT_OK, Intent().apply {
            putStringArrayListExtra("result", ArrayList(members.map { it.userID }))
            putStringArrayListExtra("result_name", ArrayList(members.map { it.nickName ?: "" }))
            putStringArrayListExtra("result_avatar", ArrayList(members.map { it.faceUrl ?: "" }))
        })
        finishAfterTransition()
    }

    /**
     * The factory runs only when the flow is collected, after onCreate. By then the source can
     * read the launching intent. Each load asks for one IM page, and the source's nextKey decides
     * when the list ends.
     */
    val memberFlow: Flow<PagingData<V2TIMGroupMemberFullInfo>> = Pager(config = PagingConfig(pageSize = 50)) {
        // The source gets the activity itself so it can read the launching intent.
        MemberPickPagingSource(this)
    }.flow

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            NightStalkerTheme {
                Surface(
                    color = MaterialTheme.colors.background
                ) {
                    Pick()
                }

            }
        }
    }
}
