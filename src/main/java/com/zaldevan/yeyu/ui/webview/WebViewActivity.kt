/*
 * Hosts a WebView screen whose onCreate inflates the binding and sets the cookie, JavaScript and
 * storage options. It then installs clients that copy the page title to the activity and close it
 * on a payment callback URL, and finally loads content from Intent extras. Subclasses call
 * super.onCreate first and may load their own URL afterwards. The result is set to RESULT_OK up
 * front, so any later finish reports success.
 */
package com.zaldevan.yeyu.ui.webview

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.cdzanni.xyhw.R
import com.zaldevan.yeyu.data.Settings
import com.zaldevan.yeyu.databinding.ActivityWebViewBinding
import com.zaldevan.yeyu.ui.base.BaseActivity
import app.webview2.WebDownloadListener
import org.kodein.di.android.retainedDI
import org.kodein.di.instance
import app.services.SandPayApi

open class WebViewActivity : BaseActivity {
	constructor() : super()

	private val diLazy = retainedDI { extend(parentDI) }
	override val di by diLazy
	private val appSettings: Settings by instance()
	private val sandService: SandPayApi by instance()

	@SuppressLint("SetJavaScriptEnabled")
	public override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		ActivityWebViewBinding.inflate(layoutInflater).apply {
			this@WebViewActivity.addBindingView(this)
			if (intent.getBooleanExtra("webview.hbottom", false)) layoutBottom.visibility = View.GONE
			// The decompiled listener (an R8-merged class of TUIContact) captured nothing and its body is
			// lost, so the button keeps a listener that does nothing.
			fabBuy.setOnClickListener { }
			CookieManager.getInstance().also { cookieManager ->
				/* 设置WebView的三方cookie */
				cookieManager.setAcceptThirdPartyCookies(web, true)
			}
			/* 设置启用运行JavaScript代码 */
			web.settings.apply {
				javaScriptEnabled = true
				// cacheMode is assigned twice in this block, and the later LOAD_NO_CACHE is the
				// value that stays in effect.
				cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
				savePassword = true;
				saveFormData = true;
				databaseEnabled = true
				domStorageEnabled = true
				cacheMode = WebSettings.LOAD_NO_CACHE
				setAppCachePath(cacheDir.absolutePath)
			}

			web.webChromeClient = object : WebChromeClient() {
				override fun onReceivedTitle(view: WebView?, title: String?) {
					super.onReceivedTitle(view, title)
					/* 原生标题使用js标题 */
					setTitle(title)
				}
			}
			/* 开启js脚本代码支持 */
			web.settings.javaScriptEnabled = true
			web.webViewClient = object : WebViewClient() {
				override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
					System.out.println("-loading------------------")
					System.out.println(request?.url.toString())
					System.out.println("------------------")
					// Either the full callback prefix or the bare path matches. Both branches
					// return false, so the WebView still loads the URL while the activity
					// finishes.
					if (request?.url.toString()
							.contains("https://mcashier.95516.com/mobile/callback.action?") || request?.url?.path == "/mobile/callback.action"
					) {
						finishAfterTransition()
						return false
					}

					return false
				}
			}
			web.setDownloadListener(WebDownloadListener(this@WebViewActivity))

			// Inline HTML takes priority over a URL: when "webview.html" is set, "webview.url"
			// serves only as the history URL and relative links resolve against the fixed base.
			// Otherwise the URL extra is loaded, and with neither extra nothing loads.
			intent.getStringExtra("webview.html")
				?.let { data -> web.loadDataWithBaseURL("https://cashier.sandpay.com.cn/fastPay/quickPay/index", data, "text/html", "utf-8", intent.getStringExtra("webview.url")) }
				?: intent.getStringExtra("webview.url")?.let { data -> web.loadUrl(data) }
		}
		setResult(Activity.RESULT_OK)
	}
}
