/*
 * Copies the conversation's pinned flag onto the given switch every time it is invoked.
 */
package com.zaldevan.yeyu.ui.groupSettings

import androidx.appcompat.widget.SwitchCompat
import com.tencent.imsdk.v2.V2TIMConversation

class PinnedStateListener(private val switchView: SwitchCompat) : (V2TIMConversation) -> Unit {
    override fun invoke(conversation: V2TIMConversation) {
        switchView.isChecked = conversation.isPinned
    }

}
