/*
 * Holds a bound bank card's fields, all nullable, with display details nested in ShowInfo; both
 * classes serialize through kotlinx and also implement java.io.Serializable.
 */
package com.zaldevan.yeyu.entities

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class RespBoundCard(
    val bankCode: String?,
    val bankName: String?,
    val bindCardAgrNo: String?,
    val cardNo: String?,
    val cardType: Int?,
    val id: Long?,
    val userId: Int?,
    val showInfo: ShowInfo?
) : java.io.Serializable {
    @Serializable
    @Keep
    data class ShowInfo(
        val one_limit: Int?,
        val bg_color: String?,
        val icon_img: String?,
        val day_limit: Int?,
        val bank_name: String?,
        val id: String?
    ) : java.io.Serializable
}
