package com.zaldevan.yeyu.ui.wallet

import android.net.ConnectivityManager
import androidx.core.content.ContextCompat
import com.zaldevan.yeyu.entities.ReqSandH5Recharge
import com.zaldevan.yeyu.entities.RespSandCard

/**
 * 衫徳充值
 */
internal suspend fun sandH5Recharge(activity: RechargeActivity, orderNo: String, it: RespSandCard) = activity.sandService.sandH5Pay(
    ReqSandH5Recharge(
        String.format("%.2f", activity.amount.toDouble()),
        orderNo, di.NetworkUtils.getIpAddress(ContextCompat.getSystemService(activity, ConnectivityManager::class.java)!!)
            ?: "192.168.1.2",
        it.cardNo!!
    )
)
