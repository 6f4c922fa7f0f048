/*
 * Reports through callback whether the IM query returned a non-empty list, and reports false on
 * any error.
 */
package app.friends.ui

import com.tencent.imsdk.v2.V2TIMValueCallback

class ListExistsCallback(val callback: (Boolean) -> Unit) : V2TIMValueCallback<Any> {

    override fun onSuccess(data: Any) {
        // data must be a List, or this cast throws.
        val list: List<*> = data as List<*>
        callback.invoke(list.size > 0)
    }

    override fun onError(code: Int, desc: String?) {
        callback.invoke(false)
    }
}
