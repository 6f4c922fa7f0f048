/*
 * Robolectric tests for the owner's and staff's tools: admins, ownership transfer, the management
 * switches, envelope-grab bans and the group bot token. Views and results are checked the same way
 * as in GroupJobsTest. For the Compose screen 群助手, composeRoot finds the Compose host in the view
 * tree and lays it out. composeTexts walks its semantics tree to collect every shown text, and
 * tapCompose runs the click action of the node labelled with a given text. waitFrames moves the
 * main looper's clock 50 ms on each poll, so recompositions and delayed posts run between checks.
 */
package com.zaldevan.yeyu

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.cdzanni.xyhw.R
import com.google.gson.JsonObject
import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.tencent.imsdk.v2.V2TIMGroupInfoResult
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIGroupChatActivity
import com.zaldevan.yeyu.data.Settings
import com.zaldevan.yeyu.newgen.ui.GroupPickActivity
import com.zaldevan.yeyu.newgen.ui.groupsettings.GroupLimitGrabREActivity
import com.zaldevan.yeyu.newgen.ui.groupsettings.GroupREBansActivity
import com.zaldevan.yeyu.ui.groupSettings.GroupAdminsActivity
import com.zaldevan.yeyu.ui.groupSettings.GroupAssistantActivity
import com.zaldevan.yeyu.ui.groupSettings.GroupManagementActivity
import com.zaldevan.yeyu.ui.groupSettings.GroupSettingsActivity
import com.zaldevan.yeyu.ui.groupSettings.GroupTransferActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class GroupMoreJobsTest : GroupAppTest() {

    /**
     * These are the IM role values that the role assertions compare against.
     */
    private val ADMIN = V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_ADMIN
    private val MEMBER = V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_MEMBER

    /**
     * setup runs the activity through create, start and resume, so its views and listeners exist
     * before the test clicks.
     */
    private fun <T : Activity> open(cls: Class<T>, intent: Intent): T = Robolectric.buildActivity(cls, intent).setup().get()


    /** In a member picker (GroupPickActivity) the user checks the named members and taps 确定. */
    private fun pickMembers(pick: Activity, vararg names: String) {
        val list = pick.findViewById<RecyclerView>(R.id.rv)
        // Each name is looked up by its position in the list, so picker order does not matter.
        // Every box is ticked before the single 确定 tap.
        for (name in names) list.row(list.names().indexOf(name)).findViewById<View>(R.id.cb).performClick()
        pick.findViewById<TextView>(R.id.tv_action).performClick()
    }

    /**
     * customInfo maps keys to byte arrays, which are read back as UTF-8 text. A missing key gives
     * null.
     */
    private fun V2TIMGroupInfo.custom(key: String) = customInfo[key]?.decodeToString()
    private fun V2TIMGroupMemberFullInfo.custom(key: String) = customInfo[key]?.decodeToString()


    /** The Compose screen's semantics, laid out as a frame would lay it out. */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun composeRoot(activity: Activity): ViewRootForTest {
        // This is a depth-first search for the first view implementing ViewRootForTest, meaning
        // the Compose host.
        fun find(v: View): View? = if (v is ViewRootForTest) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // The cast fails the test if the activity holds no Compose content.
        val root = find(activity.window.decorView) as ViewRootForTest
        // Measuring and laying out here brings the semantics up to date without waiting for a real
        // frame.
        root.measureAndLayoutForTest()
        return root
    }

    /** The texts a Compose screen shows, fields' contents included. */
    private fun composeTexts(activity: Activity): List<String> {
        val out = mutableListOf<String>()
        fun walk(node: SemanticsNode) {
            // Text holds a list of strings, while EditableText holds one, so a field's contents
            // are collected too.
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
            node.config.getOrNull(SemanticsProperties.EditableText)?.let { out += it.text }
            node.children.forEach { walk(it) }
        }
        // The unmerged tree keeps each child's text apart, even where a parent merges its
        // children's semantics.
        walk(composeRoot(activity).semanticsOwner.unmergedRootSemanticsNode)
        return out
    }

    /** Taps the Compose button labelled text. */
    private fun tapCompose(activity: Activity, text: String) {
        // The node must both show the exact text and carry OnClick.
        fun find(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true &&
                node.config.getOrNull(SemanticsActions.OnClick) != null) node
            else node.children.firstNotNullOfOrNull { find(it) }
        // The merged tree is searched because a button's label text merges into the clickable node
        // itself. The !! fails the test if no such button exists.
        find(composeRoot(activity).semanticsOwner.rootSemanticsNode)!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Like waitUntil, but lets frames (Compose, delayed posts) run as time passes. */
    private fun waitFrames(cond: () -> Boolean) = waitUntil {
        // Each poll advances the clock by 50 ms, so animations and posted frames make progress
        // while the condition is retried.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        cond()
    }

    /** The owner opens 管理员设置, makes 小明 an admin and then a plain member again; the list, the IM group and the backend follow. */
    @Test
    fun manageAdministrators() {
        val me = signIn()
        val mingPhone = newPhone()
        val ming = registerUser(mingPhone, nickname = "小明").toString()
        val gid = group(me, listOf(ming, registerUser(nickname = "小红").toString()))
        val settings = openSettings()
        val entry = settings.binding.layoutAdministrators
        waitUntil { entry.isVisible }
        entry.performClick()
        val admins = open(GroupAdminsActivity::class.java, started(GroupAdminsActivity::class.java))
        val list = admins.findViewById<RecyclerView>(R.id.rv_admins)
        waitUntil { list.count() == 2 } // no admins yet: the "+" and "−" tiles
        // Row 0 is the "+" tile while the list holds no admins.
        list.row(0).performClick()
        var ask = askedBy(admins)
        var pick = open(GroupPickActivity::class.java, ask)
        val candidates = pick.findViewById<RecyclerView>(R.id.rv)
        waitUntil { candidates.count() == 2 }
        // Both non-owner members are offered as candidates.
        assertEquals(setOf("小明", "小红"), candidates.names().toSet())
        pickMembers(pick, "小明")
        answer(admins, ask, pick)
        // The count of 3 is 小明 plus the "+" and "−" tiles.
        waitUntil { list.count() == 3 }
        assertEquals("小明", list.row(0).findViewById<TextView>(R.id.tv_name).text.toString())
        assertEquals("管理员", list.row(0).findViewById<TextView>(R.id.tv_status).text.toString())
        assertEquals(ADMIN, imMember(gid, ming).role)
        val mingToken = tokenOf(mingPhone)
        assertTrue(backendGroup(gid, mingToken)["openToken"].isJsonPrimitive) // staff see the bot token

        list.row(2).performClick() // "−": the admins
        ask = askedBy(admins)
        pick = open(GroupPickActivity::class.java, ask)
        val current = pick.findViewById<RecyclerView>(R.id.rv)
        // The "−" picker lists only the current admin.
        waitUntil { current.count() == 1 }
        pickMembers(pick, "小明")
        answer(admins, ask, pick)
        waitUntil { list.count() == 2 }
        assertEquals(MEMBER, imMember(gid, ming).role)
        // Once 小明 is demoted, openToken comes back as JSON null for his token.
        assertTrue(backendGroup(gid, mingToken)["openToken"].isJsonNull)
    }

    /** An admin gets the management rows but not 管理员设置 or 转让群主, and the backend refuses them both. */
    @Test
    fun adminIsNotOwner() {
        val me = signIn()
        val ownerPhone = newPhone()
        val owner = registerUser(ownerPhone, nickname = "群主").toString()
        val other = registerUser(nickname = "小红").toString()
        val ownerToken = tokenOf(ownerPhone)
        val gid = group(owner, listOf(me, other), token = ownerToken)
        // The owner promotes me directly through the backend before the settings open, and the
        // call returns code 200.
        assertEquals(200, post("/api/group/setRole", """{"gid":"$gid","uids":"$me","role":"Admin"}""", ownerToken)["code"].asInt)
        val settings = openSettings()
        val b = settings.binding
        // The test waits for the management row and the name row's listener, which together show
        // that admin rights have loaded.
        waitUntil { b.layoutAdmin.isVisible && shadowOf(b.layoutName).onClickListener != null }
        assertFalse(b.btnOwner.isVisible)
        assertFalse(b.layoutAdministrators.isVisible)
        // token() is my own session, so these calls are made as the admin.
        val refused = post("/api/group/setRole", """{"gid":"$gid","uids":"$other","role":"Admin"}""", token())
        assertEquals("只有群主可以设置管理员", refused["message"].asString)
        assertEquals("只有群主可以转让群", post("/api/group/changeGroupOwner", """{"gid":"$gid","newOwnerId":"$me"}""", token())["message"].asString)
        assertEquals(MEMBER, imMember(gid, other).role)
        // After both refusals, 小红's role and the group's owner are unchanged.
        assertEquals(owner, imGroup(gid).owner)
    }

    /** The owner opens 群主转让, picks 小明 and confirms in the dialog; 小明 owns the group in the IM and the backend, and the settings close. */
    @Test
    fun transferOwnership() {
        val me = signIn()
        val mingPhone = newPhone()
        val ming = registerUser(mingPhone, nickname = "小明").toString()
        val gid = group(me, listOf(ming, registerUser(nickname = "小红").toString()))
        val settings = openSettings()
        val entry = settings.binding.btnOwner
        waitUntil { entry.isVisible }
        entry.performClick()
        val ask = askedBy(settings)
        val transfer = open(GroupTransferActivity::class.java, ask)
        val list = transfer.findViewById<RecyclerView>(R.id.rv_transfer)
        waitUntil { list.count() == 2 }
        assertEquals(setOf("小明", "小红"), list.names().toSet())
        val confirm = transfer.findViewById<View>(R.id.btn_confirm)
        confirm.performClick() // nobody chosen yet
        // With no one chosen, confirming only shows this toast and opens no dialog.
        assertEquals("请选择一个成员", ShadowToast.getTextOfLatestToast())
        list.row(list.names().indexOf("小明")).findViewById<View>(R.id.cb).performClick()
        confirm.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // The confirmation dialog names the chosen member.
        assertEquals("小明", dialog.findViewById<TextView>(R.id.tv_name).text.toString())
        dialog.findViewById<View>(R.id.tv_ok).performClick()
        waitUntil { transfer.isFinishing }
        // Once the transfer screen's result is handed back, the settings screen finishes as well.
        answer(settings, ask, transfer)
        assertTrue(settings.isFinishing)
        assertEquals(ming, imGroup(gid).owner)
        assertEquals(MEMBER, imMember(gid, me).role)
        // My token is now refused on an owner-only call, while 小明's token is accepted on the next
        // line.
        assertEquals("只有群主可以设置管理员",
            post("/api/group/setRole", """{"gid":"$gid","uids":"$ming","role":"Admin"}""", token())["message"].asString)
        assertEquals(200, post("/api/group/setRole", """{"gid":"$gid","uids":"$me","role":"Admin"}""", tokenOf(mingPhone))["code"].asInt)
    }

    /** In 群管理 the owner turns on join approval, in the settings member-info protection; backend and IM group keep both, and the screens show them on. */
    @Test
    fun managementSwitches() {
        val me = signIn()
        val gid = group(me, listOf(registerUser(nickname = "小明").toString()))
        val settings = openSettings()
        settings.binding.layoutAdmin.performClick()
        var ask = askedBy(settings)
        var management = open(GroupManagementActivity::class.java, ask)
        var approval = management.binding.swInvite
        // Before the listener is attached, a click would not reach the backend.
        waitUntil { shadowOf(approval).onClickListener != null }
        assertFalse(approval.isChecked)
        approval.performClick()
        waitUntil { backendGroup(gid)["inviteVerify"].asString == "On" }
        waitUntil { imGroup(gid).custom("inviteVerify") == "On" }
        // The screen is closed and reopened so the second read shows the stored state, not what
        // was left on screen.
        management.finish()
        answer(settings, ask, management)
        settings.binding.layoutAdmin.performClick()
        ask = askedBy(settings)
        management = open(GroupManagementActivity::class.java, ask)
        approval = management.binding.swInvite
        waitUntil { shadowOf(approval).onClickListener != null }
        assertTrue(approval.isChecked)

        // Member-info protection is a switch on the settings screen itself, not inside 群管理.
        val protection = settings.binding.swPrivacy
        assertFalse(protection.isChecked)
        protection.performClick()
        waitUntil { backendGroup(gid)["memberProtection"].asString == "On" }
        waitUntil { imGroup(gid).custom("memberProtection") == "On" }
        assertTrue(protection.isChecked)
    }

    /** The owner bars 小明 from grabbing envelopes in 成员抢红包限制 and bars everyone by the switch; then lifts 小明's bar in 群成员抢红包限制. */
    @Test
    fun limitEnvelopeGrabbing() {
        val me = signIn()
        val ming = registerUser(nickname = "小明").toString()
        val gid = group(me, listOf(ming, registerUser(nickname = "小红").toString()))
        val settings = openSettings()
        settings.binding.layoutReBlocked.performClick()
        val bans = open(GroupREBansActivity::class.java, started(GroupREBansActivity::class.java))
        // The ban list uses the rv_admins id, and it starts with only the "+" and "−" tiles.
        val list = bans.findViewById<RecyclerView>(R.id.rv_admins)
        waitUntil { list.count() == 2 } // nobody barred: the "+" and "−" tiles
        list.row(0).performClick()
        val ask = askedBy(bans)
        val pick = open(GroupPickActivity::class.java, ask)
        val candidates = pick.findViewById<RecyclerView>(R.id.rv)
        waitUntil { candidates.count() == 2 }
        assertEquals(setOf("小明", "小红"), candidates.names().toSet())
        pickMembers(pick, "小明")
        answer(bans, ask, pick)
        waitUntil { list.count() == 3 }
        assertEquals("小明", list.row(0).findViewById<TextView>(R.id.tv_name).text.toString())
        // The ban is kept in the member's IM custom info as prohibitGrab = On.
        waitUntil { imMember(gid, ming).custom("prohibitGrab") == "On" }

        // This switch bars every member at once, separately from the per-member list.
        val all = bans.findViewById<androidx.appcompat.widget.SwitchCompat>(R.id.sw_reban)
        assertFalse(all.isChecked)
        all.performClick()
        waitUntil { backendGroup(gid)["allProhibitGrab"].asString == "On" }

        // 群成员抢红包限制 lists the members with 小明 checked; unchecking him and submitting lifts the bar.
        val limit = open(GroupLimitGrabREActivity::class.java, Intent(app, GroupLimitGrabREActivity::class.java).putExtra("groupAware.gid", gid))
        val rows = limit.findViewById<RecyclerView>(R.id.rv)
        // The screen lists the two non-owner members.
        waitUntil { rows.count() == 2 }
        val row = rows.row(rows.names().indexOf("小明"))
        val box = row.findViewById<android.widget.CompoundButton>(R.id.cb)
        // The box starts checked because 小明's ban from above is already stored.
        assertTrue(box.isChecked)
        box.performClick()
        // fb submits the unchecked state and finishes the screen, so the test waits for finishing
        // before reading the IM state.
        limit.findViewById<View>(R.id.fb).performClick()
        waitUntil { limit.isFinishing }
        waitUntil { imMember(gid, ming).custom("prohibitGrab") == "Off" }
    }

    /** 群助手 shows the group number and the bot token; 重置 gives a new one the backend keeps, and 复制以上信息 copies both. */
    @Test
    fun groupAssistantToken() {
        val me = signIn()
        val gid = group(me, listOf(registerUser(nickname = "小明").toString()))
        val settings = openSettings()
        settings.binding.layoutAssistant.performClick()
        val assistant = open(GroupAssistantActivity::class.java, started(GroupAssistantActivity::class.java))
        // The token is read from the backend, and the screen must show the same value next to the
        // group number.
        val first = backendGroup(gid)["openToken"].asString
        waitFrames { composeTexts(assistant).containsAll(listOf(gid, first)) }
        tapCompose(assistant, "重置")
        var second = first
        // second is refreshed inside each poll, so once the wait ends it holds the new token the
        // screen shows.
        waitFrames { second = backendGroup(gid)["openToken"].asString; second != first && second in composeTexts(assistant) }
        assertNotEquals(first, second)
        tapCompose(assistant, "复制以上信息")
        val clip = assistant.getSystemService(ClipboardManager::class.java).primaryClip!!
        // The copied text is "群号:" plus the group ID, a newline, then "令牌:" plus the current
        // token.
        assertEquals("群号:$gid\n令牌:$second", clip.getItemAt(0).text.toString())
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast())
    }

    /** A plain member sees no token in 群助手, and the backend refuses their 重置. */
    @Test
    fun plainMemberGetsNoToken() {
        val me = signIn()
        val ownerPhone = newPhone()
        val owner = registerUser(ownerPhone, nickname = "群主").toString()
        val ownerToken = tokenOf(ownerPhone)
        val gid = group(owner, listOf(me), token = ownerToken)
        // The token is read through the owner's session, since a plain member is not given it.
        val token = backendGroup(gid, ownerToken)["openToken"].asString
        val settings = openSettings()
        settings.binding.layoutAssistant.performClick()
        val assistant = open(GroupAssistantActivity::class.java, started(GroupAssistantActivity::class.java))
        // In place of the token, the member sees 该群未开启此功能.
        waitFrames { "该群未开启此功能" in composeTexts(assistant) }
        tapCompose(assistant, "重置")
        waitFrames { "重置失败" in composeTexts(assistant) }
        // The failed 重置 leaves the owner's token unchanged.
        assertEquals(token, backendGroup(gid, ownerToken)["openToken"].asString)
    }
}
