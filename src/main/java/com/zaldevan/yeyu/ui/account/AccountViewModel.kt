/*
 * Runs the account flows behind the UI: push registration, server login, SMS codes, sign-up and
 * the IM login. login and loginSwitch register with XGPushManager first and send its returned data
 * in the login request. On code 200 they store the server token in settings, then call loginTim,
 * which fetches the current user, hands it to globalViewModel and logs into TUILogin. loginSwitch
 * also logs out of the IM session before calling loginTim. Results go back through the caller's
 * callbacks, and sendCaptcha, smsCaptcha and register return without a request when settings.uuid
 * has no value.
 */
package com.zaldevan.yeyu.ui.account

import android.os.Build
import android.widget.Toast
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import ui.account.AccountCallback
import com.tencent.android.tpush.XGIOperateCallback
import com.tencent.android.tpush.XGPushManager
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.qcloud.tuicore.TUILogin
import com.zaldevan.yeyu.MyApplication
import com.zaldevan.yeyu.data.GlobalViewModel
import com.zaldevan.yeyu.data.Settings
import com.zaldevan.yeyu.entities.ReqLogin
import com.zaldevan.yeyu.entities.ReqRegister
import com.zaldevan.yeyu.entities.ReqSendSMS
import com.zaldevan.yeyu.entities.RespResult
import com.zaldevan.yeyu.errorMessage
import com.zaldevan.yeyu.launchRequest
import com.zaldevan.yeyu.launchSafeWith
import com.zaldevan.yeyu.services.AccountService
import com.zaldevan.yeyu.services.OptionalService
import kotlinx.coroutines.launch
import org.kodein.di.instance

/**
 * Settings, both services and globalViewModel are resolved lazily through Kodein from the
 * application, so each is fetched on its first use.
 */
class AccountViewModel(app: MyApplication) : AndroidViewModel(app) {
    private val settings: Settings by app.instance()
    private val service: AccountService by app.instance()
    private val service2: OptionalService by app.instance()
    private val globalViewModel: GlobalViewModel by app.instance()


    fun login(
        name: String,
        account: String,
        password: String?,
        deviceId: String,
        code: String?,
        onResult: (RespResult<String>) -> Unit,
    ) {
        // The server login is sent only after push registration succeeds, because the last field
        // of ReqLogin is the registration data from onSuccess, converted with toString.
        XGPushManager.registerPush(getApplication(), object : XGIOperateCallback {
            override fun onSuccess(data: Any?, flag: Int) {
                println("tpns success")
                viewModelScope.launchSafeWith(getApplication(), {
                    // The device text joins brand, device and display with a space and an
                    // asterisk, so brand B, device D and display X give "B D*X".
                    service.login(
                        ReqLogin(
                            name,
                            account,
                            password,
                            deviceId,
                            Build.BRAND + " " + Build.DEVICE + "*" + Build.DISPLAY,
                            code,
                            data.toString()
                        )
                    )
                }, {
                    // Any response other than 200 goes straight back to the caller, and no token
                    // is stored.
                    if (it.code != 200) {
                        onResult(it)
                    } else {
                        // The token is written under the settings.token key before loginTim
                        // starts.
                        settings.edit {
                            putString(settings.token.key, it.data)
                        }
                        // loginTim is a suspend function, so it needs this coroutine, and
                        // viewModelScope cancels the coroutine if the ViewModel is cleared.
                        viewModelScope.launch {
                            loginTim(onResult)
                        }
                    }
                })
            }

            override fun onFail(data: Any?, flag: Int, s: String?) {
                println("tpns fail")
                onResult(RespResult(500, "", s))
            }
        })
    }
    fun loginSwitch(
        name: String,
        account: String,
        password: String?,
        deviceId: String,
        code: String?,
        onResult: (RespResult<String>) -> Unit,
    ) {
        XGPushManager.registerPush(getApplication(), object : XGIOperateCallback {
            override fun onSuccess(data: Any?, flag: Int) {
                println("tpns success")
                viewModelScope.launchSafeWith(getApplication(), {
                    service.login(
                        ReqLogin(
                            name,
                            account,
                            password,
                            deviceId,
                            Build.BRAND + " " + Build.DEVICE + "*" + Build.DISPLAY,
                            code,
                            data.toString()
                        )
                    )
                }, {
                    if (it.code != 200) {
                        onResult(it)
                    } else {
                        settings.edit {
                            putString(settings.token.key, it.data)
                        }
                        // Log out of the IM session first, then log in again with the new account
                        TUILogin.logout(
                            AccountCallback(this@AccountViewModel) {
                                viewModelScope.launch {
                                    loginTim(onResult)
                                }
                            }
                        )
                    }
                })
            }

            // Unlike login, a failed push registration here only shows a toast, and onResult is
            // not invoked on this path.
            override fun onFail(data: Any?, flag: Int, s: String?) {
                println("tpns success")
                Toast.makeText(getApplication(),s,Toast.LENGTH_SHORT).show()
            }
        })
    }

