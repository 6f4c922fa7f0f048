/*
 * Fills a QR-code Intent with a type code, the group's id and a fixed title string.
 */
package com.zaldevan.yeyu.ui.groupSettings

import android.content.Intent
import com.tencent.imsdk.v2.V2TIMGroupInfo

class QrCodeIntentFiller(private val groupInfo: V2TIMGroupInfo) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("qr.type", 1)
        intent.putExtra("qr.id", groupInfo.groupID)
        intent.putExtra("qr.title", "群二维码")
    }
}
