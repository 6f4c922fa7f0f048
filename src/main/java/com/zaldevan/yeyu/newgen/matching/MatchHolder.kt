package com.zaldevan.yeyu.newgen.matching

import androidx.fragment.app.FragmentActivity
import app.click.ViewClickDispatcher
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
        // The record is passed on even when null.
        binding.root.setOnClickListener(ViewClickDispatcher(record, 6))
    }
}
