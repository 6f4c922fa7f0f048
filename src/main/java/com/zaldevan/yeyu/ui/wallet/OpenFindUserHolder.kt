/*
 * Binds one row of a find-user plan list: the RechargeItem must carry a RespCombo, whose money
 * becomes the shown price and whose value picks the period label, struck-through list price and
 * tagline. The item's isSelect flag chooses a bordered accent look or a plain grey one. A tap
 * reports the holder's position through the callback, and the caller decides how the selection
 * changes.
 */
package com.zaldevan.yeyu.ui.wallet

import android.graphics.Color
import android.graphics.Paint
import android.view.View
import com.cdzanni.xyhw.R
import com.zaldevan.yeyu.databinding.ItemOpenBinding
import com.zaldevan.yeyu.entities.RespCombo
import app.dialog2.RechargeItem

class OpenFindUserHolder(binding: ItemOpenBinding) : BaseRechargeHolder(binding) {
    override fun bind(item: Any, callback: (Int) -> Unit): Any {
        val holder = item as RechargeItem
        val binding = binding as ItemOpenBinding
        // bindingAdapterPosition is read when the tap happens, not when the row is bound, so the
        // reported index stays right if rows move later.
        binding.itemLayout.setOnClickListener {
            callback(bindingAdapterPosition)
        }
        // The list price in fifthText is shown struck through for every plan.
        binding.fifthText.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
        // Selected rows get the bordered background, accent text and a visible secondText;
        // unselected rows turn grey and hide secondText with INVISIBLE, so it keeps its space in
        // the layout.
        if (holder.isSelect) {
            binding.itemLayout.setBackgroundResource(R.drawable.shape_roundrect_bg_white_border_green)
            binding.sixthText.setTextColor(Color.parseColor("#FF7B07"))
            binding.seventhText.setTextColor(Color.parseColor("#FF7B07"))
            binding.fourthText.setTextColor(Color.parseColor("#FF7B07"))
            binding.firstText.setTextColor(Color.parseColor("#FF7B07"))
            binding.secondText.visibility = View.VISIBLE
        } else {
            binding.itemLayout.setBackgroundResource(R.drawable.shape_roundrect_bg_white)
            binding.sixthText.setTextColor(Color.parseColor("#999999"))
            binding.seventhText.setTextColor(Color.parseColor("#999999"))
            binding.fourthText.setTextColor(Color.parseColor("#999999"))
            binding.firstText.setTextColor(Color.parseColor("#999999"))
            binding.secondText.visibility = View.INVISIBLE
        }
        val combo = holder.data as RespCombo
        binding.fourthText.text = combo.money.toString()
        // Only these three keys fill the labels; for any other value sixthText, fifthText,
        // firstText and thirdText keep what they showed before. thirdText is shown only for the
        // forever plan.
        when (combo.value) {
            "discover_user_one_month" -> {
                binding.sixthText.text = "一个月"
                binding.fifthText.text = "￥148"
                binding.firstText.text = "低至每天2.99元"
                binding.thirdText.visibility = View.INVISIBLE
            }

            "discover_user_two_month" -> {
                binding.sixthText.text = "二个月"
                binding.fifthText.text = "￥266"
                binding.firstText.text = "30%用户选择"
                binding.thirdText.visibility = View.INVISIBLE
            }

            "discover_user_forever" -> {
                binding.sixthText.text = "永久"
                binding.fifthText.text = "￥666"
                binding.firstText.text = "即将下架"
                binding.thirdText.visibility = View.VISIBLE
            }
        }
        return binding
    }
}
