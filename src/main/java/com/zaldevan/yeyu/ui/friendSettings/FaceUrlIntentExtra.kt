/*
 * Function object that puts a user's face URL into an Intent under the "url" extra key.
 */
package com.zaldevan.yeyu.ui.friendSettings

import android.content.Intent
import com.tencent.imsdk.v2.V2TIMUserFullInfo

internal class FaceUrlIntentExtra(private val info: V2TIMUserFullInfo) : (Intent) -> Unit {
    override fun invoke(intent: Intent) { intent.putExtra("url", info.faceUrl) }
}
