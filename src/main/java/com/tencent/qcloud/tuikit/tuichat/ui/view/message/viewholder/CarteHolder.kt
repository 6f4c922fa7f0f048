/*
 * Shows a contact-card message as a name, an id and an avatar, and turns a tap on the card into a
 * friend look-up that decides which screen to open. layoutVariableViews casts the message to
 * Carte, fills the three views from it and puts the click handler on msgContentFrame. openCarte
 * then asks the friendship manager about the card's uid and starts one of two activities from the
 * callback. Either activity gets the same chatId and source extras.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import coil.load
import com.tencent.imsdk.v2.V2TIMFriendInfoResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.cdzanni.xyhw.R
import com.tencent.qcloud.tuikit.tuichat.bean.message.Carte
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.zaldevan.yeyu.startActivity

class CarteHolder(private val itemView: View) : MessageContentHolder(
    itemView
) {

    override fun getVariableLayout(): Int = R.layout.item_yeyu_carte

    override fun layoutVariableViews(msg: TUIMessageBean, position: Int) {
        // The cast throws if this holder is bound to any message that is not a Carte.
        val bean = msg as Carte

        val tvCarteName = itemView.findViewById<TextView>(R.id.tv_carte_name)
        val tvCarteId = itemView.findViewById<TextView>(R.id.tv_carte_id)
        val ivAvatar = itemView.findViewById<ImageView>(R.id.iv_carte_avatar)

        tvCarteName.text = bean.name
        tvCarteId.text = bean.uid

        // The placeholder drawable shows while the avatar loads.
        ivAvatar.load(bean.avatar) {
            placeholder(R.drawable.chat_c2c)
        }

        // Making the shared content frame transparent leaves only the card layout's own background
        // visible.
        msgContentFrame.setBackgroundColor(Color.TRANSPARENT)
        msgContentFrame.setOnClickListener { v -> openCarte(bean, v) }
    }

    companion object {
        /** A tap on a card: a friend opens the friend page; a failed look-up opens the info page. */
        @JvmStatic
        fun openCarte(bean: Carte, v: View) {
            V2TIMManager.getFriendshipManager()
                .getFriendsInfo(listOf(bean.uid), object : V2TIMValueCallback<List<V2TIMFriendInfoResult>> {
                    override fun onError(code: Int, desc: String?) {
                        v.context.startActivity("com.zaldevan.yeyu.newgen.ui.FriendInfoActivity") {
                            putExtra("chatId", bean.uid)
                            putExtra("source", 1)
                            // NEW_TASK lets the start succeed even when the view's context is not
                            // an Activity.
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        }
                    }

                    override fun onSuccess(data: List<V2TIMFriendInfoResult>?) {
                        // Only the first result is read because the query asks about a single uid.
                        // A null or empty list counts the same as missing friend info.
                        val friendInfo = data?.firstOrNull()?.friendInfo
                        if (friendInfo != null) {
                            v.context.startActivity("com.zaldevan.yeyu.newgen.ui.FriendPageNewActivity") {
                                putExtra("chatId", bean.uid)
                                putExtra("source", 1)
                                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            }
                        } else {
                            // Calling onError sends a missing-info result down the same fallback
                            // as a failed query, using code 0 and no description.
                            onError(0, null)
                        }
                    }
                })
        }
    }
}
