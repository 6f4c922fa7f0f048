/*
 * Serializable payload wrapping one target string to report.
 */
package com.zaldevan.yeyu.entities

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class ReqReportTarget(val target: String)
