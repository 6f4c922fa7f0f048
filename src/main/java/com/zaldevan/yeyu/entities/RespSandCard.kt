/*
 * Holds one bank card record, with every field nullable, so it can be decoded by
 * kotlinx.serialization and also passed through Java serialization.
 */
package com.zaldevan.yeyu.entities

import androidx.annotation.Keep
import java.io.Serializable
import kotlinx.serialization.Serializable as KSerializable

@KSerializable
@Keep
data class RespSandCard(
        val bankCode: String?,
        val bankName: String?,
        val bindCardAgrNo: String?,
        val cardNo: String?,
        val cardType: Int?,
        val createTime: String?,
        val id: Long?,
        val idCard: String?,
        val lastModifyTime: String?,
        val name: String?,
        val phone: String?,
        val showInfo: String?,
        val status: Int?,
        val userId: Int?
) : Serializable {
    companion object {
    }
}
