/*
 * Builds a group member row holder from a newly inflated item layout, using the activity's
 * inflater; viewType is ignored, so all rows share one layout.
 */
package com.zaldevan.yeyu.ui.groupSettings

import android.view.ViewGroup
import com.zaldevan.yeyu.adapter.GroupMemberHolder
import com.zaldevan.yeyu.databinding.ItemGroupMemberBinding

class MemberHolderFactory(private val activity: GroupSettingsActivity) : (ViewGroup, Int) -> GroupMemberHolder {
    override fun invoke(parent: ViewGroup, viewType: Int): GroupMemberHolder {
        return GroupMemberHolder(ItemGroupMemberBinding.inflate(activity.layoutInflater, parent, false))
    }
}