    fun sendCaptcha(phone:String,onError:(String?)->Unit,onSuccess:()->Unit){
        // With no uuid the method returns at once, and neither onError nor onSuccess is called.
        if (settings.uuid.value == null){
            return
        }else{
            viewModelScope.launch {
                try {
                    // The SMS type is fixed to "coinLock", while smsCaptcha lets the caller choose
                    // it.
                    val result = service.sendSms(ReqSendSMS(phone,"coinLock"))
                    if (result.code==200){
                        onSuccess()
                    }else{
                        // A non-200 result is thrown so that it takes the same path as a network
                        // error: a stack trace, a toast with the message, then onError.
                        throw Exception(result.message)
                    }
                }catch (ex:Throwable){
                    ex.printStackTrace()
                    Toast.makeText(getApplication(),ex.message,Toast.LENGTH_SHORT).show()
                    onError(ex.message)
                }
            }
        }
    }
    fun smsCaptcha(phone:String,type:String,onSuccess: () -> Unit){
        if (settings.uuid.value == null){
            return
        }else{
            // Errors here are handled inside launchRequest, and onSuccess is passed as its result
            // block.
            viewModelScope.launchRequest(getApplication(),{
                service.sendSms(ReqSendSMS(phone,type))
            }){
                onSuccess()
            }
        }
    }


    fun register(
        phone: String,
        code: String,
        captcha: String,
        nickName: String,
        password: String,
        onSuccess: () -> Unit,
    ) {
        // The device id is the one the image captcha was fetched for.
        val deviceId = settings.uuid.value ?: return
        viewModelScope.launchRequest(getApplication(), {
            // ReqRegister takes the image captcha last, after password, unlike the order of this
            // method's parameters.
            service.register(ReqRegister(deviceId, phone, code, nickName, password, captcha))
        }) {
            onSuccess()
        }
    }

    /**
     * When getCurrentLogin fails or returns no data, onResult receives code 500.
     */
    private suspend fun loginTim(onResult: (RespResult<String>) -> Unit) {
        val current = try {
            service.getCurrentLogin()
        } catch (e: Throwable) {
            onResult(RespResult(500, "", e.message))
            return
        }
        val data = current.data
        if (data == null) {
            onResult(RespResult(500, "", null))
            return
        }
        // The outer try covers exceptions thrown by globalViewModel.init or by the TUILogin.login
        // call itself, not those raised later inside the V2TIMCallback.
        data.let {
            try {
                globalViewModel.init(it)
                // The user is already stored in globalViewModel at this point. If either IM
                // credential is null, the IM login is skipped and onResult receives code 500.
                if (it.imNam == null || it.userSig == null) {
                    onResult(RespResult(500, "", null))
                    return@let
                }
                // On an IM error the caller receives the SDK code with desc as both its second and
                // third fields, and the application then logs out with a message built from the
                // same code and desc.
                TUILogin.login(it.imNam, it.userSig, object : V2TIMCallback {
                    override fun onError(code: Int, desc: String) {
                        onResult(RespResult(code, desc, desc))
                        getApplication<com.zaldevan.yeyu.MyApplication>().logout(
                            errorMessage(
                                code, desc
                            )
                        )
                    }

                    override fun onSuccess() {
                        // Success is reported as code 200 with empty strings, because the token
                        // was already saved before this step.
                        onResult(RespResult(200, "", ""))
                    }
                })
            } catch (e: Throwable) {
                onResult(RespResult(500, "", e.message))
            }
        }
    }

}
