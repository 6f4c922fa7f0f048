package com.zaldevan.yeyu.data

import android.media.MediaPlayer
import android.os.Vibrator
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zaldevan.yeyu.MyApplication
import com.zaldevan.yeyu.entities.OrderListBean
import com.zaldevan.yeyu.entities.ReqDelOrder
import com.zaldevan.yeyu.entities.ReqOrders
import com.zaldevan.yeyu.entities.RespCurrentAuthState
import com.zaldevan.yeyu.entities.RespDisplayControl
import com.zaldevan.yeyu.entities.RespUser
import com.zaldevan.yeyu.extensions.async
import app.ui.ImageUtils
import app.services.NoticeApi
import app.services.ServiceApi
import app.services.UserApi
import java.util.LinkedList
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.kodein.di.instance
import com.zaldevan.yeyu.launchRequest

class GlobalViewModel(
  app: MyApplication
) : AndroidViewModel(app) {

  val settings: Settings  by app.instance()
  private val accountService : UserApi by app.instance()
  val optionalService : ServiceApi by app.instance()
  private val appService : NoticeApi by app.instance()
  var lastUpdate: Long = 0

  /**
   * A replay of 1 gives late collectors the most recent value.
   */
  val displayControlFlow = MutableSharedFlow<RespDisplayControl>(1)
  val ordersFlow = MutableSharedFlow<OrderListBean>(1)
  val userFlow = MutableSharedFlow<RespUser>(1)

  /**
   * Null until the first emit. After that it is the latest user, because the replay buffer holds
   * one value.
   */
  val user : RespUser? get() = userFlow.replayCache.firstOrNull()

  val userState: SharedFlow<RespUser> = userFlow.asSharedFlow()

  val authStateFlow = MutableSharedFlow<RespCurrentAuthState>(1)

  val noticeFlow = MutableSharedFlow<Any>(1)
  val messageFlow = MutableSharedFlow<Any>(1)

  fun initAuth() {
    viewModelScope.launchRequest(getApplication(), { accountService.getCurrentAuth() }) {
      viewModelScope.launch {
        if (it != null) {
          authStateFlow.emit(it)
        }
      }
    }
  }

  fun deleteOrder(id: Int, callback: () -> Unit) {
    // Without a uuid the delete is skipped, and the callback is never called.
    if (settings.uuid.get() != null) {
      val req = ReqDelOrder()
      req.id = id
      viewModelScope.launchRequest(getApplication(), {
        accountService.deleteOrder(req)
      }) {
        callback()
      }
    }
  }

  fun getOrders(page: Int, status: Int, callback: (OrderListBean) -> Unit) {
    // Without a uuid nothing is requested, and the callback is never called.
    if (settings.uuid.get() != null) {
      val req = ReqOrders()
      // The page size is fixed at 10. Only status -1 clears the filter.
      req.size = 10
      req.page = page
      if (status == -1) {
        req.status = null
      }
      viewModelScope.launchRequest(getApplication(), { accountService.getOrderList(req) }) {
        callback(it)
      }
    }
  }

  fun init() {
    try {
      viewModelScope.launchRequest(getApplication(), { accountService.getCurrentLogin() }) {
        viewModelScope.launch {
          if (it != null) {
            userFlow.emit(it)
            saveCredential(this@GlobalViewModel, it)
          }
        }
      }
      viewModelScope.launchRequest(getApplication(), {
        optionalService.getDisplayControl()
      }) {
        viewModelScope.launch {
          if (it != null) {
            displayControlFlow.emit(it)
          }
        }
      }
    } catch (e: Throwable) {
      ImageUtils.showToastWithDuration(getApplication<MyApplication>(), 0, e.message)
    }
  }

  /**
   * Uses the given user directly instead of fetching the current login, then refreshes display
   * control.
   */
  fun init(user: RespUser) {
    this.async {
      userFlow.emit(user)
      saveCredential(this@GlobalViewModel, user)
      viewModelScope.launchRequest(getApplication(), {
        optionalService.getDisplayControl()
      }) {
        viewModelScope.launch {
          if (it != null) {
            displayControlFlow.emit(it)
          }
        }
      }
    }
  }

  fun quit() {
    // Clears only the account id and token. The saved accounts set is kept.
    settings.edit {
      putString(settings.accountId.key, "")
      putString(settings.token.key, "")
    }
  }


  companion object {

    private fun saveCredential(model:GlobalViewModel,user: RespUser) {
      println("${user.uid}saving credential ")
      model.settings.edit {
        val aset: MutableSet<String> = model.settings.accounts.get().toMutableSet()
        println(aset.size)
        // stored entries are JSON-encoded account records
        val uid2 = aset.find {
          Json.decodeFromString<AccountRecord>(it).user.uid == user.uid
        }
        if (uid2 != null) {
          aset.remove(uid2)
        }
        // Caps saved accounts at five. The check is for exactly five, so it trims one entry only
        // when the set is full, never more.
        if (aset.size == 5) {
          aset.remove(aset.first())
        }
        // Throws if no token is stored, so this must run after the token is saved.
        aset.add(Json.encodeToString(AccountRecord(user, model.settings.token.get()!!)))
        println(aset.size)
        putStringSet(model.settings.accounts.key, aset)

      }
    }
  }

  val vibrator: Vibrator? =
    ContextCompat.getSystemService(
      getApplication<MyApplication>(),
      Vibrator::class.java
    )

  val eventFlow = MutableSharedFlow<Boolean>(1)
  val pendingFlow = MutableLiveData<Any>()
  val pendingQueue = LinkedList<Pair<Int, Any>>()

  val player = MediaPlayer()



}
