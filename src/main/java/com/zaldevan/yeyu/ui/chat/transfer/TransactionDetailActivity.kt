/*
 * Loads one bill's detail from BillService once the activity is created, then writes its money,
 * time, note and id into the bound layout. The request runs on lifecycleScope, so it is cancelled
 * if the activity is destroyed first.
 */
package com.zaldevan.yeyu.ui.chat.transfer

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.ui.ImageUtils
import com.zaldevan.yeyu.databinding.ActivityTransactionDetailBinding
import com.zaldevan.yeyu.entities.ReqBid
import com.zaldevan.yeyu.ui.base.BaseActivity
import kotlinx.coroutines.launch
import org.kodein.di.DI
import org.kodein.di.android.retainedDI
import org.kodein.di.instance
import com.zaldevan.yeyu.services.BillService

class TransactionDetailActivity: BaseActivity() {

    override val di: DI by retainedDI {
        extend(parentDI)
    }

    private val service: BillService by instance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityTransactionDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        lifecycleScope.launch {
            val result = try {
                // A missing "bid" extra falls back to 0, and the request is still sent with that
                // id.
                service.getBillDetail(ReqBid(intent.getIntExtra("bid", 0)))
            } catch (e: Throwable) {
                // A failed request shows its message and leaves the fields empty.
                ImageUtils.showToast(this@TransactionDetailActivity, e.message)
                return@launch
            }
            // A missing detail still fills the fields, showing "null" for the numbers
            val data = result.data
            binding.tvMoney.text = data?.money.toString()
            // Both the transfer and transaction time fields are filled from the same createTime
            // value.
            binding.tvTransferTime.text = data?.createTime
            binding.tvTransactionTime.text = data?.createTime
            binding.tvTransferNote.text = data?.billDescribe
            // The bid is converted with toString, like money, so a null detail shows "null"
            // instead of an empty field.
            binding.tvIdNote.text = data?.bid.toString()
        }
    }
}
