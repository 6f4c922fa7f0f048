package com.zaldevan.yeyu.entities

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class ReqUser(
    var nam: String?,
    var headUrl: String?,
    var sex: Int?,
    var autograph: String?,
    var inGroupApprove: Int?,
    var addFriendApprove: Int?,
    var addFriendVerify: Int?,
    var telSearch: Int?,
    var idSearch: Int?,
    var cardAdd: String?,
    var codeAdd: String?,
    var birthday: String?,
    var interestTagList: List<String>?,
    var region: String?
)
