/*
 * Turns IM SDK connection events into a status text posted to the global view model's pendingFlow,
 * where an empty string clears the status. Being kicked offline or having an expired user
 * signature also logs the user out through the application.
 */
package di

import com.tencent.imsdk.v2.V2TIMSDKListener
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.zaldevan.yeyu.MyApplication

class SdkConnectionListener(
    val application: MyApplication
) : V2TIMSDKListener() {
    override fun onConnectFailed(code: Int, error: String?) {
        super.onConnectFailed(code, error)
        val globalViewModel = application.globalViewModel
        // Posts a "connection failed" status text.
        globalViewModel.pendingFlow.postValue("连接失败")
    }

    override fun onConnectSuccess() {
        super.onConnectSuccess()
        val globalViewModel = application.globalViewModel
        globalViewModel.pendingFlow.postValue("")
    }

    override fun onConnecting() {
        super.onConnecting()
        val globalViewModel = application.globalViewModel
        globalViewModel.pendingFlow.postValue("连接中")
    }

    override fun onKickedOffline() {
        super.onKickedOffline()
        val globalViewModel = application.globalViewModel
        // Clears the status first, then logs out with the reason "account logged in elsewhere".
        globalViewModel.pendingFlow.postValue("")
        application.logout("账号在别处登录")
    }

    override fun onSelfInfoUpdated(info: V2TIMUserFullInfo?) {
        super.onSelfInfoUpdated(info)
        val globalViewModel = application.globalViewModel
        // A profile update also clears any pending status.
        globalViewModel.pendingFlow.postValue("")
    }

    override fun onUserSigExpired() {
        super.onUserSigExpired()
        val globalViewModel = application.globalViewModel
        // Unlike a kick, this posts a "login expired" status and leaves it in place when logging
        // out.
        globalViewModel.pendingFlow.postValue("登录过期")
        application.logout("登录过期")
    }
}
