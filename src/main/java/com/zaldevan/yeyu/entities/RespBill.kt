/*
 * Serializable model of a paged bill-list response, where a status code and message wrap a Data
 * page with paging counters, sort orders and Record entries; @Keep stops code shrinking from
 * removing or renaming the classes.
 */
package com.zaldevan.yeyu.entities

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Unlike the nested fields, code and data are non-null, so a null for either fails decoding.
 */
@Serializable
@Keep
data class RespBill(
    val code: Int,
    val data: Data,
    val message: String?
) {
    @Keep
    @Serializable
    data class Data(
        val countId: String?,
        val current: Int?,
        val maxLimit: String?,
        val optimizeCountSql: Boolean?,
        val orders: List<Order>?,
        val pages: Int?,
        val records: List<Record>?,
        val searchCount: Boolean?,
        val size: Int?,
        val total: Int?
    ) {
        @Keep
        @Serializable
        data class Order(
            val asc: Boolean?,
            val column: String?
        )

        /**
         * One bill entry carrying the money amount with balances before and after; every field is
         * nullable, so null values decode without failing.
         */
        @Keep
        @Serializable
        data class Record(
            val afterMoney: Double?,
            val beforeMoney: Double?,
            val bid: Int?,
            val billDescribe: String?,
            val createTime: String?,
            val money: Double?,
            val operationUid: Long?,
            val orderId: String?,
            val rid: Long?,
            val tid: Long?,
            val type: Int?,
            val uid: Int?,
            val wasRefund: Int?,
            val userName: String?,
        )
    }
}
