/*
 * Shows the captcha entry screen for the phone number passed as the "phone" argument. It wires the
 * captcha button to CaptchaRequestAction, the done button to LoginRequestAction and the input to
 * CaptchaWatcher. Those helpers share state through the public fields: SendCaptchaAction stores
 * its countdown job here and LoginResultHandler dismisses the progress dialog.
 */
package com.zaldevan.yeyu.ui.account

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.zaldevan.yeyu.data.Settings
import com.zaldevan.yeyu.databinding.FragmentCaptchaBinding
import com.zaldevan.yeyu.ui.ViewModelFactory
import kotlinx.coroutines.Job
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.x.closestDI
import org.kodein.di.instance
import ui.account.CaptchaWatcher

class CaptchaFragment: Fragment(), DIAware {

    override val di: DI by closestDI()
    val settings by instance<Settings>()
    private val viewModelFactory by instance<ViewModelFactory>()
    /**
     * Scoped to the host activity, so other fragments in that activity get the same
     * AccountViewModel.
     */
    val viewModelLazy by viewModels<AccountViewModel>(ownerProducer = { requireActivity() }) { viewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentCaptchaBinding.inflate(inflater, container, false)
        binding.tvBack.setOnClickListener { findNavController().navigateUp() }
        val phoneNumber = arguments?.getString("phone")
        // Without a phone argument, neither button gets a listener and tapping them does nothing.
        if (phoneNumber != null) {
            binding.tvPhone.text = "手机号码：$phoneNumber"
            binding.btnCaptcha.setOnClickListener(CaptchaRequestAction(this, phoneNumber, 0, binding))
            binding.tvDone.setOnClickListener(LoginRequestAction(this, phoneNumber, 0, binding))
        }
        binding.etCaptcha.addTextChangedListener(CaptchaWatcher(binding, this))
        return binding.root
    }

    var countdownJob: Job? = null
    var progressDialog: ProgressDialog? = null

    override fun onDestroy() {
        super.onDestroy()
        // The countdown runs in GlobalScope, so it is not tied to this lifecycle and must be
        // cancelled here.
        countdownJob?.cancel()
    }
}
