/*
 * Binds one recharge payment-method row. It converts the item's card data to a RespSandCard, shows
 * that card's label, and loads a 55x55 icon on the IO dispatcher to set as the label's left
 * drawable. It then styles the row by its selection state. The icon load is kept as a restartable
 * lambda so the attach listener can cancel it on detach and relaunch it on reattach, and each bind
 * cancels the previous load before starting a new one.
 */
package com.zaldevan.yeyu.ui.wallet

import android.graphics.drawable.BitmapDrawable
import android.view.View
import app.dialog2.RechargeItem
import coil.Coil
import coil.request.ImageRequest
import coil.size.PixelSize
import com.cdzanni.xyhw.R
import com.zaldevan.yeyu.databinding.ItemRechargeCardBinding
import com.zaldevan.yeyu.entities.RespBoundCard
import com.zaldevan.yeyu.entities.RespSandCard
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/***
 * 充值支付方式
 */
class RechargePayTypeHolder(binding: ItemRechargeCardBinding) :
    BaseRechargeHolder(binding) {

    /**
     * Running icon load, cancelled on detach and before every rebind.
     */
    private var iconJob: Job? = null
    /**
     * Starts a fresh icon load for the last bound card, so reattach can restart it without the
     * item.
     */
    private var startIcon: (() -> Job)? = null

    init {
        binding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // Only a cancelled job is restarted, so an icon that already finished loading is
                // not fetched again after reattach.
                if (iconJob?.isCancelled == true) iconJob = startIcon?.invoke()
            }

            override fun onViewDetachedFromWindow(v: View) {
                iconJob?.cancel()
            }
        })
    }

    override fun bind(item: Any, callback: (Int) -> Unit) =
        (binding as ItemRechargeCardBinding).apply {
            item as RechargeItem
            // item.data must be a RespSandCard, or on the recharge screen a RespBoundCard (支付宝,
            // 云闪付, 添加银行卡) read as one; any other type makes this cast throw.
            val cardData = (item.data as? RespBoundCard)?.run {
                // Only bankCode, bankName, bindCardAgrNo, cardType, id and userId carry over;
                // every other field is null.
                RespSandCard(bankCode, bankName, bindCardAgrNo, null, cardType, null, id, null, null, null, null, null, null, userId)
            } ?: item.data as RespSandCard
            val cardName = cardData.run {
                // The label falls back in order, so a card with no number shows its bank name.
                cardNo ?: bankName ?: name
            }
            labelText.text = cardName

            // Stops the previous item's load so its late result cannot land on this reused row.
            iconJob?.cancel()
            startIcon = {
            GlobalScope.launch(Dispatchers.Main) {
                //取card 图标
                val drawable = withContext(Dispatchers.IO) {
                    val imageLoader = Coil.imageLoader(root.context)
                    val request = ImageRequest.Builder(root.context)
                        .data(
                            when (cardData.bankCode) {
                                "alipay" -> R.drawable.ic_alipay
                                "cloudpay" -> R.drawable.ic_cloudpay
                                else -> R.drawable.ic_card
                            }
                        )
                        .size(PixelSize(55,55))
                        .build()
                    val result: BitmapDrawable =
                        imageLoader.execute(request).drawable as BitmapDrawable
                    result
                }
                labelText.setCompoundDrawablesWithIntrinsicBounds(BitmapDrawable(labelText.resources, drawable.bitmap), null, null, null)
            }
            }
            iconJob = startIcon?.invoke()

            // The content area and the check button both report this row's position.
            contentLayout.setOnClickListener { callback(bindingAdapterPosition) }
            // Selected rows get the green border; others get the plain white background.
            contentLayout.setBackgroundResource(
                if (item.isSelect) {
                    R.drawable.shape_roundrect_bg_white_border_green
                } else {
                    R.drawable.shape_roundrect_bg_white
                }
            )
            actionButton.setOnClickListener { callback(bindingAdapterPosition) }
            actionButton.setImageResource(

                if (item.isSelect) {
                    R.drawable.ic_checked
                } else {
                    R.drawable.ic_uncheck
                }

            )

        }
}
