package model

import androidx.annotation.DrawableRes

/**
 * One shop's block in the cart: the shop's title and the merchandise picked from it.
 */
data class CartStore(
    val title: String,
    val merchandises: List<Merchandise>
) {
    /**
     * One cart row. imageRes is a drawable; price is shown as given (with its currency sign);
     * amount is the count shown beside it.
     */
    data class Merchandise(
        val checked: Boolean,
        @DrawableRes val imageRes: Int,
        val name: String,
        val type: String,
        val price: String,
        val amount: String = "x1"
    )
}
