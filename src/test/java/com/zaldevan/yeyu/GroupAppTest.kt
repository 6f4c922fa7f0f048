package com.zaldevan.yeyu

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cdzanni.xyhw.R
import com.google.gson.JsonObject
import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.tencent.imsdk.v2.V2TIMGroupInfoResult
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.zaldevan.yeyu.data.Settings
import com.zaldevan.yeyu.ui.MainActivity
import org.robolectric.Shadows.shadowOf

/** Base of the group tests: a group made as the backend and the IM server make it, and its settings reached from the chat. */
abstract class GroupAppTest : AppTest() {

    protected fun token() = instance<Settings>().token.get() as String

    /** A group "测试群" of owner with members, made as the backend (owner's token) and the IM server make it. */
    protected fun group(owner: String, members: List<String>, token: String = token(),
                      addOpt: Int = V2TIMGroupInfo.V2TIM_GROUP_ADD_ANY): String {
        val uids = members.joinToString(",") { "\"$it\"" }
        val gid = post("/api/group/generate", """{"uids":[$uids]}""", token)["data"].asJsonObject["gid"].asString
        V2TIMManager.serverCreateGroup(owner, gid, "测试群", addOpt, members)
        return gid
    }

    /** The screen from asks for a result: the next such request (a main screen the splash opens late is passed over). */
    protected fun askedBy(from: Activity): Intent {
        var found: Intent? = null
        waitUntil {
            found = shadowOf(from).nextStartedActivityForResult?.intent?.takeIf { it.component?.className != MainActivity::class.java.name }
            found != null
        }
        return found!!
    }

    /** Hands the finished screen's result back to the screen that asked for it. */
    protected fun answer(from: Activity, request: Intent, screen: Activity) =
        shadowOf(from).receiveResult(request, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)

    protected fun RecyclerView.count() = adapter?.itemCount ?: 0

    protected fun RecyclerView.row(i: Int): View {
        measure(0, 0); layout(0, 0, 1000, 4000)
        return findViewHolderForAdapterPosition(i)!!.itemView
    }

    protected fun RecyclerView.names() = (0 until count()).map { row(it).findViewById<TextView>(R.id.tv_name).text.toString() }

    /** What the IM server holds for the group, asked as the signed-in user. */
    protected fun imGroup(gid: String): V2TIMGroupInfo {
        var info: V2TIMGroupInfo? = null
        V2TIMManager.getGroupManager().getGroupsInfo(listOf(gid), object : V2TIMValueCallback<List<V2TIMGroupInfoResult>> {
            override fun onSuccess(t: List<V2TIMGroupInfoResult>) { info = t[0].groupInfo }
            override fun onError(code: Int, desc: String?) {}
        })
        waitUntil { info != null }
        return info!!
    }

    protected fun imMember(gid: String, uid: String): V2TIMGroupMemberFullInfo {
        var info: V2TIMGroupMemberFullInfo? = null
        V2TIMManager.getGroupManager().getGroupMembersInfo(gid, listOf(uid), object : V2TIMValueCallback<List<V2TIMGroupMemberFullInfo>> {
            override fun onSuccess(t: List<V2TIMGroupMemberFullInfo>) { info = t[0] }
            override fun onError(code: Int, desc: String?) {}
        })
        waitUntil { info != null }
        return info!!
    }

    protected fun backendGroup(gid: String, token: String = token()): JsonObject =
        post("/api/group/getInfo", """{"gid":"$gid"}""", token)["data"].asJsonObject
}
