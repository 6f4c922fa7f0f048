/*
 * Hands every result to onResult whatever its code, leaving code checks to the caller.
 */
package com.zaldevan.yeyu

import android.content.Context
import android.widget.Toast
import com.zaldevan.yeyu.entities.RespResult

/**
 * 不包 httpCode
 */
suspend inline fun requestWithCodeAndDeliver(
    crossinline block: suspend () -> RespResult<Any>,
    crossinline onResult: (result: RespResult<Any>) -> Unit,
    context: Context
) {
    // Only exceptions from block or onResult reach the log and toast.
    runCatching { onResult(block())
    }.onFailure { e ->
        e.printStackTrace()
        Toast.makeText(context, e.message, Toast.LENGTH_SHORT).show()
    }


}
