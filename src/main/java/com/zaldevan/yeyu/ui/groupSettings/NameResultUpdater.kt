/*
 * Applies the name that the edit screen returns under "input.result" to both the group info and
 * the name field.
 */
package com.zaldevan.yeyu.ui.groupSettings

import androidx.activity.result.ActivityResult
import com.tencent.imsdk.v2.V2TIMGroupInfo

class NameResultUpdater(private val result: ActivityResult, private val activity: GroupSettingsActivity):
        Function1<V2TIMGroupInfo,Unit> {
    override fun invoke(it: V2TIMGroupInfo) {
        // 处理从 Name 页面返回的数据
        val name = result.data?.getStringExtra("input.result")
        // With no result intent or no such extra, name is null, which clears both values.
        it.groupName = name
        activity.binding.etName.setText(name)
    }
}
