/*
 * Shows a help screen whose question list comes from ServiceApi one category at a time. A
 * ConcatAdapter puts a one-row footer adapter first, then the entry adapter. The footer's six
 * buttons each reload the list for a category, and tapping an entry opens SupportAnswerActivity
 * with the header text, question and answer. A separate support button opens a one-to-one chat
 * through TUICore.
 */
package com.zaldevan.yeyu.ui.support

import app.ui.ImageUtils
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.qcloud.tuicore.TUICore
import com.zaldevan.yeyu.databinding.ActivitySupportBinding
import com.zaldevan.yeyu.databinding.ItemSupportBinding
import com.zaldevan.yeyu.databinding.ItemSupportFooterBinding
import com.zaldevan.yeyu.entities.ReqHelpList
import com.zaldevan.yeyu.entities.RespHelpEntry
import com.zaldevan.yeyu.adapter.QuickBaseAdapter
import com.zaldevan.yeyu.ui.base.BaseActivity
import com.zaldevan.yeyu.ui.settings.SettingsClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.kodein.di.DI
import org.kodein.di.android.retainedDI
import org.kodein.di.instance
import app.services.ServiceApi

class SupportActivity : BaseActivity() {
  /**
   * Extends the parent container and is retained across configuration changes, so optionalService
   * resolves from it.
   */
  override val di: DI by retainedDI {
    extend(parentDI)
  }

  /**
   * Resolved lazily from di on first use, which happens inside loadHelpList.
   */
  val optionalService by instance<ServiceApi>()

  lateinit var binding: ActivitySupportBinding
  /**
   * Starts with an empty list in onCreate, and only loadHelpList fills it.
   */
  lateinit var baseAdapter: QuickBaseAdapter<ItemSupportBinding, SupportHolder, RespHelpEntry>

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    WindowCompat.setDecorFitsSystemWindows(window, false)
    window.statusBarColor = Color.TRANSPARENT

    binding = ActivitySupportBinding.inflate(layoutInflater)
    setContentView(binding.root)
    binding.ivBack.setOnClickListener(SettingsClickListener(this, 4))

    baseAdapter = QuickBaseAdapter(
      emptyList(),
      { p, _ -> SupportHolder(ItemSupportBinding.inflate(layoutInflater, p, false)) },
      { h, d -> h.binding.root.text = d.title }
    )

    baseAdapter.onItemClick = { _, item ->
      val intent = Intent(this@SupportActivity, SupportAnswerActivity::class.java).apply {
        // Sends the current header text, which loadHelpList sets after a successful load, so the
        // answer screen shows the category label.
        putExtra("title", binding.tvTitle.text.toString())
        putExtra("q", item.title)
        putExtra("a", item.content)
      }
      startActivity(intent)
    }

    binding.tvSupport.setOnClickListener {
      startCustomerService()
    }

    binding.rvSupport.layoutManager = LinearLayoutManager(this@SupportActivity)
    // Has exactly one row. Its click listeners are attached again each time that row is bound.
    val supportFooterAdapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
      override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewBinding = (holder as SupportFooterHolder).binding
        // Footer entries select a help category by their index
        val onTypeClick: (Int) -> Unit = { index ->
          val type = when (index) {
            1 -> "friends_management"
            2 -> "chat_function"
            3 -> "group_chat_function"
            4 -> "red_package_function"
            5 -> "wallet_function"
            else -> "account_problem"
          }
          lifecycleScope.launch(Dispatchers.Main) { loadHelpList(type) }
        }
        viewBinding.tv0.setOnClickListener { onTypeClick(0) }
        viewBinding.tv1.setOnClickListener { onTypeClick(1) }
        viewBinding.tv2.setOnClickListener { onTypeClick(2) }
        viewBinding.tv3.setOnClickListener { onTypeClick(3) }
        viewBinding.tv4.setOnClickListener { onTypeClick(4) }
        viewBinding.tv5.setOnClickListener { onTypeClick(5) }
      }

      override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val supportFooterBinding = ItemSupportFooterBinding.inflate(layoutInflater, parent, false)
        return SupportFooterHolder(supportFooterBinding)
      }

      override fun getItemCount(): Int {
        return 1
      }
    }
    // The footer adapter is listed first, so its row sits above the help entries rather than below
    // them.
    val concatAdapter = ConcatAdapter(supportFooterAdapter, baseAdapter)
    binding.rvSupport.adapter = concatAdapter

    // A missing or empty extra becomes "common_problem". That value has no branch in the title
    // mapping, so it gets the default label.
    val type = intent.getStringExtra("support.type").takeUnless { it.isNullOrEmpty() } ?: "common_problem"
    lifecycleScope.launch(Dispatchers.Main) {
      loadHelpList(type)
    }
  }

  /**
   * A non-200 code shows the message as a toast. Null or empty data returns early, leaving the
   * previous title and list on screen.
   */
  private suspend fun loadHelpList(type: String) {
    val apiResult = optionalService.getHelpList(ReqHelpList(type))
    if (apiResult.code != 200) {
      ImageUtils.showToast(this, apiResult.message)
    } else {
      val list = apiResult.data ?: return
      if (list.isEmpty()) return

      binding.tvTitle.text = when (type) {
        "account_problem" -> "账号问题"
        "friends_management" -> "好友管理"
        "chat_function" -> "聊天功能"
        "group_chat_function" -> "群聊功能"
        "red_package_function" -> "红包功能"
        "wallet_function" -> "钱包"
        else -> "帮助中心"
      }
      // The whole list is replaced, and a full refresh is signalled because no per-item changes
      // are computed.
      baseAdapter.setItems(list)
      baseAdapter.notifyDataSetChanged()
    }
  }

  fun startCustomerService() {
    // Opens the chat screen by its registered name, with the chat type, target id, display name
    // and pin flag in the bundle.
    TUICore.startActivity("TUIC2CChatActivity", Bundle().apply {
      putInt("chatType", 1) // c2cChat
      putString("chatId", "66668888")
      putString("chatName", "官方客服")
      putBoolean("isTopChat", false)
    })
  }
}
