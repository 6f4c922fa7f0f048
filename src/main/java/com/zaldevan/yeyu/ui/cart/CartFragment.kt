/*
 * Builds the cart screen from a fixed, in-code list of two stores and their merchandise. The store
 * list feeds a QuickAdapter in a vertical RecyclerView, and each row's holder receives its store
 * together with the fragment's inflater. The recommendation list only gets a horizontal layout
 * manager here. The total line shows a fixed amount.
 */
package com.zaldevan.yeyu.ui.cart

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.cdzanni.xyhw.R
import com.zaldevan.yeyu.adapter.QuickAdapter
import com.zaldevan.yeyu.databinding.FragmentCartBinding
import com.zaldevan.yeyu.databinding.ItemCartStoreBinding
import model.CartStore

class CartFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment returns the root view and the framework
        // adds it to the container.
        return FragmentCartBinding.inflate(inflater, container, false).also {
            with(it.rvMerchandises) {
                layoutManager = LinearLayoutManager(requireContext())
                // The first lambda inflates an ItemCartStoreBinding into the parent and wraps it
                // in a CartStoreHolder; its second argument is ignored. The second lambda passes
                // each CartStore and this inflater to the holder's bind.
                adapter = QuickAdapter(
                    listOf(
                        CartStore(
                            "biy手工坊",
                            listOf(
                                CartStore.Merchandise(
                                    true,
                                    R.drawable.img_cart_0,
                                    "元宵节手工纸灯笼",
                                    "月牙灯笼；xl",
                                    "￥38"
                                )
                            )
                        ),
                        CartStore(
                            "五芳斋",
                            listOf(
                                CartStore.Merchandise(
                                    false,
                                    R.drawable.img_cart_1,
                                    "绿豆糕伴手礼零食糕点点心",
                                    "【缤纷合集】",
                                    "￥29.9"
                                ),
                                CartStore.Merchandise(
                                    false,
                                    R.drawable.img_cart_2,
                                    "五芳斋汤圆",
                                    "480克黑芝麻汤圆*3袋",
                                    "￥65.9"
                                )
                            )
                        )
                    ),
                    null,
                    { viewGroup, _ ->
                        CartStoreHolder(ItemCartStoreBinding.inflate(inflater, viewGroup, false))
                    },
                    { holder, data ->
                        holder.bind(data, inflater)
                    }
                )
            }
            with(it.rvRecommend) {
                // Horizontal and not reversed, so recommendations scroll left to right.
                layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            }
            // The fixed ￥38 equals the price of the only merchandise whose first flag is true.
            // Html.fromHtml turns the amount into a link span with an empty href.
            it.cbAll.text = Html.fromHtml("合计：<a href=\"\">￥38</a>")
        }.root
    }
}
