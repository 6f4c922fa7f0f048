/*
 * Runs a suspend request and passes only its data to onSuccess when code is 200; other codes show
 * the message as a toast.
 */
package com.zaldevan.yeyu

import android.content.Context
import android.widget.Toast
import com.zaldevan.yeyu.entities.RespResult

/**
 * code 为 200 时回调 data，否则提示错误信息
 * @param block
 * @param onSuccess
 */
internal suspend inline fun requestAndDeliver(
    block: suspend () -> RespResult<Any>,
    crossinline onSuccess: suspend (data: Any?) -> Unit,
    appContext: Context
) {
    runCatching {
        val result = block()
        if (result.code == 200) {
            onSuccess(result.data)
        } else {
            Toast.makeText(appContext, result.message, Toast.LENGTH_SHORT).show()
            // Thrown so non-200 results end in onFailure, which only prints the trace; errors from
            // block or onSuccess are also just logged.
            throw Exception(result.message)
        }
    }.onFailure { e ->
        e.printStackTrace()
    }
}
