/*
 * Shows the account layout and, unless the launching intent sets "force" to true, reads the stored
 * token from Settings and opens MainActivity when one exists; otherwise the account screen stays.
 */
package com.zaldevan.yeyu.ui.account

import android.content.Intent
import android.os.Bundle
import com.zaldevan.yeyu.data.Settings
import com.zaldevan.yeyu.databinding.ActivityAccountBinding
import com.zaldevan.yeyu.ui.MainActivity
import com.zaldevan.yeyu.ui.base.BaseActivity
import org.kodein.di.DI
import org.kodein.di.android.retainedDI
import org.kodein.di.instance

class AccountActivity : BaseActivity() {

    /**
     * Kodein's retained container survives configuration changes and extends the parent container,
     * so bindings such as Settings resolve from it.
     */
    override val di: DI by retainedDI {
        extend(parentDI)
    }

    private val settings by instance<Settings>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Unless forced to stay, go straight to the main screen when a token is already stored
        if (!intent.getBooleanExtra("force", false)) {
            val token = settings.token.get()
            // A null and an empty token both count as logged out.
            if (!token.isNullOrEmpty()) {
                startActivity(Intent(this, MainActivity::class.java))
            }
        }
    }
}
