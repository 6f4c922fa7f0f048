/*
 * OkHttp logging sink that discards every message passed to it.
 */
package com.zaldevan.yeyu.kodein

import okhttp3.logging.HttpLoggingInterceptor

// 空实现，完全不输出任何日志
object SilentHttpLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {}
}
