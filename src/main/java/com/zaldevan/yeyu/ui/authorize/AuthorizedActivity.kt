package com.zaldevan.yeyu.ui.authorize

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.zaldevan.yeyu.databinding.ActivityAuthorizedBinding
import com.zaldevan.yeyu.launchRequest
import com.zaldevan.yeyu.ui.base.BaseActivity
import org.kodein.di.android.retainedDI
import org.kodein.di.instance
import com.zaldevan.yeyu.services.AccountService

class AuthorizedActivity : BaseActivity() {
    /**
     * The DI container extends parentDI, so parent bindings stay resolvable, and retainedDI keeps
     * it across configuration changes.
     */
    private val retainedDi by retainedDI {
        extend(parentDI)
    }

    private val accountService: AccountService by instance()

    /**
     * Overriding di makes the instance() lookup for accountService resolve from the retained
     * container.
     */
    override val di get() = retainedDi

    private lateinit var binding: ActivityAuthorizedBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // binding is assigned here, before addBindingView and before the request callback writes
        // to it.
        binding = ActivityAuthorizedBinding.inflate(layoutInflater)
        addBindingView(binding)
        setToolbarTitle("实名认证信息")

        // Load the current real-name verification and show name and ID number
        launchRequest(
            this.lifecycleScope,
            this,
            { accountService.getCurrentAuth() }) {
            // A null result leaves both text views unchanged.
            it?.let {
                binding.tvName.text = it.realName
                binding.tvId.text = it.idNu
            }
        }
    }
}
