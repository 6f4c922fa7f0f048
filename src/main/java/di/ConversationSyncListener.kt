/*
 * Tracks IM conversation sync on the application: its initialized flag goes false when server sync
 * starts and true once the sync finishes.
 */
package di

import com.tencent.imsdk.v2.V2TIMConversationListener
import com.zaldevan.yeyu.MyApplication

class ConversationSyncListener(
    val application: MyApplication
) : V2TIMConversationListener() {
    override fun onSyncServerFinish() {
        super.onSyncServerFinish()
        application.initialized = true
    }

    override fun onSyncServerStart() {
        super.onSyncServerStart()
        application.initialized = false
    }
}
