package com.zaldevan.yeyu

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class Text(val text:String?,val users:List<String>?)
