/*
 * Shows the profile of the user named by the chatId intent extra and sends that user a friend
 * request. onCreate asks sbtx for the full user info; its callback fills the avatar, name, ID and
 * gender icon and keeps nickname and faceUrl. A tap on the request button passes the click to
 * ViewClickListener, builds a remark, then launches addFriendApplicationOnSuccess4, which posts
 * the request through service and closes the screen on success.
 */
package com.zaldevan.yeyu.ui.friends

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import coil.load
import com.cdzanni.xyhw.R
import com.zaldevan.yeyu.data.傻逼腾讯
import com.zaldevan.yeyu.databinding.ActivityAddFriendBinding
import com.zaldevan.yeyu.ui.base.BaseActivity
import kotlinx.coroutines.launch
import org.kodein.di.DI
import org.kodein.di.android.closestDI
import org.kodein.di.instance
import app.services.UserApi

class AddFriendActivity : BaseActivity() {
    override val di: DI by closestDI()

    val sbtx: 傻逼腾讯 by instance()

    /** The user's nickname and avatar, once the profile lookup answers. */
    var nickname: String? = null
    var faceUrl: String? = null

    val service: UserApi by instance()


    /**
     * The !! throws if the extra is missing, and because the value is lazy, that happens at its
     * first read in onCreate.
     */
    val chatId by lazy { intent.getStringExtra("chatId")!! }
    val source by lazy { intent.getIntExtra("source", 0) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val addFriendActivityBinding = ActivityAddFriendBinding.inflate(layoutInflater)
        addBindingView(addFriendActivityBinding)
        setToolbarTitle("添加好友")

        val chatId = this.chatId
        sbtx.getUserFullInfo(
            chatId
        ) { user ->
            nickname = user.nickName
            faceUrl = user.faceUrl
            addFriendActivityBinding.ivAvatar.load(user.faceUrl)

            addFriendActivityBinding.tvName.text = user.nickName
            addFriendActivityBinding.tvId.text = user.userID
            // Gender 1 gets the male icon; every other value, including an unset one, gets the
            // female icon.
            if (user.gender == 1) {
                addFriendActivityBinding.ivSex.setImageResource(R.mipmap.ic_my_male)
            } else {
                addFriendActivityBinding.ivSex.setImageResource(R.mipmap.ic_my_female)
            }
        }
        addFriendActivityBinding.btnRequest.setOnClickListener {
            // The IM friend application (FriendApplyCallback), which the peer reviews in its list.
            app.ui.adapters.ViewClickListener(5, this, addFriendActivityBinding).onClick(it)
            var remarkVal = addFriendActivityBinding.etRemark.text.toString()
            // Fall back to the shown nickname when no remark is entered
            if (remarkVal.length == 0) remarkVal = addFriendActivityBinding.tvName.text.toString()
            var msgVal = addFriendActivityBinding.etMsg.text.toString()
            // Both branches launch the same request; a non-empty message is also sent to chatId
            // through sbtx, with callbacks that ignore what they receive.
            if (msgVal!!.isEmpty()) {
                lifecycleScope.launch { addFriendApplicationOnSuccess4(this@AddFriendActivity, remarkVal) }
            } else {
                // launch returns at once, so the message send starts without waiting for the
                // request.
                lifecycleScope.launch { addFriendApplicationOnSuccess4(this@AddFriendActivity, remarkVal) }
                // Type 1 is a text message.
                this.sbtx.sendMessage(
                    this.sbtx.messageManager.createTextMessage(msgVal),
                    this.chatId,
                    false,
                    null,
                    { code, desc -> AddFriendApplicationOnSuccess1(code, desc ?: "") },
                    AddFriendApplicationOnSuccess2,
                    { message -> message?.let(AddFriendApplicationOnSuccess3) }
                )
            }
        }
    }
}
