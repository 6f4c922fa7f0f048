/*
 * Shows one agreement page: it fetches the agreement URLs from ServiceApi, hands each to
 * PrefsWriter under a fixed key, and loads the one picked by the last path segment of the launch
 * Intent's data. The WebView it loads into was already set up by WebViewActivity during
 * super.onCreate.
 */
package com.zaldevan.yeyu.ui.webview

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.lifecycle.lifecycleScope
import com.cdzanni.xyhw.R
import com.zaldevan.yeyu.launchRequest
import org.kodein.di.android.retainedDI
import org.kodein.di.instance
import app.services.ServiceApi
import app.util4.PrefsWriter

class AgreementActivity : WebViewActivity {
	constructor() : super()

	val diLazy = retainedDI { extend(parentDI) }
	override val di by diLazy

	val service: ServiceApi by instance()

	public override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		launchRequest(lifecycleScope, this, { service.getAgreement() }) { agreement ->
			if (agreement != null) {
				PrefsWriter.putValue(agreement.privacyAgreement, "yinsixieyi")
				PrefsWriter.putValue(agreement.userAgreement, "yonghuzhengce")
				PrefsWriter.putValue(agreement.intellectualProperty, "zhishichanquan")
				PrefsWriter.putValue(agreement.exoneration, "mianzeshenming")
				PrefsWriter.putValue(agreement.officialWebsite, "guanwang")
			}
			// A segment of "2" loads intellectualProperty, and a missing or unknown segment falls
			// back to userAgreement. A null agreement loads an empty string.
			findViewById<WebView>(R.id.web).loadUrl(
				when (intent.data?.lastPathSegment) {
					"0" -> agreement?.userAgreement
					"1" -> agreement?.privacyAgreement
					"2" -> agreement?.intellectualProperty
					"3" -> agreement?.exoneration
					"4" -> agreement?.officialWebsite
					else -> agreement?.userAgreement
				} ?: ""
			)
		}
		findViewById<View>(R.id.layout_bottom).visibility = View.GONE
	}
}
