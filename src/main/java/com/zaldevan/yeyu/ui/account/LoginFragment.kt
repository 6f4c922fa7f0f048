/*
 * Shows the password login screen and signs the user in through the shared AccountViewModel.
 * onCreateView inflates the binding and wires its controls: links to register, report, password
 * reset and the two agreements, a password visibility toggle, the agreement checkbox stored in
 * Settings, and the login button. A password login result of 200 goes to onLoginSuccess. Code
 * 10007 opens a PhoneVerifyDialog that requests an SMS code and retries the login with it. Any
 * other code shows the server message. One progressDialog field serves both attempts, and any old
 * spinner is dismissed before a new one is shown.
 */
package com.zaldevan.yeyu.ui.account

import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import app.callback.StringCallback
import com.zaldevan.yeyu.data.Settings
import com.zaldevan.yeyu.databinding.FragmentLoginNewBinding
import com.zaldevan.yeyu.ui.MainActivity
import com.zaldevan.yeyu.ui.ViewModelFactory
import app.dialog3.PhoneVerifyDialog
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.x.closestDI
import org.kodein.di.instance
import app.ui.ImageUtils
import com.zaldevan.yeyu.startActivity
import app.ui.throttleClick as onSingleClick
import com.zaldevan.yeyu.ui.support.ReportActivity
import com.zaldevan.yeyu.ui.settings.ChangePasswordActivity
import androidx.navigation.fragment.findNavController
import com.cdzanni.xyhw.R
import com.zaldevan.yeyu.ui.webview.AgreementActivity

class LoginFragment : Fragment(), DIAware {

    override val di: DI by closestDI()
    val settings: Settings by instance()
    private val viewModelFactory: ViewModelFactory by instance()
    /**
     * Scoped to the activity's ViewModelStore rather than the fragment's, so the same
     * AccountViewModel instance outlives this fragment, for example while the user navigates to
     * the register screen and back.
     */
    private val viewModels: AccountViewModel by createViewModelLazy(
        AccountViewModel::class,
        { requireActivity().viewModelStore },
        factoryProducer = { viewModelFactory },
    )

