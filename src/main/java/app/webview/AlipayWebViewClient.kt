/*
 * Keeps alipays links out of the WebView: they open through an ACTION_VIEW intent instead, and a
 * toast appears if starting that activity fails.
 */
package app.webview

import android.content.Intent
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.ui.ImageUtils
import com.zaldevan.yeyu.newgen.WebViewFragment

internal class AlipayWebViewClient(private val fragment: WebViewFragment) :
    WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        var isoverurl = false
        val uri = request?.url
        val scheme = uri?.scheme
        // equals on a nullable String returns false for a null scheme, so a null request falls
        // through.
        if (scheme.equals("alipays", false)) {
            isoverurl = true
            // intent scheme 打开
            val result = runCatching {
                fragment.requireContext().startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        request?.url,
                    )
                )
                return@runCatching
            }
            if (result.isFailure) {
                ImageUtils.showToastWithDuration(fragment.requireContext(), 0, "未安装应用")
            }
        }
        // True stops the WebView from loading the alipays URL itself, and false lets every other
        // URL load normally.
        return isoverurl
    }
}
