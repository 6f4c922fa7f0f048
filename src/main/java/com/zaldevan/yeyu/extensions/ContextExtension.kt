/*
 * Routes a scanned or searched result to its screen: type "user" opens the friend info screen with
 * the id as chatId and source 2, while type "group" opens the add-group screen with the id as gid.
 * Any other type, or a null result, starts nothing.
 */
package com.zaldevan.yeyu.extensions

import android.content.Intent
import com.zaldevan.yeyu.entities.ReqQRParameter
import com.zaldevan.yeyu.entities.ScanResult
import com.zaldevan.yeyu.newgen.ui.FriendInfoActivity
import com.zaldevan.yeyu.ui.ContactAwareFragment
import com.zaldevan.yeyu.ui.friends.AddGroupActivity
import com.zaldevan.yeyu.ui.friends.FindFriendActivity
import app.services.ServiceApi

/**
 * 扫码处理
 */
suspend inline fun decodeScanQr(qrContent: String, serviceLazy: Lazy<ServiceApi>) =
    serviceLazy.value.decodeQrCode(ReqQRParameter(qrContent))

fun handleScanResult(fragment: ContactAwareFragment, result: ScanResult?) {
    // A null result gives a null type, which matches neither branch.
    when (result?.type) {
        "user" -> {
            // requireContext throws if the fragment is not attached at this point.
            val context = fragment.requireContext()
            val intent = Intent(context, FriendInfoActivity::class.java)
            intent.putExtra("chatId", result.objectId)
            intent.putExtra("source", 2)
            context.startActivity(intent)
        }
        "group" -> {
            val context = fragment.requireContext()
            val intent = Intent(context, AddGroupActivity::class.java)
            intent.putExtra("gid", result.objectId)
            context.startActivity(intent)
        }
    }
}

/**
 * Same routing as handleScanResult, but the given activity starts the screens itself instead of a
 * fragment's context.
 */
fun handleFindResult(activity: FindFriendActivity, result: ScanResult?) {
    when (result?.type) {
        "user" -> {
            val context = activity
            val intent = Intent(context, FriendInfoActivity::class.java)
            intent.putExtra("chatId", result.objectId)
            intent.putExtra("source", 2)
            context.startActivity(intent)
        }
        "group" -> {
            val context = activity
            val intent = Intent(context, AddGroupActivity::class.java)
            intent.putExtra("gid", result.objectId)
            context.startActivity(intent)
        }
    }
}
