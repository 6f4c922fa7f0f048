/*
 * Shows the user's saved cards from the card service in a list, with an add action in the toolbar
 * and a delete button on each row. `loadData` fetches the cards and replaces the adapter's items.
 * It runs from `onCreate`, after the adapter exists, and again on every `onResume`, so the list
 * refreshes after returning from the add screen. Deleting asks for a payment passcode, sends the
 * delete request with it, then reloads.
 */
package com.zaldevan.yeyu.ui.wallet

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.cdzanni.xyhw.R
import com.zaldevan.yeyu.adapter.QuickBaseAdapter
import com.zaldevan.yeyu.data.Settings
import com.zaldevan.yeyu.databinding.ActivityCardsBinding
import com.zaldevan.yeyu.databinding.ItemCardBinding
import com.zaldevan.yeyu.entities.ReqSandCardDelete
import com.zaldevan.yeyu.entities.RespSandCard
import com.zaldevan.yeyu.ui.base.BaseActivity
import app.dialog.PayPasscodeDialog
import app.ui.ImageUtils
import kotlinx.coroutines.launch
import org.kodein.di.android.closestDI
import org.kodein.di.instance
import app.services.PayApi
import app.services.SandPayApi
import android.util.Log
import androidx.core.view.isVisible

class CardsActivity : BaseActivity() {
    override val di by closestDI()
    private val settings: Settings by instance()
    private val payService: PayApi by instance()
    private val sandService: SandPayApi by instance()
    /**
     * Registered as a field so it exists before the activity starts; its callback only logs the
     * returned result code.
     */
    private val handleResultAddCard =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            Log.e("CardsActivity", "resultCode2:${result.resultCode}")
        }
    private lateinit var binding: ActivityCardsBinding
    private lateinit var baseAdapter: QuickBaseAdapter<ItemCardBinding, CardHolder, RespSandCard>
    /**
     * Starts empty and is replaced as a whole by each successful `loadData`.
     */
    private var cards: List<RespSandCard> = mutableListOf()


    /**
     * Needs `baseAdapter` to be initialized already; the coroutine is cancelled when the
     * activity's lifecycle ends.
     */
    fun loadData() {
        lifecycleScope.launch {

            val cardsRet = try {
                sandService.listSandCards()
            } catch (e: Exception) {
                // A failed request shows its message and keeps the list as it was.
                ImageUtils.showToast(this@CardsActivity, e.message)
                return@launch
            }
            // A response with no data shows an empty list.
            cards = cardsRet.data ?: emptyList()
            // Replaces every item, so a full `notifyDataSetChanged` is used rather than item-level
            // updates.
            baseAdapter.setItems(cards)
            baseAdapter.notifyDataSetChanged()


        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCardsBinding.inflate(layoutInflater)
        addBindingView(binding)
        setToolbarTitle("银行卡")
        initToolbarSingleRightImage(R.drawable.ic_chat_add) {
            // The new card shows up through the `loadData` call in `onResume` when this screen
            // returns.
            val intent = Intent(this, AlipayWithdrawNewActivity::class.java)
                .apply {
                    putExtra("code", "sandpay")
                }
            startActivity(intent)
        }

        // Built with the still-empty list; the first lambda inflates a row holder and the second
        // fills it from an item.
        baseAdapter = QuickBaseAdapter(cards, { parent, _ ->
            CardHolder(ItemCardBinding.inflate(layoutInflater, parent, false))
        }, { holder, item ->
            val onDelete = { cardRet: RespSandCard ->
                // Ask for the payment passcode, then delete the card with it
                PayPasscodeDialog(this, null, "", { passcode: String ->
                    lifecycleScope.launch {
                        val req = ReqSandCardDelete(cardRet.id.toString(), passcode)
                        // The list reloads only after this request returns.
                        sandService.deleteSandCard(req)
                        loadData()
                    }
                    Unit
                }).show()
                binding.rvCards.adapter?.notifyDataSetChanged()
            }

            with(holder.binding) {
                tvBank.text = item.name
                tvId.text = item.cardNo
                btnDelete.setOnClickListener { onDelete(item) }
            }

        })

        with(binding) {
            rvCards.adapter = baseAdapter
        }

        loadData()
    }

    /**
     * Shows a single image action at the right of the toolbar, in place of the text action.
     */
    private fun initToolbarSingleRightImage(resId: Int, onClick: () -> Unit) {
        toolbinding.tvAction.isVisible = false
        toolbinding.ivAction.isVisible = true
        toolbinding.ivAction.setImageResource(resId)
        toolbinding.ivAction.setOnClickListener { onClick() }
    }

    override fun onResume() {
        super.onResume()
        // On first launch this follows the `onCreate` load, so two fetches run.
        loadData()
    }
}
