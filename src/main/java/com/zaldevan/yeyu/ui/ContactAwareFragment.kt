package com.zaldevan.yeyu.ui

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import app.di.types.Logger
import com.cdzanni.xyhw.R
import com.zaldevan.yeyu.MyApplication
import com.zaldevan.yeyu.extensions.ActivityResultHandler
import app.data.settings.DiAware
import app.data.settings.ObjectValues
import app.data.settings.TypedValue
import org.kodein.di.DI
import org.kodein.di.android.x.closestDI
import app.splash.IconResetOnDismiss
import util.dpToPx

abstract class ContactAwareFragment : Fragment(), DiAware {
    override val di : DI by closestDI()

    lateinit var popupWindow: PopupWindow


    /**
     * Registered in a field initializer because AndroidX only accepts launchers registered before
     * the fragment reaches CREATED.
     */
    private val activityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ActivityResultHandler(this)
    )

    fun showPopupWindow(view: ImageView, inflater: LayoutInflater) {
        // 设置弹窗布局
        val popupView =
            inflater.inflate(R.layout.pop_mesage_add_layout, null)
        // 设置弹窗内按钮的点击事件
        popupView.findViewById<TextView>(R.id.menu_msg_new).setOnClickListener {
            Logger.d("sms","加朋友，一对一")
        }

        popupView.findViewById<TextView>(R.id.menu_msg_group).setOnClickListener {
            Logger.d("sms","加朋友，群组")
        }

        popupView.findViewById<TextView>(R.id.menu_msg_scan).setOnClickListener {
            Logger.d("sms","扫二维码")
        }

        // 创建弹窗，宽高均为150dp
        val popupWidth = MyApplication.appHolder.app.dpToPx(150f)
        val popupHeight = MyApplication.appHolder.app.dpToPx(150f)
        // Every call builds a new window and replaces the previous one; reading popupWindow before
        // the first call throws.
        popupWindow = PopupWindow(
            popupView,
            popupWidth,
            popupHeight
        )
        popupWindow.isOutsideTouchable = false
        // The anchor icon is handed to the dismiss listener so it can reset that icon when the
        // popup closes.
        popupWindow.setOnDismissListener(IconResetOnDismiss(view))
        popupWindow.elevation = 4f
        // Clicks only show the popup under the icon; it is not shown when this method runs.
        view.setOnClickListener {
            popupWindow.showAsDropDown(view)
        }
    }

    /**
     * Final, so every subclass reports ObjectValues.
     */
    final override fun getType(): TypedValue<*> = ObjectValues

    final override fun release() {

    }
}
