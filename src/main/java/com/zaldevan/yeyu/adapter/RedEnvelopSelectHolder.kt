/*
 * Binds one checkable row either to a contact or to a group member. Each bind shows the avatar
 * from its URL, or the default icon when the URL is null or empty. It shows the remark as the
 * name, falling back to the nickname, and sets the checkbox state. Clicks on the checkbox and on
 * the whole row both report to the same onSelect. selectedId then holds the id of whichever entry
 * was bound last.
 */
package com.zaldevan.yeyu.adapter

import coil.load
import app.ui.adapters.ClickHandler
import app.ui.adapters.RedEnvelopCheckClickListener
import com.cdzanni.xyhw.R
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean
import com.zaldevan.yeyu.databinding.ItemRedenvelopSelectBinding
import java.util.concurrent.ConcurrentHashMap

class RedEnvelopSelectHolder(binding: ItemRedenvelopSelectBinding)
    : BaseHolder<ItemRedenvelopSelectBinding>(binding) {

    companion object {
        private val DESC: Map<String, Int> = ConcurrentHashMap()
    }

    var selectedId: String = ""

    fun bind(info: ContactItemBean, checked: Boolean, onSelect: (Boolean) -> Unit) {
        binding.run {
            // takeIf turns an empty URL into null, so both null and "" fall through the elvis and
            // load the default icon.
            info.avatarUrl?.takeIf { it.isNotEmpty() }?.let { ivAvatar.load(info.avatarUrl) }
                ?: ivAvatar.load(R.drawable.default_user_icon)
            // A remark of "" with nickname "Ann" shows "Ann"; any non-empty remark wins.
            nameText.text = if (info.remark.isEmpty()) info.nickName else info.remark
            checkBox.run {
                isChecked = checked
                setOnClickListener(ClickHandler(1, onSelect, checkBox))
            }
            binding.root.setOnClickListener(
                RedEnvelopCheckClickListener(
                    binding, onSelect, 1
                )
            )
        }
        // Holders are recycled, so each bind overwrites this with the id of the entry now shown.
        selectedId = info.id
    }

    /**
     * The same row for a group member: onSelect gets the box's new checked state.
     */
    fun bind(member: V2TIMGroupMemberFullInfo, checked: Boolean, onSelect: (Boolean) -> Unit) {
        binding.run {
            member.faceUrl?.takeIf { it.isNotEmpty() }?.let { ivAvatar.load(it) }
                ?: ivAvatar.load(R.drawable.default_user_icon)
            // Unlike the contact bind, a null remark also falls back to the nickname here.
            nameText.text = if (member.friendRemark.isNullOrEmpty()) member.nickName else member.friendRemark
            checkBox.isChecked = checked
            checkBox.setOnClickListener(ClickHandler(1, onSelect, checkBox))
            root.setOnClickListener(RedEnvelopCheckClickListener(binding, onSelect, 1))
        }
        selectedId = member.userID
    }
}
