/*
 * Turns a returned activity result into data for the activity's flows, so it has to be called from
 * a coroutine. When code is "alipay", every saved settings.alipays entry becomes a RespSandCard,
 * and the whole list goes to cardsFlow. Separately, whatever the code, a "result" string extra
 * becomes one RespSandCard, which goes to accountFlow.
 */
package com.zaldevan.yeyu.ui.wallet

import androidx.activity.result.ActivityResult
import com.zaldevan.yeyu.entities.RespSandCard

internal class AlipayWithhdrawLauncherResult(private val activity: AlipayWithhdrawActivity,
                                             private val result: ActivityResult) {
    suspend fun handle() {
        if (activity.code == "alipay") {//已保存的支付宝账号，放到选择列表
            activity.settings.alipays.get()
                .map {
                    // Each entry is split on spaces into account and nickname. For example, "a b"
                    // gives account "a" and nickname "b", and any further parts are ignored.
                    val (account, nickname) = it.split(" ")
                    RespSandCard(
                        "alipay",
                        "支付宝",
                        "",
                        nickname,
                        0,
                        "",
                        0,
                        "",
                        "",
                        account,
                        "",
                        "",
                        0, 0
                    )
                }.let {
                    activity.cardsFlow.emit(it)
                }
        }
        // Nothing is emitted when the result has no data or no "result" extra.
        result.data?.getStringExtra("result")
            ?.split(" ")
            ?.let {
                RespSandCard(
                    "alipay",
                    "支付宝",
                    "",
                    it[1],
                    0,
                    "",
                    0,
                    "",
                    "",
                    it[0],
                    "",
                    "",
                    0, 0
                )
            }?.also {
                activity.accountFlow.emit(it)
            }
    }
}
