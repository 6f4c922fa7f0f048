/*
 * Describes the JSON reply for one bill record as a wrapper of status code, message and a nested
 * Data payload, decoded with kotlinx.serialization. Every property is nullable, so explicit JSON
 * nulls decode instead of failing.
 */
package com.zaldevan.yeyu.entities

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class RespBillDetail(
    @SerialName("code")
    val code: Int?,
    @SerialName("data")
    val data: Data?,
    @SerialName("message")
    val message: String?
) {
    @Serializable
    @Keep
    data class Data(
        @SerialName("afterMoney")
        val afterMoney: Double?,
        @SerialName("beforeMoney")
        val beforeMoney: Double?,
        @SerialName("bid")
        val bid: Int?,
        @SerialName("billDescribe")
        val billDescribe: String?,
        @SerialName("createTime")
        val createTime: String?,
        @SerialName("money")
        val money: Double?,
        @SerialName("operationUid")
        val operationUid: Int?,
        @SerialName("orderId")
        val orderId: String?,
        @SerialName("rid")
        val rid: Int?,
        @SerialName("tid")
        val tid: Int?,
        @SerialName("type")
        val type: Int?,
        @SerialName("uid")
        val uid: Int?,
        @SerialName("wasRefund")
        val wasRefund: Int?,
        val userName: String?
    )
}
