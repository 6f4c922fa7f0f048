/*
 * Screen for looking up users by the id typed in etUserid. The keyboard's search action and the
 * search icon both hide the keyboard and then call performSearch. performSearch sends the saved
 * token and the input to AccountService, then fills rvUsers with a QuickAdapter of FriendAddHolder
 * rows. Tapping a row opens a chat with that user. Other entries open the own-QR screen or the
 * scanner, and any failure shows its message as a toast.
 */
package com.zaldevan.yeyu.ui.friends

import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.ImageUtils
import coil.load
import com.zaldevan.yeyu.adapter.QuickAdapter
import com.zaldevan.yeyu.data.Settings
import com.zaldevan.yeyu.databinding.ActivityFriendFindBinding
import com.zaldevan.yeyu.databinding.ItemAddUserBinding
import com.zaldevan.yeyu.entities.ReqSearchUser
import com.zaldevan.yeyu.entities.RespSearchUser
import com.zaldevan.yeyu.services.AccountService
import com.zaldevan.yeyu.services.OptionalService
import com.tencent.qcloud.tuicore.TUICore
import com.zaldevan.yeyu.ui.base.BaseActivity
import com.zaldevan.yeyu.ui.qr.QRActivity
import com.zaldevan.yeyu.ui.qr.ScanActivity
import kotlinx.coroutines.launch
import org.kodein.di.DI
import org.kodein.di.android.closestDI
import org.kodein.di.instance

/**
 * 添加好友 --> 搜索好友
 */
class FindFriendActivity : BaseActivity() {

  override val di: DI by closestDI()
  private val service: AccountService by instance()
  private val optional: OptionalService by instance()
  private val settings: Settings by instance()

  /**
   * The search runs in lifecycleScope, so it stops when the activity is destroyed. Each call
   * resets the layout manager and, when data arrives, replaces the adapter.
   */
  fun performSearch(binding: ActivityFriendFindBinding) {
    lifecycleScope.launch {
      try {
        binding
            .rvUsers
            .apply { layoutManager = LinearLayoutManager(this@FindFriendActivity) }
            .apply {
              // With no saved token, !! throws here, and the catch below shows it as a toast.
              val token = settings.token.get()!!
              val inputData = binding.etUserid.text.toString()
              val resp = service.searchUser(
                token,
                ReqSearchUser(inputData)
              )
              // A non-200 code only shows a toast and does not stop the search. If data is still
              // present, the list is filled anyway.
              if (resp.code != 200) {
                ImageUtils.showToast(this@FindFriendActivity, resp.message)
              }

              // When data is null, the previous adapter stays, so earlier results remain visible.
              resp.data ?: return@apply
              adapter = QuickAdapter<ItemAddUserBinding, FriendAddHolder, RespSearchUser.Data>(
                resp.data,
                holderFactory = { parent, _ ->
                  ItemAddUserBinding
                      .inflate(layoutInflater, parent, false)
                      .let(::FriendAddHolder)
                },
                binder = { holder, item ->
                  holder.binding.apply {
                    ivAvatar.load(item.headUrl)
                    tvName.text = item.nam
                    tvInfo.text = item.uid.toString()
                    // The row's button opens the chat (TUIKit's C2C chat page) with that user through
                    // ChatIntentInit. It sends no add request here.
                    btnAdd.setOnClickListener {
                      // The Intent is only a carrier used to build the extras Bundle holding
                      // chatId.
                      TUICore.startActivity(
                        it.context, "TUIC2CChatActivity", Intent().apply(ChatIntentInit(item)).extras
                      )
                    }
                  }
                }
              )
            }
      } catch (ex: Throwable) {
        // Network, token and adapter errors all land here, and their message, which may be null,
        // is shown as a toast.
        ImageUtils.showToast(this@FindFriendActivity, ex.message)
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val binding = ActivityFriendFindBinding.inflate(layoutInflater)
    addBindingView(binding)

    setToolbarTitle("添加好友")
    binding
        .tvMyQr
        .setOnClickListener {
          startActivity(Intent(this, QRActivity::class.java))
        }

    binding
        .llAddFrinedByScan
        .setOnClickListener {
          // scanLauncher is a property, so it is registered at construction, before the activity
          // starts, as the Activity Result API requires.
          scanLauncher.run {
            launch(Intent(this@FindFriendActivity, ScanActivity::class.java))
          }
        }

    // Focus starts in the id field, so the user can type right away.
    binding.etUserid.requestFocus()
    binding
        .etUserid
        .setOnEditorActionListener { textView, actionId, _ ->
          if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            val methodManager = ContextCompat.getSystemService(textView.context, InputMethodManager::class.java)
            val windowToken = window.decorView.windowToken
            // Hides the keyboard before searching, so it does not cover the results list.
            methodManager?.hideSoftInputFromWindow(windowToken, 2)
            performSearch(binding)
            // Returning true consumes the search action. Any other action returns false and keeps
            // its default handling.
            true
          } else
            false
        }

    binding
        .ivSearch
        .setOnClickListener {
          val window = this.window
          val methodManager =
            ContextCompat.getSystemService(this@FindFriendActivity, InputMethodManager::class.java)
          methodManager?.hideSoftInputFromWindow(window.decorView.windowToken, 2)
          performSearch(binding)
        }
  }

  val scanLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
    if (result.resultCode != RESULT_OK) {
      // Only a cancelled or failed scan gets feedback. A successful result's data is never read.
      ImageUtils.showToast(this, "就绝你没扫码~")
    }
  }

  override fun onPause() {
    super.onPause()
    val im = ContextCompat.getSystemService(this, InputMethodManager::class.java)
    val windowToken = window.decorView.windowToken
    // Hides the keyboard when the screen loses the foreground.
    im?.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
  }
}
