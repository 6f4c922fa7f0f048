/*
 * Lists the user's bound bank cards above a single add-card row, and returns the tapped card to
 * the caller as the "result" extra with RESULT_OK. onCreate builds both adapters once and joins
 * them in a ConcatAdapter. onResume fetches the cards through PayService and pushes them into the
 * card adapter, so the list stays empty until the first request completes. The add-card row only
 * starts CardAddActivity, and the refreshed list comes from the next onResume.
 */
package com.zaldevan.yeyu.ui.wallet

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldevan.yeyu.adapter.QuickBaseAdapter
import com.zaldevan.yeyu.databinding.ActivitySelectBankCardsBinding
import com.zaldevan.yeyu.databinding.ItemAddCardBinding
import com.zaldevan.yeyu.databinding.ItemSelectCardBinding
import com.zaldevan.yeyu.entities.RespSandCard
import com.zaldevan.yeyu.launchRequest
import androidx.lifecycle.lifecycleScope
import com.zaldevan.yeyu.services.PayService
import com.zaldevan.yeyu.ui.base.BaseActivity
import org.kodein.di.android.closestDI
import org.kodein.di.instance

class SelectBankCardsActivity : BaseActivity() {

    override val di by closestDI()
    private val payService by instance<PayService>()

    lateinit var binding: ActivitySelectBankCardsBinding

    /**
     * Starts empty and is replaced whole by each fetch, with a null response mapped to an empty
     * list.
     */
    private var items = emptyList<RespSandCard>()

    private lateinit var cardAdapter: QuickBaseAdapter<ItemSelectCardBinding, CardSelectHolder, RespSandCard>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectBankCardsBinding.inflate(layoutInflater).apply { addBindingView(this) }
        // A title passed by the caller wins; without that extra the default recharge-method title
        // is shown.
        setToolbarTitle(intent.getStringExtra("extra_title") ?: "选择充值方式")
        cardAdapter = QuickBaseAdapter<ItemSelectCardBinding, CardSelectHolder, RespSandCard>(items,
            { parent, _ ->
                CardSelectHolder(ItemSelectCardBinding.inflate(layoutInflater, parent, false))
            },
            { h, d -> h.bind(h.binding, d, h.binding.root) }).apply {
            // Tapping a card hands it back under the "result" key and closes the screen with its
            // exit transition.
            onItemClick = { _, data ->
                setResult(Activity.RESULT_OK, Intent().putExtra(
                    "result",
                    data
                ))
                finishAfterTransition()
            }
        }
        binding.recyclerView3.apply {
            layoutManager = LinearLayoutManager(this.context)
            adapter = ConcatAdapter().apply {
                addAdapter(cardAdapter)
                // Single trailing item that opens the add-card screen
                addAdapter(QuickBaseAdapter<ItemAddCardBinding, AddCardHolder, Int>(listOf(0),
                    { parent, _ ->
                        AddCardHolder(ItemAddCardBinding.inflate(layoutInflater, parent, false))
                    },
                    { _, _ -> }).apply {
                    onItemClick = { _, _ ->
                        startActivity(Intent(this@SelectBankCardsActivity, CardAddActivity::class.java))
                    }
                })
            }
        }
    }

    /**
     * The bound cards are read on every return, so a card added meanwhile shows at once.
     */
    override fun onResume() {
        super.onResume()
        launchRequest(lifecycleScope, this, { payService.getBindCards() }) { cards ->
            items = cards ?: emptyList()
            cardAdapter.setItems(items)
        }
    }
}
