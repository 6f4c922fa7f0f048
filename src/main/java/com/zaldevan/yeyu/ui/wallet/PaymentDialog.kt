/*
 * Shows a bottom sheet for choosing a bank card from RechargeItem rows whose data are RespSandCard
 * objects. The chosen card is kept in the companion's selectedCard, which every instance shares,
 * so a later sheet preselects the row whose cardNo and bankCode match it. Tapping a row moves the
 * selection. The pay button hands the chosen card to onCardSelected and closes the sheet, and the
 * show-more text calls moreCallback. onResume reads the lateinit binding, which onCreateView sets
 * first.
 */
package com.zaldevan.yeyu.ui.wallet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.cdzanni.xyhw.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zaldevan.yeyu.databinding.DialogPaymentBinding
import com.zaldevan.yeyu.entities.RespSandCard
import app.dialog2.RechargeItem
import app.ui.throttleClick as setOnClick

class PaymentDialog(
    val items: ArrayList<RechargeItem>,
    val moreCallback: () -> Unit,
    val onCardSelected: (RespSandCard) -> Unit
) :
    BottomSheetDialogFragment() {

    // The fragment manager recreates the dialog through this after a rotation or a restore. The
    // methods and callbacks are not kept, so the restored one closes.
    constructor() : this(arrayListOf(), {}, {})

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    companion object {
        /**
         * Outlives any single dialog, so a card picked once is still selected when the sheet opens
         * again; null means no card has been chosen.
         */
        var selectedCard: RespSandCard? = null
    }

    lateinit var binding: DialogPaymentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_payment, container, false)
        val payView = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.btn_done)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.btn_done))
        val methodListView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rv_pay_type)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.rv_pay_type))
        ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_pay_type_hint)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_pay_type_hint))
        val totalView = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_show_more)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_show_more))
        binding = DialogPaymentBinding(view as LinearLayoutCompat, payView, methodListView, totalView)
        // Only sets flags and never clears them, so a row already flagged in items stays selected
        // as well. Every item's data must be a RespSandCard, or the cast throws.
        items.forEach {
            if ((it.data as RespSandCard).cardNo == selectedCard?.cardNo && (it.data as RespSandCard).bankCode == selectedCard?.bankCode) {
                it.isSelect = true
            }
        }
        binding.methodList.layoutManager = LinearLayoutManager(requireContext())
        // Example: with rows A, B, C and A selected, tapping position 2 clears A, stores C's card
        // in selectedCard and flags C. The cast yields a non-null card, so the button is always
        // enabled here. The full data-set refresh redraws A without its highlight.
        val adapter = RechargeAdapter(layoutInflater) { pos ->
            items.forEach {
                if (it.isSelect) it.isSelect = false
            }
            selectedCard?.let {
            }
            selectedCard = items[pos].data as RespSandCard
            items[pos].isSelect = true
            binding.payButton.isEnabled = selectedCard != null
            binding.methodList.adapter?.notifyDataSetChanged()
        }
        adapter.submitList(items)
        binding.methodList.adapter = adapter
        binding.totalText.setOnClickListener {
            moreCallback.invoke()
        }
        // Clicks go through throttleClick, and the sheet closes whether or not a card was chosen.
        binding.payButton.setOnClick {
            selectedCard?.let { onCardSelected.invoke(it) }
            dismiss()
        }
        return binding.root
    }

    override fun onResume() {
        // Syncs the button with the shared selection each time the sheet resumes, because the tap
        // handler runs only after a row is touched; a stored card enables it at once.
        super.onResume()
        binding.payButton.isEnabled = selectedCard != null
    }
}
