/*
 * Base for screens tied to a single group. The group id comes from the "groupAware.gid" intent
 * extra, and the shared GroupViewModel loads that group's info on create. A group listener
 * registered with V2TIMManager reloads the info when this group's "memberProtection" custom field
 * changes to a value that differs from the cached one. onDestroy, which is final, removes the
 * listener, and startGroupAwareActivity passes the same extra so the next screen opens the same
 * group.
 */
package com.zaldevan.yeyu.ui.base

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.tencent.imsdk.v2.V2TIMGroupChangeInfo
import com.tencent.imsdk.v2.V2TIMGroupListener
import com.tencent.imsdk.v2.V2TIMManager
import com.zaldevan.yeyu.data.傻逼腾讯
import com.zaldevan.yeyu.newgen.ui.GroupViewModel
import com.zaldevan.yeyu.ui.ViewModelFactory
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.kodein.di.instance

/**
 * 泛团活动基类
 * 封装群组ID获取、ViewModel初始化和群信息管理
 */
abstract class GroupAwareActivity : BaseActivity() {

    val sbtx3: 傻逼腾讯 by instance()
    private val viewModelFactory: ViewModelFactory by instance()
    val groupViewModel: GroupViewModel by viewModels { viewModelFactory }

    /**
     * 获取群组ID，从Intent中获取
     * 如果不存在则抛出异常
     */
    val groupId: String by lazy {
        // The !! throws when the extra is missing; because of lazy, this happens on the first
        // read, which is the one in onCreate.
        intent.getStringExtra("groupAware.gid")!!
    }

    var progressDialog: ProgressDialog? = null

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        groupViewModel.initGroupInfo(groupId)
        groupListener = object : V2TIMGroupListener() {
            override fun onGroupInfoChanged(groupID: String, changeInfos: List<V2TIMGroupChangeInfo>) {
                super.onGroupInfoChanged(groupID, changeInfos)
                val protectionOpen = changeInfos.firstOrNull { it.key == "memberProtection" }
                if (groupID == groupId && protectionOpen != null) {
                    lifecycleScope.launch {
                        // Suspends until groupInfoFlow emits, then uses only that single value for
                        // the comparison.
                        val info = groupViewModel.groupInfoFlow.first()
                        // The cached value is stored as bytes and decoded to text so it can be
                        // compared with the change's value; a missing entry gives null.
                        val originValue = (info.customInfo["memberProtection"] as ByteArray?)?.decodeToString()
                        if (protectionOpen.value != originValue) {
                            // Example: cached "0" and changed "1" triggers a reload; cached "1"
                            // and changed "1" does nothing.
                            groupViewModel.initGroupInfo(groupId)
                        }
                    }
                }
            }
        }
        V2TIMManager.getInstance().addGroupListener(groupListener)
    }

    /**
     * Assigned in onCreate; if that never happened it stays null and onDestroy skips removal.
     */
    private var groupListener: V2TIMGroupListener? = null

    /**
     * Opens another screen of this group: T reads the group id from "groupAware.gid".
     */
    inline fun <reified T : GroupAwareActivity> startGroupAwareActivity(block: Intent.() -> Unit = {}) {
        startActivity(Intent(this, T::class.java).apply {
            // Put before block runs, so block can still overwrite this extra.
            putExtra("groupAware.gid", groupId)
            block()
        })
    }

    final override fun onDestroy() {
        super.onDestroy()
        groupListener?.let { V2TIMManager.getInstance().removeGroupListener(it) }
    }

}
