/*
 * Shows a withdrawal confirmation dialog. It inflates dialog_passwd_withdraw and checks that every
 * expected child view exists, then shows the amount text and a list of key/value description rows.
 * Last, it attaches PasswdWithdrawWatcher to the password field. The constructor's amount and
 * items are read only in onCreateView.
 */
package com.zaldevan.yeyu.ui.wallet

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.cdzanni.xyhw.R
import com.zaldevan.yeyu.adapter.QuickBaseAdapter
import com.zaldevan.yeyu.databinding.DialogPasswdWithdrawBinding
import com.zaldevan.yeyu.databinding.ItemWithdrawDescBinding
import com.zaldevan.yeyu.entities.RespKeyValue
import com.zaldevan.yeyu.ui.views.RectPwdEditText
import app.dialog2.PasswdWithdrawWatcher

class PasswdWithDrawDialog(
    activity: WithdrawActivity?,
    val amount: String,
    val items: List<RespKeyValue>,
    val onInput: (String) -> Unit
) : DialogFragment() {

    // The fragment manager recreates the dialog through this after a rotation or a restore. The
    // amount and callback are not kept, so the restored one closes.
    constructor() : this(null, "", emptyList(), {})

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_passwd_withdraw, container, false)
        // Each lookup throws NullPointerException naming the missing resource, so a layout without
        // one of these IDs fails when the view is created. ll_amount_card, tv_title and tv_unit
        // are only checked, and the views found for them are dropped.
        val etView = ViewBindings.findChildViewById<RectPwdEditText>(view, R.id.et_passwd)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.et_passwd))
        ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.ll_amount_card)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.ll_amount_card))
        val rvView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recycler_view)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.recycler_view))
        val amountView = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_amount)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_amount))
        ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_title)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_title))
        ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_unit)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_unit))
        // The binding holds only the root, the password field, the list and the amount text. It is
        // built by hand from the views found above, not inflated through the binding class.
        val binding = DialogPasswdWithdrawBinding(
            view as LinearLayoutCompat,
            etView,
            rvView,
            amountView
        )
        // A transparent window background lets the layout's own drawing replace the dialog's
        // default frame; the safe calls skip this when there is no dialog or window.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Rows follow the order of items. The first lambda inflates item_withdraw_desc, applies
        // the same required-view checks and wraps the result in a WithdrawDescHolder. The second
        // writes each entry's key into secondTextView and its value into firstTextView.
        val adapter = QuickBaseAdapter<ItemWithdrawDescBinding, WithdrawDescHolder, RespKeyValue>(
            items,
            { parent, viewType ->
                val v = layoutInflater.inflate(R.layout.item_withdraw_desc, parent, false)
                val contentView = ViewBindings.findChildViewById<AppCompatTextView>(v, R.id.tv_content)
                    ?: throw NullPointerException("Missing required view with ID: " + v.resources.getResourceName(R.id.tv_content))
                val titleView = ViewBindings.findChildViewById<AppCompatTextView>(v, R.id.tv_title)
                    ?: throw NullPointerException("Missing required view with ID: " + v.resources.getResourceName(R.id.tv_title))
                val binding =
                    ItemWithdrawDescBinding(v as LinearLayoutCompat, contentView, titleView)
                WithdrawDescHolder(binding)
            },
            { holder, item ->
                val binding = holder.binding as ItemWithdrawDescBinding
                binding.secondTextView.text = item.key
                binding.firstTextView.text = item.value
            }
        )
        rvView.adapter = adapter
        amountView.text = amount
        // The watcher gets both this dialog and the binding, and the platform notifies it on every
        // change to the password text.
        etView.addTextChangedListener(PasswdWithdrawWatcher(this, binding))
        return view
    }
}
