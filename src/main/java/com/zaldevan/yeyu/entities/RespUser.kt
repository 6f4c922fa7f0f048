package com.zaldevan.yeyu.entities

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * 用户信息
 */
@Serializable
@Keep
data class RespUser(
    val realAuth:Boolean?,
    val payAuth:Boolean?,
    val autograph:String?,
    val coinLock:Int?,
    val createTime:String?,
    val freezeMoney:Double?,
    val frozen:Int?,
    val headUrl:String?,
    val imNam:String?,
    val loginTime:String?,
    val money:Double?,
    val nam:String?,
    val sex:Int?,
    val tel:String?,
    val uid:Int?,
    val userSig:String?,
    val wasLock:Int?,
    var birthday:String?="",
    var interestTagList:List<String>? = listOf(),
    var region:String?="",
)
