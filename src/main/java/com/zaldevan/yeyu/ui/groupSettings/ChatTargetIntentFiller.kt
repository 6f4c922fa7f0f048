/*
 * Marks an Intent as targeting the settings activity's group, reading groupId only when invoked.
 */
package com.zaldevan.yeyu.ui.groupSettings

import android.content.Intent

class ChatTargetIntentFiller(private val activity: GroupSettingsActivity) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("extra_target_type", "group")
        intent.putExtra("extra_target_id", activity.groupId)
    }
}
