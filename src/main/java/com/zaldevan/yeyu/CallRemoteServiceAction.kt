/*
 * Intent configurer that stores the call-support action under the "action" extra.
 */
package com.zaldevan.yeyu

import android.content.Intent

/**
 * 把客服呼叫动作放入服务的 Intent
 */
internal class CallRemoteServiceAction : (Intent) -> Unit {
    val action = RemoteActions.Action.CALL_SUPPORT

    override fun invoke(intent: Intent) {
        intent.putExtra("action", action)
    }

}
