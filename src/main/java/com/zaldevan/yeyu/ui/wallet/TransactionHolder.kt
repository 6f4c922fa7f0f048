/*
 * Fills a transaction list row from one bill record and can open the bill detail screen for a
 * record, passing its bid as an extra.
 */
package com.zaldevan.yeyu.ui.wallet

import android.content.Intent
import android.graphics.Color
import android.view.View
import com.zaldevan.yeyu.databinding.ItemTransactionBinding
import com.zaldevan.yeyu.entities.RespBill
import com.zaldevan.yeyu.newgen.ui.BillDetailActivity
import com.zaldevan.yeyu.ui.settings.SettingsClickListener
import java.text.DateFormat

class TransactionHolder(binding: ItemTransactionBinding) : BaseTransactionHolder<ItemTransactionBinding>(binding) {
    companion object {
        val formatter: DateFormat = DateFormat.getDateTimeInstance()

        /**
         * A null record puts a null "bid" extra.
         */
        fun openBillDetail(record: RespBill.Data.Record?, v: View) {
            val context = v.getContext()
            val intent = Intent(context, BillDetailActivity::class.java)
            intent.putExtra("bid", record?.bid)
            context.startActivity(intent)

        }
    }


    fun bindRecord(record: RespBill.Data.Record?) {
        binding.dateText.setText(record?.createTime)
        binding.avatarImage.visibility = View.GONE
        binding.typeText.setText(record?.billDescribe)
        binding.amountText.setText("${record?.money}")
        runCatching {
            // Positive and negative amounts get different colours. A null money throws inside
            // runCatching and is ignored, and zero matches neither check, so in both cases the
            // text keeps its current colour.
            if (record?.money!! > 0) {
                binding.amountText.setTextColor(Color.parseColor("#FFFF3333"))
            }
            if (record?.money!! < 0) {
                binding.amountText.setTextColor(Color.parseColor("#FFFF7B07"))
            }
        }
        binding.root.setOnClickListener(SettingsClickListener(record, 8))
    }

}
