/*
 * Resolves a 傻逼腾讯 from the application's Kodein container and keeps a private event flow.
 */
package com.zaldevan.yeyu.ui.chat

import androidx.lifecycle.AndroidViewModel
import com.zaldevan.yeyu.MyApplication
import com.zaldevan.yeyu.data.傻逼腾讯
import kotlinx.coroutines.flow.MutableSharedFlow
import org.kodein.di.instance

class ChatViewModel(app: MyApplication) : AndroidViewModel(app) {

    val sbtx: 傻逼腾讯 by app.instance()

    /**
     * New collectors receive the latest emitted event.
     */
    private val events = MutableSharedFlow<Any>(replay = 1)
}
