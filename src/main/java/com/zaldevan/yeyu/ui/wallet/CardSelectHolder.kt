/*
 * Loads a selectable card's icon with Coil and shows it beside the row's text. Each bind cancels
 * the previous load first, so only the latest card's icon lands on the view.
 */
package com.zaldevan.yeyu.ui.wallet

import android.graphics.drawable.BitmapDrawable
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.ui.unit.dp
import coil.imageLoader
import coil.request.ImageRequest
import coil.size.PixelSize
import com.cdzanni.xyhw.R
import com.zaldevan.yeyu.adapter.BaseHolder
import com.zaldevan.yeyu.databinding.ItemSelectCardBinding
import com.zaldevan.yeyu.entities.RespSandCard
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CardSelectHolder(binding: ItemSelectCardBinding) : BaseHolder<ItemSelectCardBinding>(binding) {
    /**
     * Holds the load in flight, kept so the next bind can cancel it.
     */
    private var iconJob: Job? = null

    fun bind(binding: ItemSelectCardBinding, card: RespSandCard, view: AppCompatTextView) {
        iconJob?.cancel()
        // MainScope uses the main dispatcher, so the icon is set on the UI thread once the IO step
        // returns.
        iconJob = MainScope().launch {
            bindCardIcon(view, binding, card)
        }
    }


    // Loads the card's icon off the main thread and shows it left of the text
    private suspend fun bindCardIcon(
        view: AppCompatTextView,
        binding: ItemSelectCardBinding,
        card: RespSandCard
    ) {
        val drawable = withContext(Dispatchers.IO) {

            val loader = binding.root.context.imageLoader
            val request = ImageRequest.Builder(binding.root.context).apply {
                // Bank code "alipay" picks ic_alipay; any other code picks ic_card.
                data(
                    if (card.bankCode == "alipay") R.drawable.ic_alipay else R.drawable.ic_card
                )
                // 55.dp.value is the plain float 55, so the request asks for 55 by 55 pixels.
                size(PixelSize(55.dp.value.toInt(), 55.dp.value.toInt()))
            }.build()
            // The result is cast so its bitmap can be rewrapped with the view's resources below.
            loader.execute(request).drawable as BitmapDrawable
        }
        view.setCompoundDrawablesWithIntrinsicBounds(
            BitmapDrawable(view.resources, drawable.bitmap),
            null, null, null
        )
    }


}
