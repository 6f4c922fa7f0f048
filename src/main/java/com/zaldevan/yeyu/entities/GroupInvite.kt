/*
 * Describes a group invitation, with its invited users nested as uid and name pairs, for both
 * kotlinx.serialization and Gson.
 */
package com.zaldevan.yeyu.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 群邀请信息。
 */
@Serializable
@Keep
data class GroupInvite(
    val invitationName: String,
    val invitationId: Long,
    val message: String,
    /** 用户列表（含 uid 与姓名） */
    val users: List<User>,
) {
    /**
     * Both serializers read and write nam under the key invitationName.
     */
    @Serializable
    @Keep
    data class User(
        val uid: Long,
        // 序列化字段名为 invitationName
        @SerialName("invitationName") @SerializedName("invitationName") val nam: String,
    )
}
