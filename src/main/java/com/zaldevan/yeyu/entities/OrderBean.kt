/*
 * Holds one order as an immutable value that kotlinx.serialization encodes and decodes; every
 * property is required because none has a default.
 */
package com.zaldevan.yeyu.entities

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class OrderBean(
    val addTime: Int,
    val address: String,
    val buyNumber: Int,
    val cityName: String,
    val collectTime: Int,
    val countyName: String,
    val deliveryTime: Int,
    val ifHide: Int,
    val images: String,
    val model: String,
    val name: String,
    val oid: Int,
    val orderNo: String,
    val payStatus: Int,
    val payTime: Int,
    val price: Double,
    val provinceName: String,
    val specWeight: Double,
    val status: Int,
    val tel: String,
    val title: String,
    val totalPrice: Double,
    val updTime: Int,
    val userId: Int
)
