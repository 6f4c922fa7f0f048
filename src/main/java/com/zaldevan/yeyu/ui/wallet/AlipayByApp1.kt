/*
 * Runs an Alipay app payment for an order string and reports the outcome through
 * RechargeActivity.alipayByApp on the main thread. A status other than paid reports its memo with
 * an empty amount. A paid result is parsed for total_amount and msg. An exception after the paid
 * check reports the exception message instead.
 */
package com.zaldevan.yeyu.ui.wallet

import app.chat.PayResult
import com.alipay.sdk.app.PayTask
import com.google.gson.JsonParser
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun alipayByApp1(activity: RechargeActivity, orderInfo: String) {
    var paidResult: PayResult? = null
    try {
        val alipay = PayTask(activity)
        // The payV2 result is wrapped in PayResult, and every UI call below switches to
        // Dispatchers.Main.
        val result = alipay.payV2(orderInfo, true)
        val payResult = PayResult(result)
        // Only a paid order's result holds the JSON below; any other status goes to the result page with its memo.
        if (payResult.resultStatus != "9000") {
            withContext(Dispatchers.Main) { activity.alipayByApp(payResult, "", payResult.memo.orEmpty()) }
            return
        }
        paidResult = payResult
        val parse = JsonParser().parse(payResult.result)
        val asJsonObject = parse.asJsonObject
        val get1 = asJsonObject.getAsJsonObject("alipay_trade_app_pay_response")
        val get = get1.getAsJsonPrimitive("total_amount")
        val asString = get.asString
        val asString1 = get1.getAsJsonPrimitive("msg").asString
        withContext(Dispatchers.Main) {
            println(asString1)
            activity.alipayByApp(payResult, asString, asString1)
        }
    } catch (th: CancellationException) {
        // Cancellation is rethrown so that the coroutine stops instead of reporting an error.
        throw th
    } catch (th: Throwable) {
        th.printStackTrace()
        // Failures before a paid status was seen report nothing.
        val paid = paidResult ?: return
        withContext(Dispatchers.Main) { activity.alipayByApp(paid, "", th.message.orEmpty()) }
    }
}
