package com.zaldevan.yeyu.ui.settings

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import com.zaldevan.yeyu.ui.webview.WebViewActivity

/**
 * The confirm dialog the settings screens build with customDialog { ... }: a message, a positive
 * button that runs its action and a negative button that only closes.
 */
class CustomDialog(context: Context) {
    private val builder = AlertDialog.Builder(context)

    fun setMessage(message: String) {
        builder.setMessage(message)
    }

    fun setPositiveButton(text: String = "确定", onClick: () -> Unit) {
        builder.setPositiveButton(text) { _, _ -> onClick() }
    }

    fun setNegativeButton(text: String = "取消", onClick: () -> Unit = {}) {
        builder.setNegativeButton(text) { _, _ -> onClick() }
    }

    fun create(): AlertDialog = builder.create()
}

fun Activity.customDialog(block: CustomDialog.() -> Unit): AlertDialog = CustomDialog(this).apply(block).create()

/**
 * Opens a web page in WebViewActivity; the page's own title replaces the one given once it loads.
 */
fun Context.startWeb(title: String, url: String) {
    startActivity(Intent(this, WebViewActivity::class.java).apply {
        putExtra("webview.title", title)
        putExtra("webview.url", url)
    })
}
