package com.zaldevan.yeyu.newgen.matching

import androidx.fragment.app.FragmentActivity
import app.oss.transfer.ChatNavigator
import coil.load
import com.zaldevan.yeyu.adapter.BaseHolder
import com.zaldevan.yeyu.databinding.ItemMatchBinding
import com.zaldevan.yeyu.entities.RespMatchList

class MatchHolder(binding: ItemMatchBinding, activity: FragmentActivity) :
    BaseHolder<ItemMatchBinding>(binding) {


    fun bindRecord(record: RespMatchList.Record?) {
        binding.nameText.text = record?.nam
        // Missing fields become empty, so region "A" with no tag shows "A\t".
        binding.line2Text.text = "${record?.region ?: ""}\t${record?.interestTag ?: ""}"
        binding.line3Text.text = record?.autograph

        binding.ivAvatar.load(record?.headUrl)
        // A tap checks the friendship, adds the user if needed and opens the chat; a null record
        // passes empty strings for both names. The record rides along as the chat's extra.
        binding.root.setOnClickListener { v ->
            ChatNavigator.checkFriendAndOpenChat(v.context, record, record?.imNam ?: "", record?.nam ?: "")
        }
    }
}
