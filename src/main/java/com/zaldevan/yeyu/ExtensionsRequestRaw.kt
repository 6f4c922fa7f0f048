/*
 * Passes the whole RespResult to onSuccess on code 200; the toast sits in onFailure, so thrown
 * exceptions are shown too.
 */
package com.zaldevan.yeyu

import android.content.Context
import android.widget.Toast
import com.zaldevan.yeyu.entities.RespResult

/**
 * 自己解析数据：code 为 200 时回调完整结果
 * @param block
 * @param onSuccess
 */
suspend inline fun requestRawAndDeliver(
    crossinline block: suspend () -> RespResult<Any>,
    crossinline onSuccess: suspend (result: RespResult<Any>) -> Unit,
    context: Context
) {
    runCatching {
        val result = block()
        if (result.code == 200) {
            onSuccess(result)
        } else {
            // Non-200 codes become exceptions here, so their message reaches the toast below.
            throw Exception(result.message)
        }

    }.onFailure { e ->
        e.printStackTrace()
        Toast.makeText(context, e.message, Toast.LENGTH_SHORT).show()
    }


}
