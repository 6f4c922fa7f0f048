package com.zaldevan.yeyu.newgen.ui.groupsettings

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.lazy.LazyColumn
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
import com.zaldevan.yeyu.R
import com.zaldevan.yeyu.ui.compose.theme.NightStalkerTheme
import kotlinx.coroutines.flow.Flow

class MemberPickActivity : ComponentActivity() {

    @Composable
    fun Pick() {
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(stringResource(id = R.string.select)) },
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
        ) {
            // Collecting here ties the paging data to composition, so pages load as the list
            // scrolls.
            val memberItems = memberFlow.collectAsLazyPagingItems()
            LazyColumn {
                items(memberItems) { item ->

                }
            }
        }
    }

    /**
     * Built when the activity is constructed. Pager calls the factory again on every refresh, so
     * each generation gets a new paging source. With pageSize 50, the first load asks for 150
     * items by default (3 × 50).
     */
    val memberFlow: Flow<PagingData<V2TIMGroupMemberFullInfo>> = Pager(config = PagingConfig(pageSize = 50)) {
        // The source gets the activity itself so it can read the launching intent and use its
        // lifecycleScope.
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
