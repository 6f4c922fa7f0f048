/*
 * Binds account records into a list whose final row always becomes an add-account entry, while
 * earlier rows show the record's user avatar, name and id. Delete-button taps report the row
 * position through listener.
 */
package com.zaldevan.yeyu.adapter

import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.callback.IntCallback
import coil.load
import com.cdzanni.xyhw.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldevan.yeyu.data.AccountRecord
import com.zaldevan.yeyu.entities.RespUser

class AccountAdapter: BaseQuickAdapter<AccountRecord, AccountAdapter.RespUserHolder>(R.layout.item_account_layout) {
    class RespUserHolder(view: View): BaseViewHolder(view) {
        val ivHead = view.findViewById<ImageView>(R.id.iv_head)
        val nameText = view.findViewById<TextView>(R.id.tv_name)
        val idText = view.findViewById<TextView>(R.id.tv_id)
        val deleteButton = view.findViewById<TextView>(R.id.tv_del)

    }
    var deleteEnabled = false
    lateinit var listener: IntCallback
    lateinit var curr: RespUser
    override fun convert(holder: RespUserHolder, item: AccountRecord) {
        Log.e("devuser", "${data.size}")
        // With three records, positions 0 and 1 render accounts and position 2 becomes the add
        // row, so the last record's own user is never shown.
        if(holder.layoutPosition < data.size - 1) {
            holder.ivHead.load(item.user.headUrl) { crossfade(true) }
            holder.nameText.text = item.user.nam ?: ""
            holder.idText.visibility = View.VISIBLE
            // curr is read only when deleteEnabled is true, so it must be assigned before deletion
            // is enabled; the current user's own row never shows delete.
            if(deleteEnabled && (curr.uid != item.user.uid))  holder.deleteButton.visibility = View.VISIBLE else holder.deleteButton.visibility = View.GONE
        } else {
            holder.ivHead.setImageResource(R.mipmap.ic_home_add)
            holder.nameText.text = "添加账号"
            holder.idText.visibility = View.GONE
            holder.deleteButton.visibility = View.GONE
        }
        holder.deleteButton.setOnClickListener {
            // The position is checked again at tap time, so the add row never reaches listener.
            if(holder.layoutPosition < data.size - 1) {
                listener.accept(holder.layoutPosition)
            }
        }
    }
}