    /**
     * Kept in a field so each new attempt can dismiss the previous spinner instead of stacking
     * dialogs.
     */
    private var progressDialog: ProgressDialog? = null
    /**
     * Assigned only when the password login returns 10007.
     */
    private var captchaDialog: PhoneVerifyDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return FragmentLoginNewBinding.inflate(inflater, container, false).apply {
            tvRegister.setOnClickListener {
                findNavController().navigate(R.id.nav_login2register)
            }
            tvReport.setOnClickListener {
                requireContext().startActivity(ReportActivity::class.java.name)
            }
            tvResetPassword.setOnClickListener {
                requireContext().startActivity(ChangePasswordActivity::class.java.name) {
                    putExtra("reset", true)
                }
            }
            // The checked state chooses the transformation: checked masks the password, unchecked
            // shows it as plain text.
            cbHidePassword.setOnClickListener {
                cbHidePassword.toggle()
                etPasswd.transformationMethod = if (cbHidePassword.isChecked) {
                    PasswordTransformationMethod.getInstance()
                } else {
                    HideReturnsTransformationMethod.getInstance()
                }
            }
            // The checks run in this order: agreement accepted, phone not empty, password not
            // empty, uuid present. The first one that fails returns before any server call.
            btnLogin.onSingleClick {
                if (!settings.agreeAgreement.value) {
                    ImageUtils.showToastWithDuration(requireContext(), 0, "请先勾选同意《用户协议》,《隐私协议》")
                    return@onSingleClick
                }
                val phone = etPhone.text
                if (phone.isNullOrEmpty()) {
                    ImageUtils.showToastWithDuration(requireContext(), 0, "请输入手机号")
                    return@onSingleClick
                }
                val pswd = etPasswd.text
                if (pswd.isNullOrEmpty()) {
                    ImageUtils.showToastWithDuration(requireContext(), 0, "请输入密码")
                    return@onSingleClick
                }
                // A missing uuid returns silently, with no toast and no spinner.
                val uuid = settings.uuid.value ?: return@onSingleClick

                progressDialog?.dismiss()
                progressDialog = ProgressDialog.show(requireActivity(), "", "登录中...")

                // Captured once so the SMS request and the SMS login both use the number as it was
                // when Login was pressed, even if the field is edited later.
                val phoneNumber = etPhone.text.toString()
                // Arguments are login type, phone, password, uuid and SMS code; a password login
                // passes null for the code.
                viewModels.login(
                    "password",
                    etPhone.text.toString(),
                    etPasswd.text.toString(),
                    uuid,
                    null
                ) { res ->
                    progressDialog?.dismiss()

                    when (res.code) {
                        200 -> onLoginSuccess()
                        // the login has to be confirmed with an SMS code
                        10007 -> {

                            captchaDialog = PhoneVerifyDialog(context = requireContext())

                            captchaDialog?.let { dialog ->
                                dialog.sendListener = object : View.OnClickListener {
                                    override fun onClick(v: View?) {
                                        // Requests an SMS code for the "login" purpose. When the
                                        // callback runs, the send button is enabled again and the
                                        // countdown is reset by cancelling the timer and then
                                        // restarting it.
                                        viewModels.smsCaptcha(phoneNumber, "login") {
                                            dialog.captchaButton.isEnabled = true
                                            dialog.captchaTimer?.cancel()
                                            dialog.captchaTimer?.start()
                                        }
                                    }
                                }

                                // The argument value is not used; the SMS code is read from the
                                // dialog's captchaInput field instead.
                                dialog.presenter = object : StringCallback {
                                    override fun accept(value: String) {
                                        progressDialog?.dismiss()
                                        progressDialog = ProgressDialog.show(requireActivity(), "", "登录中...")

                                        // The retry sends null for the password and the typed code
                                        // in its place. Only code 200 counts as success; any other
                                        // result shows the server message and leaves the dialog
                                        // open.
                                        viewModels.login(
                                            "sms-code",
                                            phoneNumber,
                                            null,
                                            uuid,
                                            dialog.captchaInput.text.toString()
                                        ) {
                                            progressDialog?.dismiss()

                                            if (it.code == 200) {
                                                onLoginSuccess()
                                            } else {
                                                ImageUtils.showToastWithDuration(requireActivity(), 0, it.message)
                                            }
                                        }
                                    }
                                }

                                // Runs before the window attributes are changed and before show.
                                dialog.initView()

                                // let the dialog fill the whole height
                                if (dialog.layoutParams == null) {
                                    // If the dialog has not stored any layout params yet, it
                                    // starts from its window's current attributes and then
                                    // overrides only the height.
                                    dialog.layoutParams = dialog.window!!.attributes
                                }
                                dialog.layoutParams!!.height = -1
                                dialog.window!!.attributes = dialog.layoutParams

                                dialog.show()

                                // Reads the field again after show, so the prefilled number
                                // matches the current text, which may differ from phoneNumber.
                                val phone = etPhone.text.toString()
                                if (!TextUtils.isEmpty(phone)) {
                                    dialog.phoneView.text = phone
                                }
                            }
                        }
                        else -> {
                            progressDialog?.dismiss()
                            ImageUtils.showToastWithDuration(requireActivity(), 0, res.message)
                        }
                    }
                }
            }
            // Registered before the initial value is set on the next line, so restoring a saved
            // true value fires this listener and writes the same value back.
            tvLicense.setOnCheckedChangeListener { _, isChecked ->
                settings.edit {
                    putBoolean(settings.agreeAgreement.key, isChecked)
                }
            }
            tvLicense.isChecked = settings.agreeAgreement.value
            // The two agreement links open the same activity and differ only in the last path
            // segment of the data Uri, 0 here and 1 below.
            tvXieyi1.setOnClickListener {
                requireContext().startActivity(AgreementActivity::class.java.name) {
                    data = Uri.parse("myg://agreement/0")
                }
            }
            tvXieyi2.setOnClickListener {
                requireContext().startActivity(AgreementActivity::class.java.name) {
                    data = Uri.parse("myg://agreement/1")
                }
            }
        }.root
    }

    /**
     * Starts MainActivity and finishes the hosting activity, so pressing back does not return to
     * the login screen.
     */
    private fun onLoginSuccess() {
        val context = requireContext()
        context.startActivity(Intent(context, MainActivity::class.java))
        requireActivity().finishAfterTransition()
    }
}
