/*
 * Serializable request holding a single certifyId, which may be null; @Keep stops shrinking from
 * stripping it.
 */
package com.zaldevan.yeyu.entities

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class ReqCertifyId(val certifyId: String?)
