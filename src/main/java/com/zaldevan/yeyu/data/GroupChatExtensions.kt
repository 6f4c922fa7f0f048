package com.zaldevan.yeyu.data

import app.ui.ImageUtils
import com.tencent.imsdk.v2.V2TIMGroupApplication
import com.tencent.imsdk.v2.V2TIMGroupApplicationResult
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMValueCallback
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Group helpers the group screens call that 傻逼腾讯 and 傻逼腾讯的群Kt don't have.
 * The group's switches travel as the strings "On" / "Off", in the backend's requests and in the
 * IM group's customInfo bytes.
 */

/** true -> "On", false -> "Off". */
fun Boolean.toOnOff(): String = if (this) "On" else "Off"

/** The customInfo bytes of a group or member as text (UTF-8). */
fun ByteArray.byteString(): String = decodeToString()

/**
 * The join requests to group gid that nobody has handled yet, oldest first. On error only a toast
 * is shown and callback is never invoked.
 */
fun 傻逼腾讯.getPendingGroupApplications(gid: String, callback: (List<V2TIMGroupApplication>) -> Unit) {
    groupManager.getGroupApplicationList(object : V2TIMValueCallback<V2TIMGroupApplicationResult> {
        override fun onSuccess(result: V2TIMGroupApplicationResult) {
            callback(result.groupApplicationList.filter {
                it.groupID == gid && it.handleStatus == V2TIMGroupApplication.V2TIM_GROUP_APPLICATION_HANDLE_STATUS_UNHANDLED
            })
        }

        override fun onError(code: Int, desc: String?) {
            ImageUtils.showToast(appContext, "$code $desc")
        }
    })
}

/**
 * Leaves group gid in the IM and returns once the IM has answered; a failure shows a toast and
 * returns false.
 */
suspend fun 傻逼腾讯.quitGroup(gid: String): Boolean = suspendCoroutine { cont ->
    imManager.quitGroup(gid, object : V2TIMCallback {
        override fun onSuccess() {
            cont.resume(true)
        }

        override fun onError(code: Int, desc: String?) {
            ImageUtils.showToast(appContext, "$code $desc")
            cont.resume(false)
        }
    })
}
