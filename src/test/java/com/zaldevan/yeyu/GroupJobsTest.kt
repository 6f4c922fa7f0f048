/*
 * Robolectric tests drive the group settings screens as the group's owner or as a plain member,
 * and check each action in up to three places: the views on screen, the IM group and member state
 * read through V2TIMManager, and the backend's group record. Each test signs in, builds a group,
 * opens the settings and clicks into a child screen. It then builds that child activity from the
 * intent the parent fired, and answer hands the child's result back to the parent. IM and backend
 * effects land asynchronously, so checks on them go through waitUntil rather than asserting right
 * after a click.
 */
package com.zaldevan.yeyu

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.cdzanni.xyhw.R
import com.google.gson.JsonObject
import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.tencent.imsdk.v2.V2TIMGroupInfoResult
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIGroupChatActivity
import com.zaldevan.yeyu.data.Settings
import com.zaldevan.yeyu.newgen.ui.ContactPickActivity
import com.zaldevan.yeyu.newgen.ui.FriendInfoActivity
import com.zaldevan.yeyu.newgen.ui.GroupPickActivity
import com.zaldevan.yeyu.ui.friends.JoinGroupVerifyActivity
import com.zaldevan.yeyu.ui.groupSettings.GroupAnnouncementActivity
import com.zaldevan.yeyu.ui.groupSettings.GroupEditAnnouncementActivity
import com.zaldevan.yeyu.ui.groupSettings.GroupManagementActivity
import com.zaldevan.yeyu.ui.groupSettings.GroupMembersActivity
import com.zaldevan.yeyu.ui.groupSettings.GroupSettingsActivity
import com.zaldevan.yeyu.ui.groupSettings.InputAnnouncementActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class GroupJobsTest : GroupAppTest() {

    /**
     * Bytes decoded from a fixed Base64 string with flags 0, the default. The avatar test writes
     * them twice: once as the picked photo and once as the crop output.
     */
    private val png = android.util.Base64.decode(
        "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==", 0)



    /** The owner opens 群管理 → 入群审核, sees who asks to join and why, and agrees; the applicant is in the group. */
    @Test
    fun approveJoinRequest() {
        val me = signIn()
        // V2TIM_GROUP_ADD_AUTH makes joining need approval, so the applicant's request waits for
        // the owner instead of joining at once.
        val gid = group(me, listOf(registerUser().toString()), addOpt = V2TIMGroupInfo.V2TIM_GROUP_ADD_AUTH)
        val applicant = registerUser(nickname = "小申").toString()
        // The applicant asks with the reason 我想进群. The verify screen must later show that reason
        // after the 申请原因： prefix.
        assertEquals(1, V2TIMManager.peerJoinGroup(applicant, gid, "我想进群"))
        val settings = openSettings()
        settings.binding.layoutAdmin.performClick()
        // askedBy(settings) gives the intent the settings screen fired for 群管理, so the management
        // screen opens as the app would have opened it.
        val management = Robolectric.buildActivity(GroupManagementActivity::class.java, askedBy(settings)).setup().get()
        val verifyButton = management.findViewById<View>(R.id.btn_owner)
        // The test waits for both the visibility and the click listener, because a click before
        // the listener is attached would do nothing.
        waitUntil { verifyButton.isVisible && shadowOf(verifyButton).onClickListener != null }
        verifyButton.performClick()
        val verify = Robolectric.buildActivity(JoinGroupVerifyActivity::class.java, started(JoinGroupVerifyActivity::class.java)).setup().get()
        assertEquals("小申", verify.findViewById<TextView>(R.id.tv_name).text.toString())
        assertEquals("申请原因：我想进群", verify.findViewById<TextView>(R.id.tv_request_msg).text.toString())
        verify.findViewById<View>(R.id.btn_accept).performClick()
        // The screen finishing marks the accept call as done, and only then is membership read
        // from the IM group.
        waitUntil { verify.isFinishing }
        assertTrue(applicant in V2TIMManager.groupMemberIDs(gid))
    }

    /** The owner types a new group name, then picks and crops a new avatar; the IM group has both. */
    @Test
    fun renameGroupAndChangeAvatar() {
        val me = signIn()
        val gid = group(me, listOf(registerUser().toString()))
        val settings = openSettings()
        val b = settings.binding
        // The settings open showing the group's starting name 测试群, and the input screen below must
        // be prefilled with the same text.
        assertEquals("测试群", b.etName.text.toString())
        b.layoutName.performClick()
        val ask = askedBy(settings)
        val input = Robolectric.buildActivity(InputAnnouncementActivity::class.java, ask).setup().get()
        val field = input.findViewById<TextView>(R.id.et_input)
        assertEquals("测试群", field.text.toString())
        field.text = "周末爬山群"
        input.findViewById<View>(R.id.fab_done).performClick()
        // The rename only reaches the IM group after the input screen's result is handed back to
        // the settings.
        answer(settings, ask, input)
        waitUntil { imGroup(gid).groupName == "周末爬山群" }
        assertEquals("周末爬山群", b.etName.text.toString())

        // The old face URL is kept so the wait at the end can tell a new upload from the face the
        // group already had.
        val oldFace = imGroup(gid).faceUrl
        // The storage permission is granted ahead of the avatar click, and the click then leads to
        // the ACTION_PICK request asserted below.
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        b.groupAvatar.performClick()
        val pick = askedBy(settings)
        assertEquals(Intent.ACTION_PICK, pick.action)
        val photo = File.createTempFile("photo", ".png").apply { writeBytes(png) }
        // The picked photo comes back as a file Uri pointing at the temp file holding the decoded
        // bytes.
        shadowOf(settings).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // After a successful pick, the settings fire a second request using the camera crop
        // action.
        val crop = askedBy(settings)
        assertEquals("com.android.camera.action.CROP", crop.action)
        // The crop screen writes the cropped image into the file it is given.
        @Suppress("DEPRECATION")
        File(crop.getParcelableExtra<Uri>("output")!!.path!!).writeBytes(png)
        // An empty RESULT_OK intent is enough here, since the image is taken from the output file
        // named in the crop request.
        shadowOf(settings).receiveResult(crop, Activity.RESULT_OK, Intent())
        // The new face must differ from the old one and contain /files/, the path segment of an
        // uploaded file.
        waitUntil { imGroup(gid).faceUrl.let { it != oldFace && it.contains("/files/") } }
    }

    /** The owner opens the empty announcement, writes and publishes one; the board and the settings show it. */
    @Test
    fun editAnnouncement() {
        val me = signIn()
        val gid = group(me, listOf(registerUser().toString()))
        val settings = openSettings()
        settings.binding.layoutAnnouncement.performClick()
        val board = Robolectric.buildActivity(GroupAnnouncementActivity::class.java, started(GroupAnnouncementActivity::class.java)).setup().get()
        // tv_empty being visible proves the group starts with no announcement.
        assertTrue(board.findViewById<View>(R.id.tv_empty).isVisible)
        val edit = board.findViewById<TextView>(R.id.tv_action)
        assertEquals("编辑", edit.text.toString())
        edit.performClick()
        val ask = askedBy(board)
        // The editor is built from the board's own request, and answer at the end hands its result
        // back to the board, not to the settings.
        val editor = Robolectric.buildActivity(GroupEditAnnouncementActivity::class.java, ask).setup().get()
        editor.findViewById<TextView>(R.id.et_content).text = "周六九点东门集合"
        editor.findViewById<TextView>(R.id.tv_action).performClick()
        answer(board, ask, editor)
        // The IM group keeps the announcement in its notification field.
        waitUntil { imGroup(gid).notification == "周六九点东门集合" }
        assertEquals("周六九点东门集合", board.findViewById<TextView>(R.id.tv_content).text.toString())
        // A freshly opened settings screen shows the text too, so the announcement outlives the
        // board screen.
        assertEquals("周六九点东门集合", openSettings().binding.tvGroupAnnounce.text.toString())
    }

    /** 查看全部成员 lists every member; a name typed in the search box leaves only that member, whose profile a tap opens. */
    @Test
    fun viewAndSearchMembers() {
        // The phone number is kept because the join-type line names the owner as 用户 followed by
        // this number.
        val phone = newPhone()
        val me = signIn(phone)
        val gid = group(me, listOf(registerUser(nickname = "小明").toString(), registerUser(nickname = "小红").toString()))
        val settings = openSettings()
        val all = settings.binding.btnMembers
        // The count 3 is the owner plus the two invited users.
        waitUntil { all.text.toString() == "查看全部成员(3)" }
        all.performClick()
        val members = Robolectric.buildActivity(GroupMembersActivity::class.java, started(GroupMembersActivity::class.java)).setup().get()
        val list = members.findViewById<RecyclerView>(R.id.rv)
        waitUntil { list.count() == 3 }
        assertTrue(list.names().containsAll(listOf("小明", "小红")))
        // The search filters the list in place, so the test waits for the rows to shrink from 3 to
        // 1.
        members.findViewById<TextView>(R.id.et_search).text = "小红"
        waitUntil { list.count() == 1 }
        assertEquals(listOf("小红"), list.names())
        // The owner taps her: the member profile, with the admin's mute row and how she joined.
        list.row(0).performClick()
        // follow opens the FriendInfoActivity that the row tap launched.
        val info = follow(FriendInfoActivity::class.java)
        waitUntil { info.findViewById<View>(R.id.ll_mute).isVisible }
        // The owner has no nickname here, so the invite line reads 用户 plus the sign-in phone, then
        // 邀请 小红 进群.
        waitUntil { info.findViewById<TextView>(R.id.tv_join_type).text.toString() == "用户$phone 邀请 小红 进群" }
        // Once the group is gone, the list stops loading with the IM error and shows no one.
        V2TIMManager.peerDismissGroup(me, gid)
        all.performClick()
        val gone = Robolectric.buildActivity(GroupMembersActivity::class.java, started(GroupMembersActivity::class.java)).setup().get()
        // A null dialog does not satisfy the wait. The progress dialog must exist and be hidden
        // before the empty list is checked.
        waitUntil { gone.progressDialog?.isShowing == false }
        assertEquals(0, gone.findViewById<RecyclerView>(R.id.rv).count())
    }

    /** The "+" tile lists my friends outside the group; the picked one is invited, counted and in the group chat. */
    @Test
    fun inviteFriends() {
        val me = signIn()
        val member = registerUser(nickname = "小明").toString()
        val friend = registerUser(nickname = "小新").toString()
        // Both users are friends, but only friend is outside the group, so the picker below must
        // list just 小新.
        V2TIMManager.makeFriends(me, member)
        V2TIMManager.makeFriends(me, friend)
        val gid = group(me, listOf(member))
        val settings = openSettings()
        val brief = settings.binding.rvMembers
        waitUntil { brief.count() == 4 } // two members, then "+" and "−"
        // Row 2 is the "+" tile, which sits right after the two member rows.
        brief.row(2).performClick()
        val ask = askedBy(settings)
        val pick = Robolectric.buildActivity(ContactPickActivity::class.java, ask).setup().get()
        val list = pick.findViewById<RecyclerView>(R.id.rv)
        waitUntil { list.count() == 1 }
        assertEquals(listOf("小新"), list.names())
        // The check box is ticked before 确认. Tapping 确认 with nothing ticked would invite no one.
        list.row(0).findViewById<View>(R.id.cb).performClick()
        pick.findViewById<View>(R.id.btn_confirm).performClick()
        answer(settings, ask, pick)
        waitUntil { ShadowToast.getTextOfLatestToast() == "已发送邀请" }
        // The backend's memberNumber goes from 2 to 3 after the invite.
        assertEquals(3, backendGroup(gid)["memberNumber"].asInt)
        waitUntil { settings.binding.btnMembers.text.toString() == "查看全部成员(3)" }
        // Member IDs are listed in joining order: the owner, the first member, then the invited
        // friend.
        assertEquals(listOf(me, member, friend), V2TIMManager.groupMemberIDs(gid))
        V2TIMManager.deliverGroupFromPeer(member, gid, V2TIMManager.getMessageManager().createTextMessage("欢迎小新"))
        // The member's message shows up in the friend's group_<gid> conversation, which proves the
        // friend is now in the group chat.
        assertTrue(V2TIMManager.peerMessages(friend, "group_$gid").any { it.textElem?.text == "欢迎小新" })
    }

    /** The "−" tile lists the members; the picked one is removed from the IM group and the backend. */
    @Test
    fun removeMember() {
        val me = signIn()
        val stay = registerUser(nickname = "小明").toString()
        val leave = registerUser(nickname = "小红").toString()
        val gid = group(me, listOf(stay, leave))
        val settings = openSettings()
        val brief = settings.binding.rvMembers
        waitUntil { brief.count() == 5 } // three members, then "+" and "−"
        // With three members, rows 0–2 are people, row 3 is "+" and row 4 is "−".
        brief.row(4).performClick()
        val ask = askedBy(settings)
        val pick = Robolectric.buildActivity(GroupPickActivity::class.java, ask).setup().get()
        val list = pick.findViewById<RecyclerView>(R.id.rv)
        // The picker lists 2 of the 3 members, since the owner does not appear among those that
        // can be removed.
        waitUntil { list.count() == 2 }
        // Rows are found by name, so the test does not depend on the order of the list.
        list.row(list.names().indexOf("小红")).findViewById<View>(R.id.cb).performClick()
        pick.findViewById<TextView>(R.id.tv_action).performClick() // 确定
        answer(settings, ask, pick)
        waitUntil { leave !in V2TIMManager.groupMemberIDs(gid) }
        assertEquals(listOf(me, stay), V2TIMManager.groupMemberIDs(gid))
        // The backend's count follows the IM removal asynchronously, so it is waited on rather
        // than asserted.
        waitUntil { backendGroup(gid)["memberNumber"].asInt == 2 }
        waitUntil { settings.binding.btnMembers.text.toString() == "查看全部成员(2)" }
    }

    /** The owner turns on 全体禁言; the backend keeps it, the members get the tip in the chat and a member's message is refused. */
    @Test
    fun muteAllMembers() {
        val me = signIn()
        val member = registerUser(nickname = "小明").toString()
        val gid = group(me, listOf(member))
        val settings = openSettings()
        val silencer = settings.binding.swSilencer
        assertFalse(silencer.isChecked)
        silencer.performClick()
        // The backend stores the mute-all state as the string "On".
        waitUntil { backendGroup(gid)["shutUpAllMember"].asString == "On" }
        waitUntil {
            // The tip reaches members as a custom message whose description ends with 开启了全体禁言.
            V2TIMManager.peerMessages(member, "group_$gid").any { it.customElem?.description?.endsWith("开启了全体禁言") == true }
        }
        val said = V2TIMManager.deliverGroupFromPeer(member, gid, V2TIMManager.getMessageManager().createTextMessage("还能说话吗"))
        // The member's send comes back with SEND_FAIL status, and the next line checks that the
        // owner never received the message.
        assertEquals(V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL, said.status)
        assertFalse(V2TIMManager.peerMessages(me, "group_$gid").any { it.textElem?.text == "还能说话吗" })
    }

    /** On a member's profile the owner mutes them for 1 hour and bars them from grabbing envelopes. */
    @Test
    fun muteMemberAndBlockEnvelopes() {
        val myPhone = newPhone()
        val me = signIn(myPhone)
        val memberPhone = newPhone()
        val member = registerUser(memberPhone, nickname = "小明").toString()
        val gid = group(me, listOf(member))
        val settings = openSettings()
        val brief = settings.binding.rvMembers
        waitUntil { brief.count() == 4 }
        // The member's row is found by name, since the owner's row also sits in the brief list.
        brief.row(brief.names().indexOf("小明")).performClick()
        val info = Robolectric.buildActivity(FriendInfoActivity::class.java, started(FriendInfoActivity::class.java)).setup().get()
        val mute = info.findViewById<View>(R.id.ll_mute)
        waitUntil { mute.isVisible }
        mute.performClick()
        // Item 0 of the duration dialog is 1小时.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0) // 1小时
        waitUntil { ShadowToast.getTextOfLatestToast() == "操作成功" }
        // muteUntil is in seconds. Requiring now + 3500 leaves 100 s of slack under a 3600 s mute.
        assertTrue(imMember(gid, member).muteUntil > System.currentTimeMillis() / 1000 + 3500)
        // Switching 禁言 off lifts the mute.
        info.findViewById<View>(R.id.sc_mute).performClick()
        // With the switch off, muteUntil falls to or below the current second, which lifts the
        // mute.
        waitUntil { imMember(gid, member).muteUntil <= System.currentTimeMillis() / 1000 }

        // This switch bars the member from grabbing envelopes. Its effect is checked only at the
        // end, through the backend's verify call.
        info.findViewById<View>(R.id.sc_limit_grab_re).performClick()
        // A lucky envelope of mine in the group: the member may not grab it.
        val token = token()
        post("/api/user/sendSms", """{"tel":"$myPhone","type":"resetPass"}""", token)
        // The SMS code is read from the backend's log line for resetPass, which sets pay password
        // 123456 for the send below.
        post("/api/user/resetPayPass", """{"code":"${backendLog("SMS to $myPhone [resetPass]: ")}","newPass":"123456"}""", token)
        // A top-up order of 10 is created. The returned order string carries the out_trade_no
        // parameter.
        val order = post("/api/pay/alipay", """{"totalAmount":10}""", token)["data"].asString
        // For "a=1&out_trade_no=X&b=2" the cut gives X. check fails the test if markPaid returns
        // false.
        check(backend.markPaid(order.substringAfter("out_trade_no=").substringBefore("&")))
        // The envelope is split 2 ways with money 1 into this group and paid with the reset
        // password. Its rid is kept for the member's check.
        val rid = post("/api/package/send", """{"type":2,"num":2,"money":1,"toGroupId":"$gid","payPass":"123456","describe":"恭喜发财"}""", token)["data"].asJsonObject["rid"].asInt
        val memberToken = tokenOf(memberPhone)
        // The member's verify call must answer 你已被禁止领取红包. It is polled because the bar may land
        // after the switch click.
        waitUntil { post("/api/package/verify", """{"rid":$rid}""", memberToken)["data"].asJsonObject["message"].asString == "你已被禁止领取红包" }
    }

    /** A plain member's settings offer no rename, avatar, mute-all or remove tile. */
    @Test
    fun plainMemberGetsNoOwnerTools() {
        val me = signIn()
        val ownerPhone = newPhone()
        val owner = registerUser(ownerPhone, nickname = "群主").toString()
        val gid = group(owner, listOf(me), token = tokenOf(ownerPhone))
        val settings = openSettings()
        val b = settings.binding
        // A non-owner's bottom button reads 退出群聊.
        assertEquals("退出群聊", b.btnQuit.text.toString())
        assertFalse(b.layoutSilencer.isVisible)
        assertFalse(b.groupAvatar.isVisible)
        // The name row has no click listener, so tapping it cannot start a rename.
        assertFalse(shadowOf(b.layoutName).onClickListener != null)
        waitUntil { b.rvMembers.count() >= 2 }
        // The wait accepts two or more tiles, and the assert then pins exactly 2. A "−" tile would
        // make it fail.
        assertEquals(2, b.rvMembers.count()) // the two members, no "−" tile
    }
}
