/*
 * Shows the result screen for a top-up or a withdrawal. An integer "status" extra picks the
 * toolbar title, the status text, whether the amount shows, and the status image. When the
 * launching intent carries a data URI, its last path segment is sent to the payment service as a
 * result request. The returned text then replaces the activity title and the recharge button label
 * once the coroutine finishes.
 */
package com.zaldevan.yeyu.ui.wallet

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.click.ClickDispatcher
import app.services.SandPayApi
import coil.Coil
import coil.request.ImageRequest
import com.cdzanni.xyhw.R
import com.zaldevan.yeyu.databinding.ActivityTransactionDoneBinding
import com.zaldevan.yeyu.entities.ReqSandResult
import com.zaldevan.yeyu.ui.base.BaseActivity
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import org.kodein.di.DI
import org.kodein.di.android.retainedDI
import org.kodein.di.instance

class TransactionDoneActivity : BaseActivity() {

    override val di: DI by retainedDI { extend(parentDI) }

    private val sandService: SandPayApi by instance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityTransactionDoneBinding.inflate(layoutInflater)
        addBindingView(binding)
        // A missing "status" extra counts as 0. Values outside 0 to 3 match no branch and leave
        // the layout as inflated.
        when (intent.getIntExtra("status", 0)) {
            0 -> {
                setToolbarTitle("充值")
                // The long extra is printed with two decimals, so an amount of 25 shows as "¥
                // 25.00".
                binding.tvAmount.text =
                    String.format("¥ %.2f", intent.getLongExtra("amount", 0L).toDouble())
            }
            1 -> {
                setToolbarTitle("充值失败")
                binding.tvStatus.text = intent.getStringExtra("msg") + "充值失败:"
            }
            2 -> {
                setToolbarTitle("提现成功")
                binding.tvStatus.text = "提现成功"
                binding.tvAmount.setVisibility(View.GONE)
            }
            3 -> {
                setToolbarTitle("提现失败")
                binding.tvStatus.text = intent.getStringExtra("msg") + "提现失败:"
                Coil.imageLoader(binding.ivStatus.context).enqueue(
                    ImageRequest.Builder(binding.ivStatus.context)
                        .data(R.mipmap.ic_order_failed)
                        .target(binding.ivStatus).build()
                )
                binding.tvAmount.setVisibility(View.GONE)
            }
        }

        binding.btnRecharge.setOnClickListener(ClickDispatcher(this, 22))
        // Look up the payment result named by the last path segment of the launching URI
        intent.data?.lastPathSegment
            ?.let {
                // The empty handler drops any failure of the lookup, so the texts set from the
                // intent extras stay in place.
                lifecycleScope.launch(CoroutineExceptionHandler { _, _ -> }) {
                    sandService.inspectSandResult(ReqSandResult(it)).also {
                        val data = it.data
                        // The same result text becomes both the window title and the button label.
                        setTitle(data)
                        binding.btnRecharge.text = data
                    }
                }
            }

    }

}
