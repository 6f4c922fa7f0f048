/*
 * Runs the about screen: a version label, a portal link, two agreement pages, a debug tools screen
 * and an update check. The agreement pages open AgreementActivity with the URIs agreement/0 and
 * agreement/1. The update check passes VersionFetcher's result to VersionPrompt inside
 * lifecycleScope. Both read appService, which is resolved from this activity's DI. That DI extends
 * parentDI. Logo taps raise clickCount, and handleVersionClick resets it.
 */
package com.zaldevan.yeyu.ui.settings

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.zaldevan.yeyu.databinding.ActivityAboutBinding
import com.zaldevan.yeyu.services.AppService
import com.zaldevan.yeyu.ui.base.BaseActivity
import com.zaldevan.yeyu.ui.webview.AgreementActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.kodein.di.DI
import org.kodein.di.android.retainedDI
import org.kodein.di.instance

class AboutActivity: BaseActivity() {
    companion object {
        // No native-lib is loaded here: this screen declares no native member, and the app ships
        // no such library, so loading it made the screen fail to open.

        fun openAgreement(activity: AboutActivity) {
            val intent = Intent(activity, AgreementActivity::class.java)
            intent.data = Uri.parse("myg://agreement/0")
            activity.startActivity(intent)
        }

        fun handleVersionClick(activity: AboutActivity) {
            // Callers reach this only after clickCount passes 4. For example, taps 1 to 4 only
            // count, and tap 5 gives 5, which passes the check.
            if (activity.clickCount > 4) {
                activity.lifecycleScope.launch(Dispatchers.Main) {
                    runCatching {
                    }.onFailure { it.printStackTrace() }
                }
            }
            // The reset runs on every call, so five more taps are needed before the next trigger.
            activity.clickCount = 0
        }
    }

    /**
     * The container extends parentDI, so bindings like AppService come from there.
     */
    private val di2:DI by retainedDI {
        extend(parentDI)
    }

    override val di: DI
        get() = di2

    /**
     * Resolved from di on first access, not at construction.
     */
    val appService: AppService by instance()
    var clickCount = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ActivityAboutBinding.inflate(this.layoutInflater)
        addBindingView(binding)
        setToolbarTitle("关于我们")

        binding.ivLogo.setOnClickListener {
            clickCount++
            if (clickCount > 4) {
                handleVersionClick(this)
            }
        }

        binding.tvVersion.text = "版本号 1.0.0 release"
        binding.btnPortal.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://www.portal.example")))
        }

        binding.tvXieyi1.setOnClickListener {
            openAgreement(this)
        }
        binding.tvXieyi2.setOnClickListener {
            val intent = Intent(this, AgreementActivity::class.java)
            // This sets agreement/1, while openAgreement above uses agreement/0.
            AgreementOneIntentSetter(intent)
            startActivity(intent)
        }
        binding.btnUpdateApp.setOnClickListener {
            lifecycleScope.launch {
                // The fetch suspends until findVersion returns. Its data, which may be null,
                // decides between the download link and the up-to-date toast.
                VersionPrompt(this@AboutActivity)(VersionFetcher(this@AboutActivity)())
            }
        }
        binding.btnDebugTools.setOnClickListener { startActivity(Intent(this, DebugToolsActivity::class.java)) }
    }
}
