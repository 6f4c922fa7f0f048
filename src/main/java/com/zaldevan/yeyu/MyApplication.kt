/*
 * Boots the app: onCreate sets shared preferences, a fixed font scale, the Coil image loader and a
 * device UUID, then starts the instant-messaging SDK and attaches its listeners. Dependencies come
 * from the lazily built Kodein container in di, which MyApplication itself provides. logout clears
 * the saved token and sends the user back to AccountActivity. joinGroup joins a group chat in the
 * background and posts a join tip built from the current user state.
 */
package com.zaldevan.yeyu

import android.app.Application
import android.content.Context
import android.content.Intent
import coil.Coil
import coil.ImageLoader
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSDKConfig
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomTips
import com.zaldevan.yeyu.data.GlobalViewModel
import com.zaldevan.yeyu.data.Settings
import com.zaldevan.yeyu.data.sendCustomTips
import com.zaldevan.yeyu.data.傻逼腾讯
import com.zaldevan.yeyu.kodein.databaseModule
import com.zaldevan.yeyu.kodein.serviceModule
import com.zaldevan.yeyu.kodein.servicesModule2
import com.zaldevan.yeyu.kodein.supportModule
import com.zaldevan.yeyu.services.RetrofitHelper
import com.zaldevan.yeyu.ui.ViewModelFactory
import com.zaldevan.yeyu.ui.account.AccountActivity
import di.AppConstants
import di.ConversationSyncListener
import di.SdkConnectionListener
import coil.decode.ImageDecoderDecoder as AppDecoderFactory
import coil.decode.GifDecoder as DecoderFactory
import java.util.UUID
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.bind
import org.kodein.di.eagerSingleton
import org.kodein.di.instance
import org.kodein.di.singleton
import app.util4.PrefsWriter
import retrofit2.Retrofit
import app.ui.ImageUtils

class MyApplication : Application(), DIAware {
    companion object {
        /**
         * Assigned in onCreate; reading it before then throws
         * UninitializedPropertyAccessException.
         */
        lateinit var app: MyApplication
    }

    var initialized = false

    override fun onCreate() {
        super.onCreate()
        PrefsWriter.preferences = getSharedPreferences("JINGXUANGOU", MODE_PRIVATE)
        with(this.resources) {
            // Pinning fontScale to 1 makes the app ignore the system font-size setting.
            configuration.fontScale = 1f
            @Suppress("DEPRECATION") updateConfiguration(configuration,displayMetrics)
        }

        // The first delegated lookup builds the di container, which also creates its eager
        // singletons.
        val client by instance<OkHttpClient>()
        // Coil shares the injected OkHttpClient, and both decoders are added so animated images
        // can be decoded.
        val imageLoader =
            ImageLoader.Builder(this).okHttpClient(client).componentRegistry {
                add(DecoderFactory())
                add(AppDecoderFactory(this@MyApplication))
            }.build()
        Coil.setImageLoader(imageLoader)
        app = this

        val settings by instance<Settings>()
        // A UUID is made only when none is stored or the stored one is blank, so it stays the same
        // on later launches.
        if (settings.uuid.get().isNullOrBlank()) {
            settings.edit {
                putString(settings.uuid.key(), UUID.randomUUID().toString())
            }
        }

        //配置即时通讯
        val config = V2TIMSDKConfig()
        config.logLevel = 4
        // The SDK is initialised here, before the conversation and message listeners below are
        // registered with V2TIMManager.
        TUILogin.init(
            this,
            AppConstants.appId,
            config,
            SdkConnectionListener(this@MyApplication)
        )

        //即时通讯会话通知
        V2TIMManager.getConversationManager().addConversationListener(
            ConversationSyncListener(this@MyApplication)
        )

        //即时通讯消息监听
        val globalViewModel by instance<GlobalViewModel>()
        // lazyOf wraps instances that were already resolved above, so the listener does no DI
        // lookup of its own.
        V2TIMManager.getMessageManager().addAdvancedMsgListener(
            AdminMessageListener(this@MyApplication,lazyOf(settings),lazyOf(globalViewModel))
        )

    }

    val globalViewModel by instance<GlobalViewModel>()


    fun logout(){
        val settings by instance<Settings>()
        settings.edit {
            // The cast picks the String overload of putString, so the token entry is set to null.
            putString(settings.token.key(), null as String?)
        }
        //即时通讯
        TUILogin.logout(null)
        val i = Intent(this,AccountActivity::class.java)
        // NEW_TASK is needed to start an activity from the application context, and CLEAR_TASK
        // removes the existing activities so Back cannot return to them.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(i)
    }

    /**
     * Same as logout(), but shows msg as a toast first.
     */
    fun logout(msg:String){
        ImageUtils.showToastWithDuration(this@MyApplication, 0, msg)
        val settings by instance<Settings>()
        settings.edit {
            putString(settings.token.key(), null as String?)
        }
        //即时通讯
        TUILogin.logout(null)
        val i = Intent(this,AccountActivity::class.java)
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(i)
    }

    private val sbtx by instance<傻逼腾讯>()

    /**
     * DI.lazy builds the container on first access; with allowOverride = false, a module that
     * binds an already-bound type fails the build.
     */
    override val di by DI.lazy {
        bind<Context>() with instance(this@MyApplication)
        bind<MyApplication>() with instance(this@MyApplication)

        bind<GlobalViewModel>() with eagerSingleton {GlobalViewModel(instance())}

        // 初始化 Retrofit
        bind<RetrofitHelper>() with eagerSingleton {
            // Building the binding also sets the static RetrofitHelper.retrofit as a side effect,
            // and it happens when the container is created.
            RetrofitHelper.retrofit = Retrofit.Builder()
                .client(instance<OkHttpClient>())
                .addConverterFactory(RetrofitHelper.json.asConverterFactory("application/json".toMediaType()))
                .baseUrl(RetrofitHelper.BASE_URL)
                .build()
            RetrofitHelper()
        }

        import(serviceModule, allowOverride = false)
        import(databaseModule,allowOverride = false)
        bind<ViewModelFactory>() with singleton { ViewModelFactory(this@MyApplication) }
        import(supportModule,allowOverride = false)
        import(servicesModule2,allowOverride = false)
    }

    //加入群聊并发送入群提示
    fun joinGroup(roomid:String, msg:String){
        // GlobalScope is not tied to any activity, so the work keeps running after the caller is
        // gone.
        GlobalScope.launch {
            // No callback is passed, so the result of the join is not checked.
            V2TIMManager.getInstance().joinGroup(roomid,msg,null)
            // One tip is sent, built from the first userState value.
            globalViewModel.userState.first().let {
                val tips = CustomTips().apply {
                    // A null nam gives an empty suffix; for example, nam "abc" gives " 加入了群聊abc".
                    display = " 加入了群聊"+(it.nam ?: "")
                }
                // The empty lambda ignores the send result.
                sbtx.sendCustomTips(
                    roomid,
                    tips
                ) {

                }
            }
        }
    }
}
