/*
 * Collects a name and ID number and sends them, with the identity SDK's meta info, to the account
 * service to get a certify id, then navigates to the live-auth destination with it. A spinner
 * dialog is shown when the view is built, hidden by a timer and dismissed with the view.
 */
package com.zaldevan.yeyu.ui.authorize

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.aliyun.identity.platform.api.IdentityPlatform
import com.cdzanni.xyhw.R
import com.zaldevan.yeyu.databinding.FragmentAuthorizeIdBinding
import com.zaldevan.yeyu.entities.ReqRealAuth
import com.zaldevan.yeyu.launchRequest
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.x.closestDI
import org.kodein.di.instance
import com.zaldevan.yeyu.services.AccountService
import ui.authorize.AuthorizeIdWatcher
import ui.authorize.AuthorizeNameWatcher

class AuthorizeIDFragment : Fragment(), DIAware {
    override val di: DI by closestDI()
    var loadingDialog: ProgressDialog? = null
    val accountService: AccountService by instance()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentAuthorizeIdBinding.inflate(inflater, container, false)
        // Not cancelable, so the user cannot dismiss it; it is tied to no request, is hidden by
        // the timer below and is dismissed when the view is destroyed.
        val dialog = ProgressDialog(activity)
        loadingDialog = dialog
        dialog.isIndeterminate = false
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER)
        dialog.setMessage("loading...")
        dialog.setCancelable(false)
        loadingDialog?.show()
        // The hide runs 3000 ms later on the main thread; if the view was destroyed first,
        // loadingDialog is already null and the call does nothing.
        binding.etId.postDelayed({
            loadingDialog?.hide()
        }, 3000)
        binding.etId.addTextChangedListener(AuthorizeIdWatcher(binding))
        binding.etName.addTextChangedListener(AuthorizeNameWatcher(binding))
        binding.btnDone.setOnClickListener {//启动认证。
            getCertifyId(binding)
        }
        return binding.root
    }

    override fun onDestroyView() {
        // Dismiss, unlike hide, releases the dialog's window.
        loadingDialog?.dismiss()
        loadingDialog = null
        super.onDestroyView()
    }

    fun getCertifyId(binding: FragmentAuthorizeIdBinding) {
        // Both fields are read when the button is tapped and trimmed, so " Li Lei " is sent as "Li
        // Lei", and a blank field is sent as an empty string.
        val idNumber = binding.etId.text.toString().trim()
        val name = binding.etName.text.toString().trim()
        lifecycleScope.launchRequest(
            requireContext(), {
                // The meta info is gathered on each tap, just before the token request.
                val metaInfo = IdentityPlatform.getMetaInfo(requireContext())
                accountService.getFaceAuthToken(ReqRealAuth(idNumber, name, metaInfo))
            }, { certifyId: String ->
                val bundle = Bundle()
                // The String result is the certify id, passed to the next screen under the key
                // certifyId.
                bundle.putSerializable("certifyId", certifyId)
                findNavController().navigate(R.id.navigation_live_auth, bundle)
            })
    }
}
