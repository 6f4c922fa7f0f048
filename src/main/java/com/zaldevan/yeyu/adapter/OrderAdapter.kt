/*
 * Renders order entries into a card layout, filling each row's title, unit price, model, quantity,
 * total paid and product image from its OrderBean. Delete-button taps go to listener with the
 * row's position.
 */
package com.zaldevan.yeyu.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.callback.IntCallback
import coil.load
import com.cdzanni.xyhw.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldevan.yeyu.entities.OrderBean

class OrderAdapter: BaseQuickAdapter<OrderBean, OrderAdapter.OrderHolder>(R.layout.item_order_layout) {
    class OrderHolder(view: View): BaseViewHolder(view) {
        val storeText = view.findViewById<TextView>(R.id.tv_store)
        val statusText = view.findViewById<TextView>(R.id.tv_status)
        val image = view.findViewById<ImageView>(R.id.iv_image)
        val nameText = view.findViewById<TextView>(R.id.tv_name)
        val priceText = view.findViewById<TextView>(R.id.tv_price)
        val typeText = view.findViewById<TextView>(R.id.tv_type)
        val amountText = view.findViewById<TextView>(R.id.tv_amount)
        val yunfeiText = view.findViewById<TextView>(R.id.tv_yunfei)
        val payedText = view.findViewById<TextView>(R.id.tv_payed)
        val deleteButton = view.findViewById<TextView>(R.id.btn_delete)
    }
    lateinit var listener: IntCallback
    override fun convert(holder: OrderHolder, item: OrderBean) {
        holder.nameText.setText(item.title)
        // Prices and quantity come from string templates, so a price of 12.5 shows as 12.5￥ and a
        // buyNumber of 2 shows as 2x.
        holder.priceText.setText("${item.price}￥")
        holder.typeText.setText(item.model)
        holder.amountText.setText("${item.buyNumber}x")
        holder.payedText.setText("${item.totalPrice}￥")
        holder.image.load(item.images)
        // layoutPosition is read when the tap happens, not at bind time, so it reflects the row's
        // current place. listener is lateinit and must be set before any tap.
        holder.deleteButton.setOnClickListener {
            listener.accept(holder.layoutPosition)
        }
    }
}
