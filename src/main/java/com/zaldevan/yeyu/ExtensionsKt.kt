@file:JvmName("ExtensionsKt")

package com.zaldevan.yeyu

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.zaldevan.yeyu.entities.RespResult

/**
 * Builds an explicit intent for a class name in this app's package. The block runs after the
 * component is set, so it can add extras or flags.
 */
fun Context.startServiceWith(className: String, block: (Intent.() -> Unit)) {
    val intent= Intent()
    intent.component = ComponentName(this, className)
    intent.block()
    this.startService(intent)
}
fun Context.callRemoteService(){
    startServiceWith("com.zaldevan.yeyu.services.RemoteService", CallRemoteServiceAction())
}
/**
 * Returns the launched Job, so callers can cancel the request.
 */
fun CoroutineScope.request(context: Context,onSuccess: ((Any) -> Unit)?,block: suspend () -> RespResult<Any>)= launch{
    requestAndDeliver(block, { data -> data?.let { onSuccess?.invoke(it) } }, context)
}
fun LifecycleCoroutineScope.requestRaw(context: Context,onSuccess: ((Any) -> Unit)?,block: suspend () -> RespResult<Any>){
    this@requestRaw.launch{
        requestRawAndDeliver(block, { onSuccess?.invoke(it) }, context)
    }
}

fun CoroutineScope.requestWithCode(application: Application,block: (Any?.() -> Unit)?,block2: suspend () -> RespResult<Any>){
    launch{
        requestWithCodeAndDeliver(block2, { block?.invoke(it) }, application)
    }
}

/**
 * Runs block in this scope: a 200 result hands its data to onSuccess, any other code shows its
 * message (requestAndDeliver).
 */
@Suppress("UNCHECKED_CAST")
fun <T> CoroutineScope.launchRequest(context: Context, block: suspend () -> RespResult<T>, onSuccess: suspend (T) -> Unit) = launch {
    requestAndDeliver(block as suspend () -> RespResult<Any>, { onSuccess(it as T) }, context)
}

@JvmName("launchRequestIn")
fun <T> launchRequest(scope: CoroutineScope, context: Context, block: suspend () -> RespResult<T>, onSuccess: suspend (T) -> Unit) =
    scope.launchRequest(context, block, onSuccess)

/**
 * Like launchRequest, but onResult gets every result whatever its code (requestWithCodeAndDeliver).
 */
@Suppress("UNCHECKED_CAST")
fun <T> CoroutineScope.launchSafeWith(context: Context, block: suspend () -> RespResult<T>, onResult: (RespResult<T>) -> Unit) = launch {
    requestWithCodeAndDeliver(block as suspend () -> RespResult<Any>, { onResult(it as RespResult<T>) }, context)
}

fun Context.startActivity(className: String, apply:Intent.()->Unit = {}) {
    val intent= Intent()
    intent.component = ComponentName(this, className)
    // NEW_TASK lets a non-Activity receiver, such as an Application, start an activity. apply runs
    // afterwards and can add more flags.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    intent.apply()
    this.startActivity(intent)
}

/**
 * Only codes 7009, 7012 and 20009 get fixed text. Any other code returns msg unchanged, and the
 * raw msg is logged either way.
 */
fun errorMessage(code:Int,msg:String):String{
    val message=when(code){
        7009->"登陆凭据已更改。"
        7012->"IM服务器错误，请稍后登陆。"
        20009->"对方还不是你的好友。"
        else->{msg}
    }
    println("schinese $code:$msg")
    return message
}
fun Context.startFriendNewActivity(){
    startActivity("com.zaldevan.yeyu.ui.friends.FriendNewActivity")
}
/**
 * The receiver must be an Activity, or the cast throws ClassCastException.
 */
fun Context.startActivityForResultWith(className: String, apply:Intent.()->Unit,requestCode:Int) {
    val intent= Intent()
    intent.component = ComponentName(this, className)
    intent.apply()
    (this as Activity).startActivityForResult(intent,requestCode)
}
