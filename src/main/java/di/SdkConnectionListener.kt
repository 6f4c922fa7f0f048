package di

import com.tencent.imsdk.v2.V2TIMSDKListener
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.zaldevan.yeyu.MyApplication

class SdkConnectionListener(
    val application: MyApplication
) : V2TIMSDKListener() {
    /**
     * Status text follows the connection state: "connection failed" here, "connecting" while
     * connecting, and empty after success or a self-info update.
     */
    override fun onConnectFailed(code: Int, error: String?) {
        super.onConnectFailed(code, error)
        val globalViewModel = MyApplication.getGlobalViewModel2(application)
        globalViewModel.ordersFlow.postStatus("连接失败")
    }

    override fun onConnectSuccess() {
        super.onConnectSuccess()
        val globalViewModel = MyApplication.getGlobalViewModel2(application)
        globalViewModel.ordersFlow.postStatus("")
    }

    override fun onConnecting() {
        super.onConnecting()
        val globalViewModel = MyApplication.getGlobalViewModel2(application)
        globalViewModel.ordersFlow.postStatus("连接中")
    }

    override fun onKickedOffline() {
        super.onKickedOffline()
        val globalViewModel = MyApplication.getGlobalViewModel2(application)
        globalViewModel.ordersFlow.postStatus("")
        // The status is emptied before logout; the message tells the user the account signed in
        // elsewhere.
        application.logoutWithMessage("账号在别处登录")
    }

    override fun onSelfInfoUpdated(info: V2TIMUserFullInfo?) {
        super.onSelfInfoUpdated(info)
        val globalViewModel = MyApplication.getGlobalViewModel2(application)
        globalViewModel.ordersFlow.postStatus("")
    }

    override fun onUserSigExpired() {
        super.onUserSigExpired()
        val globalViewModel = MyApplication.getGlobalViewModel2(application)
        // An expired signature posts a "login expired" status, then logs out with the same text.
        globalViewModel.ordersFlow.postStatus("登录过期")
        application.logoutWithMessage("登录过期")
    }
}
