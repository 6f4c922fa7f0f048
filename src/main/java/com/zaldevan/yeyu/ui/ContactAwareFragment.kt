/*
 * An abstract base fragment that gives subclasses a Kodein DI container, an add menu shown as a
 * popup, and the handling of a QR scan's result. showPopupWindow builds the popup and ties it to
 * the given icon's clicks. Its three menu items dismiss the popup and then start
 * FindFriendActivity, start CreateGroupActivity, or launch ScanActivity through scanLauncher. The
 * scanLauncher callback reads the "SCAN_RESULT" extra and shows a toast on cancel or empty
 * content. Otherwise it decodes the content with ServiceApi and passes the decoded result to
 * handleScanResult.
 */
package com.zaldevan.yeyu.ui

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.services.ServiceApi
import app.ui.ImageUtils
import com.cdzanni.xyhw.R
import com.zaldevan.yeyu.MyApplication
import com.zaldevan.yeyu.extensions.decodeScanQr
import com.zaldevan.yeyu.extensions.handleScanResult
import com.zaldevan.yeyu.launchRequest
import com.zaldevan.yeyu.ui.contacts.CreateGroupActivity
import com.zaldevan.yeyu.ui.friends.FindFriendActivity
import com.zaldevan.yeyu.ui.qr.ScanActivity
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.DIContext
import org.kodein.di.DITrigger
import org.kodein.di.android.x.closestDI
import org.kodein.di.instance
import app.splash.IconResetOnDismiss

abstract class ContactAwareFragment : Fragment(), DIAware {
    override val di : DI by closestDI()

    /**
     * Assigned only inside showPopupWindow, so reading it before that call throws
     * UninitializedPropertyAccessException. Each later call replaces the popup.
     */
    lateinit var popupWindow: PopupWindow

    private val serviceApi: ServiceApi by instance()


    /**
     * Registered in a property initializer, so registration happens while the fragment is
     * constructed, before it is created, as the Activity Result API requires.
     */
    val scanLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        // Failures become a toast of their message instead of escaping.
        runCatching {
            val content = result.data?.getStringExtra("SCAN_RESULT")
            println(content)
            // Cancel is checked before content, so a cancelled result shows the cancel toast even
            // if it carries a SCAN_RESULT extra.
            if (result.resultCode == Activity.RESULT_CANCELED) {
                ImageUtils.showToastWithDuration(requireContext(), 0, "已取消")
            } else if (!content.isNullOrEmpty()) {
                // The ServiceApi comes from the fragment's DI container, only when there is
                // content to decode.
                lifecycleScope.launchRequest(requireContext(), { decodeScanQr(content, lazy { serviceApi }) }) {
                    handleScanResult(this, it)
                }
            } else {
                ImageUtils.showToastWithDuration(requireContext(), 0, "未扫描到内容")
            }
        }.onFailure {
            // A failure with a null message shows an empty toast.
            ImageUtils.showToastWithDuration(requireContext(), 0, it.message ?: "")
        }
    }

    fun showPopupWindow(view: ImageView, inflater: LayoutInflater) {
        // 设置弹窗布局
        val popupView =
            inflater.inflate(R.layout.pop_mesage_add_layout, null)
        // 设置弹窗内按钮的点击事件
        popupView.findViewById<TextView>(R.id.menu_msg_new).setOnClickListener {
            Log.d("sms","加朋友，一对一")
            popupWindow.dismiss()
            startActivity(Intent(requireContext(), FindFriendActivity::class.java))
        }

        popupView.findViewById<TextView>(R.id.menu_msg_group).setOnClickListener {
            Log.d("sms","加朋友，群组")
            popupWindow.dismiss()
            startActivity(Intent(requireContext(), CreateGroupActivity::class.java))
        }

        popupView.findViewById<TextView>(R.id.menu_msg_scan).setOnClickListener {
            Log.d("sms","扫二维码")
            popupWindow.dismiss()
            scanLauncher.launch(Intent(requireContext(), ScanActivity::class.java))
        }

        // 创建弹窗，宽高均为150dp
        val popupWidth = (150f * MyApplication.app.resources.displayMetrics.density).toInt()
        val popupHeight = (150f * MyApplication.app.resources.displayMetrics.density).toInt()
        popupWindow = PopupWindow(
            popupView,
            popupWidth,
            popupHeight
        )
        popupWindow.isOutsideTouchable = false
        // The dismiss listener is given the anchor icon.
        popupWindow.setOnDismissListener(IconResetOnDismiss(view))
        popupWindow.elevation = 4f
        // The popup only appears on later clicks of the icon, as a drop-down below it. Calling
        // showPopupWindow again swaps in a new popup and a new click listener.
        view.setOnClickListener {
            popupWindow.showAsDropDown(view)
        }
    }

    /**
     * Final, so every subclass reports Kodein's default Any context.
     */
    final override val diContext: DIContext<*> get() = super.diContext

    /**
     * A null trigger means `by instance()` properties such as serviceApi are resolved lazily, on
     * first access.
     */
    final override val diTrigger: DITrigger? get() = null
}
