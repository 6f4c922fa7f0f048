/*
 * Builds a full-screen web page in code: a vertical LinearLayout, padded below the status bar,
 * holds one WebView that loads AppConstants.mallWebUrl. Before that load, the CookieManager
 * accepts third-party cookies for this WebView, and the stored login token, if any, is set as a
 * token cookie on three hosts. The WebView gets a back-key listener and an AlipayWebViewClient
 * built with this fragment. Settings comes from the closest Kodein DI container.
 */
package com.zaldevan.yeyu.newgen

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.zaldevan.yeyu.data.Settings
import di.AppConstants
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.x.closestDI
import org.kodein.di.instance
import app.webview.AlipayWebViewClient
import app.webview.WebViewBackKeyListener

class WebViewFragment: Fragment(), DIAware {
    override val di: DI by closestDI()
    /**
     * Resolved lazily through di, so it is first read inside onCreateView, once the fragment can
     * reach a DI container.
     */
    private val appSettings: Settings by instance()

    @SuppressLint("SetJavaScriptEnabled", "RequiresExperimentalAnnotation")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val parent = LinearLayout(requireContext())
        parent.apply {
            // Looks up the platform's status_bar_height dimension by name so content starts below
            // the status bar; if the identifier is missing, getIdentifier gives 0 and
            // getDimensionPixelSize throws.
            val statusBarId = requireActivity().resources.getIdentifier("status_bar_height", "dimen", "android")
            val statusBarHeight = requireActivity().resources.getDimensionPixelSize(statusBarId)
            setPadding(0, statusBarHeight, 0, 0)
            orientation = LinearLayout.VERTICAL
        }
        val webView = WebView(requireContext())
        webView.setOnKeyListener(WebViewBackKeyListener(webView))

        //为webView设置layoutParams，占满整个窗口
        webView.layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )

        @Suppress("DEPRECATION")
        CookieManager.getInstance().apply {
            this.setAcceptThirdPartyCookies(webView, true)
            // Cookies are only set when a login token is present
            appSettings.token.get()?.let { token ->
                this.setCookie("https://shop.vendor-one.example/",
                    "token=$token")
                this.setCookie("https://shop.vendor-two.example/",
                    "token=$token")
                this.setCookie("https://mall.vendor-one.example/",
                    "token=$token")
            }
        }
        // The cookies are written before this call, so the first request already carries the
        // token.
        webView.loadUrl(AppConstants.mallWebUrl)
        //配置webView
        val webSettings = webView.settings /*配置WebSettings,使其支持JS*/
        webSettings.javaScriptEnabled = true
        webSettings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        webSettings.savePassword = true //开启密码保存
        webSettings.saveFormData = true //开启填写表单数据保存
        webSettings.databaseEnabled = true
        webSettings.domStorageEnabled = true //开启本地DOM存储
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE //设置缓存
        @Suppress("DEPRECATION")
        webSettings.setAppCachePath(requireActivity().cacheDir.absolutePath)
        webView.webViewClient = AlipayWebViewClient(this)
        parent.addView(webView)
        return parent
    }
}
