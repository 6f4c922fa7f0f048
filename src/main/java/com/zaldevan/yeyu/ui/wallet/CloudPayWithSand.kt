/*
 * Posts a Sand cloud-pay request with the amount formatted to two decimals (5 becomes "5.00"), the
 * order number and the device IP.
 */
package com.zaldevan.yeyu.ui.wallet

import android.net.ConnectivityManager
import androidx.core.content.ContextCompat
import com.zaldevan.yeyu.entities.ReqCloudPay

/**
 * A fixed address is sent when no IP can be read.
 */
internal suspend fun cloudPayWithSand(activity: RechargeActivity, orderNo: String) = activity.sandService.cloudPay(
    ReqCloudPay(
        String.format("%.2f", activity.amount.toDouble()),
        orderNo, di.NetworkUtils.getIpAddress(ContextCompat.getSystemService(activity, ConnectivityManager::class.java)!!) ?: "192.168.1.2"
    )
)
