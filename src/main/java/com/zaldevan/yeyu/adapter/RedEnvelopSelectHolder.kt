package com.zaldevan.yeyu.adapter

import coil.load
import app.ui.adapters.ClickHandler
import app.ui.adapters.RedEnvelopCheckClickListener
import com.cdzanni.xyhw.R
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
            // A null or empty avatar URL falls back to the default user icon.
            info.avatarUrl?.takeIf { it.isNotEmpty() }?.let { ivAvatar.load(info.avatarUrl) }
                ?: ivAvatar.load(R.drawable.default_user_icon)
            // The remark is shown unless it is empty, and then the nickname is used.
            nameText.text = if (info.remark.isEmpty()) info.nickName else info.remark
            checkBox.run {
                isChecked = checked
                // Clicks on the checkbox and on the whole row both go to onSelect.
                setOnClickListener(ClickHandler(1, onSelect, checkBox))
            }
            binding.rootLayout.setOnClickListener(
                RedEnvelopCheckClickListener(
                    binding, onSelect, 1
                )
            )
        }
        // This is set on every bind, so it always holds the id of the contact last bound.
        selectedId = info.id
    }
}
