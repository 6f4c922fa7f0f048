/*
 * Writes a response's data into a group's face URL, or null when the response is null.
 */
package com.zaldevan.yeyu.ui.groupSettings

import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.zaldevan.yeyu.entities.RespResult

class AvatarUrlUpdater(private val result: RespResult<String>?): (V2TIMGroupInfo) -> Unit {
    override fun invoke(it: V2TIMGroupInfo) {
        it.faceUrl =result?.data
    }
}
