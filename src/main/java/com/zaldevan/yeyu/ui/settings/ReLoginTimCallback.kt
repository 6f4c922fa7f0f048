/*
 * Wraps an IM SDK login callback: a failure shows its numeric code and description as a toast, and
 * success runs onDone.
 */
package com.zaldevan.yeyu.ui.settings

import app.ui.ImageUtils

import com.tencent.imsdk.v2.V2TIMCallback

class ReLoginTimCallback(private val activity: SwitchAccountActivity, private val onDone: () -> Unit) :
    V2TIMCallback {
    override fun onError(code: Int, desc: String?) {
        ImageUtils.showToast(activity, "$code $desc")
    }

    override fun onSuccess() {
        onDone()
    }
}
