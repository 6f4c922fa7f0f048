/*
 * Puts the faceUrl from the given full user info into an intent's "url" extra.
 */
package com.zaldevan.yeyu.newgen.ui

import android.content.Intent
import com.tencent.imsdk.v2.V2TIMUserFullInfo

internal class FaceUrlIntentLambda(private val info: V2TIMUserFullInfo) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("url", info.faceUrl)
    }
}
