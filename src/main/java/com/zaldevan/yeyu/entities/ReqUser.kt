/*
 * A mutable, serializable record of optional user fields, each defaulting to null so that any
 * subset can be filled in.
 */
package com.zaldevan.yeyu.entities

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class ReqUser(
    var nam: String? = null,
    var headUrl: String? = null,
    var sex: Int? = null,
    var autograph: String? = null,
    var inGroupApprove: Int? = null,
    var addFriendApprove: Int? = null,
    var addFriendVerify: Int? = null,
    var telSearch: Int? = null,
    var idSearch: Int? = null,
    var cardAdd: String? = null,
    var codeAdd: String? = null,
    var birthday: String? = null,
    var interestTagList: List<String>? = null,
    var region: String? = null
)
