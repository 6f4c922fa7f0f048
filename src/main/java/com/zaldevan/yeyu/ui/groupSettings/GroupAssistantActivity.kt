/*
 * Shows a screen for one group's access token, with the group ID from GroupAwareActivity, and lets
 * the user reset the token or copy both values to the clipboard. On first composition it fetches
 * the group info through FriendService and puts the openToken into a local state string. A tap on
 * the reset button sends a request through OptionalService that overwrites that same string. The
 * copy button reads the string at the moment of the tap, so it copies whatever text the token
 * field currently shows.
 */
package com.zaldevan.yeyu.ui.groupSettings

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Card
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import com.cdzanni.xyhw.R
import com.zaldevan.yeyu.entities.ReqGroupId
import com.zaldevan.yeyu.services.FriendService
import com.zaldevan.yeyu.services.OptionalService
import com.zaldevan.yeyu.ui.base.GroupAwareActivity
import com.zaldevan.yeyu.ui.compose.theme.NightStalkerTheme
import app.ui.ImageUtils
import kotlinx.coroutines.launch
import org.kodein.di.Copy
import org.kodein.di.DI
import org.kodein.di.android.retainedDI
import org.kodein.di.instance

/**
 * The services come from the Kodein container below, so they are only resolved once the activity
 * has a parent DI to extend.
 */
class GroupAssistantActivity : GroupAwareActivity() {

    /**
     * The container is retained across configuration changes and copies every parent binding, with
     * false passed as the override flag.
     */
    override val di: DI by retainedDI { extend(parentDI, false, Copy.All) }
    /**
     * Resolved lazily by the instance() delegate on first access, which here is inside the
     * composable's coroutines.
     */
    private val optionalService: OptionalService by instance()
    private val friendService: FriendService by instance()

    /**
     * Builds the whole screen; every value it shows is held in state created inside its own
     * Column.
     */
    @Composable
    fun GroupAssistantActivity() {
        Scaffold(
            topBar = {
                CenterAlignedTopAppBar(
                    title = {},
                    navigationIcon = {
                        IconButton(onClick = { finishAfterTransition() }) {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_arrow_back),
                                contentDescription = "返回",
                                tint = Color(0xFF424242)
                            )
                        }
                    },
                    colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
                        containerColor = Color(0xFFF5F5F5),
                    )
                )
            }
        ) {
            Column(
                modifier = Modifier
                    .background(Color(0xFFF5F5F5))
                    .fillMaxSize()
                    .padding(horizontal = 16.dp, vertical = 0.dp)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top
            ) {
                // The token text is kept with remember, not rememberSaveable, so it starts empty
                // again after the composition is recreated, and the load below runs again.
                val openState = remember { mutableStateOf("") }
                // Scope for reset requests, cancelled when this composable leaves composition.
                // Each tap launches its own request, so with several in flight the last to finish
                // sets the field.
                val scope = rememberCoroutineScope()
                // The constant key makes the load run once when this part enters composition and
                // not again on recomposition.
                LaunchedEffect(key1 = "load") {
                    val handleResponse = friendService.getGroupInfo(ReqGroupId(groupId))
                    // If the response has no data or no openToken, the fallback message itself
                    // becomes the field text. The copy button would then copy that message as the
                    // token.
                    openState.value = handleResponse.data?.openToken ?: "该群未开启此功能"
                }
                Card(modifier = Modifier.fillMaxWidth()) {}
                Text(
                    text = "群号：",
                    modifier = Modifier.padding(top = 24.dp),
                    color = Color(0xFF999999),
                    fontSize = 12.sp
                )
                // Disabled and with a no-op change handler, so the group ID is shown but cannot be
                // edited or focused.
                OutlinedTextField(
                    value = groupId,
                    onValueChange = {},
                    modifier = Modifier
                        .padding(top = 9.dp)
                        .fillMaxWidth(0.75f),
                    enabled = false,
                    shape = RoundedCornerShape(14.dp)
                )
                Text(
                    text = "令牌：",
                    modifier = Modifier.padding(top = 16.dp),
                    color = Color(0xFF999999),
                    fontSize = 12.sp
                )
                Row(
                    modifier = Modifier.padding(top = 9.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Read-only rather than disabled, so the token stays focusable and its text
                    // selectable, while the no-op handler keeps it unchanged.
                    OutlinedTextField(
                        value = openState.value,
                        onValueChange = {},
                        modifier = Modifier.fillMaxWidth(0.75f),
                        readOnly = true,
                        shape = RoundedCornerShape(14.dp)
                    )
                    Spacer(modifier = Modifier.width(5.dp))
                    OutlinedButton(
                        onClick = {
                            scope.launch {
                                val handleResponse = optionalService.resetGroupToken(ReqGroupId(groupId))
                                // A null data field shows the reset-failure message in place of
                                // the token. A successful reset replaces the value fetched at
                                // load.
                                openState.value = handleResponse.data ?: "重置失败"
                            }
                        },
                        modifier = Modifier.padding(vertical = 4.dp),
                        shape = RoundedCornerShape(14.dp)
                    ) { Text(text = "重置") }
                }
                Text(
                    text = "请妥善保管令牌，如果令牌泄露或被盗请点击“重置”生成新令牌，旧令牌将自动失效",
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .background(Color(0xFFFCEED3), RoundedCornerShape(14.dp))
                        .padding(horizontal = 14.dp, vertical = 10.dp),
                    color = Color(0xFFD67C15)
                )
                // Builds one plain-text clip with the group ID and token on separate lines and
                // replaces the current primary clip.
                FilledTonalButton(
                    onClick = {
                        ContextCompat.getSystemService(
                            this@GroupAssistantActivity,
                            ClipboardManager::class.java
                        )?.setPrimaryClip(
                            ClipData.newPlainText(
                                "token",
                                "群号:$groupId\n令牌:${openState.value}"
                            )
                        )
                        ImageUtils.showToast(this@GroupAssistantActivity, "复制成功")
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 8.dp),
                    colors = ButtonDefaults.filledTonalButtonColors(
                        containerColor = Color(0xFFFF7B07)
                    )
                ) { Text(text = "复制以上信息") }
                Text(text = "使用教程：", color = Color(0xFF999999), fontSize = 12.sp)
                SelectionContainer {
                    // Static usage notes wrapped in SelectionContainer so the user can select and
                    // copy them. trimIndent strips the shared leading indentation of the raw
                    // string.
                    Text(
                        text =
                        """
                            # 引用
                            https://tutorial.example/
                            
                            ## 发布声明
                            1. 熟知Android基本功能（比如安装安卓包）和安卓内核原理
                            2. 请保管好自己的身份令牌，并开启ACL控制配置，任何知情者都能使用相关令牌进行操作。
                            3. 版本仅供测试使用，无法保证服务的稳定性
                            4. 提示：以上信息对插件有很大用处
                        """.trimIndent(),
                        modifier = Modifier
                            .padding(top = 8.dp)
                            .fillMaxWidth()
                    )
                }

            }
        }
    }

    /**
     * super.onCreate must run first so the base class and the retained DI are set up before the
     * composable reads groupId or the services.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // Applies the app theme with false as its argument, and wraps the screen in a Surface
            // with the same light grey as the Column background.
            NightStalkerTheme(false) {
                Surface(color = Color(0xFFF5F5F5)) { GroupAssistantActivity() }
            }
        }

    }
}
