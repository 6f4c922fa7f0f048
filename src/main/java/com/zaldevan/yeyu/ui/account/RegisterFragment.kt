/*
 * Runs a registration screen that loads an image captcha, requests an SMS code and submits the
 * phone, nickname, password and both codes to an activity-scoped AccountViewModel. Settings is the
 * shared state: its device uuid keys the captcha URL, and its agreement flag, written by the
 * license checkbox, gates the register button. The register handler checks fields in a fixed order
 * and stops at the first failure with a toast. On success the view model's callback shows a toast
 * and navigates to login, while the agreement links start AgreementActivity through one of the two
 * intent configurers.
 */
package com.zaldevan.yeyu.ui.account

import app.ui.ImageUtils

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import coil.imageLoader
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.cdzanni.xyhw.R
import com.zaldevan.yeyu.data.Settings
import com.zaldevan.yeyu.databinding.FragmentRegister2Binding
import com.zaldevan.yeyu.services.RetrofitHelper
import com.zaldevan.yeyu.ui.ViewModelFactory
import com.zaldevan.yeyu.ui.webview.AgreementActivity
import kotlinx.coroutines.Job
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.x.closestDI
import org.kodein.di.instance
import app.ui.throttleClick as onThrottleClick

class RegisterFragment : Fragment(), DIAware {
    override val di: DI by closestDI()
    private val viewModelFactory: ViewModelFactory by instance()
    /**
     * Scoped to the hosting activity, so fragments in the same activity share one AccountViewModel
     * built by the Kodein-provided factory.
     */
    val viewModel: AccountViewModel by viewModels({ requireActivity() }) {
        viewModelFactory
    }
    val settings: Settings by instance()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = FragmentRegister2Binding.inflate(inflater, container, false)
        binding.icBack.setOnClickListener {
            findNavController().navigateUp()
        }
        // Loads a captcha at once, and tapping the image or the switch text reloads it.
        loadCaptcha(binding.ivImgCaptcha)
        binding.ivImgCaptcha.setOnClickListener {
            loadCaptcha(binding.ivImgCaptcha)
        }
        binding.tvSwitchImgCaptcha.setOnClickListener {
            loadCaptcha(binding.ivImgCaptcha)
        }
        binding.cbHidePassword.setOnClickListener {
            // Toggle the checked state
            binding.cbHidePassword.isChecked = !binding.cbHidePassword.isChecked

            // Get the current cursor position
            val cursorPosition = binding.etPassword.selectionStart

            // Update the password visibility
            binding.etPassword.inputType = if (binding.cbHidePassword.isChecked) {
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            } else {
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            }

            // Restore the cursor position
            binding.etPassword.setSelection(cursorPosition)
        }
        binding.btnCaptcha.setOnClickListener {
            // Sends the raw phone text with the scene string "register", and hands this fragment
            // and the binding to SendCaptchaAction.
            viewModel.smsCaptcha(
                binding.etPhone.text.toString(), "register",
                SendCaptchaAction(this, binding)
            )
        }
        binding.btnRegister.onThrottleClick {
            // Each check returns at the first failure, in this order: agreement, empty phone,
            // phone length, nickname, password, SMS code, image code. For example, a 10-digit
            // phone passes the empty check but stops at the length check.
            if (!settings.agreeAgreement.get()) {
                ImageUtils.showToastWithDuration(requireContext(), 0, "请先勾选同意《用户协议》,《隐私协议》")
                return@onThrottleClick
            }
            if (binding.etPhone.text?.trim()?.isEmpty() == true) {
                ImageUtils.showToastWithDuration(requireActivity(), 0, "手机号不能为空")
                return@onThrottleClick
            }
            // The length is taken without trimming, so "13800138000 " (12 characters) fails here.
            if (binding.etPhone.text?.length!=11) {
                ImageUtils.showToastWithDuration(requireActivity(), 0, "手机号格式不正确")
                return@onThrottleClick
            }
            if (binding.etNm.text?.trim()?.isEmpty() == true) {
                ImageUtils.showToastWithDuration(requireActivity(), 0, "昵称不能为空")
                return@onThrottleClick
            }
            if (binding.etPassword.text?.trim()?.isEmpty() == true) {
                ImageUtils.showToastWithDuration(requireActivity(), 0, "密码不能为空")
                return@onThrottleClick
            }
            if (binding.etCaptcha.text?.trim()?.isEmpty() == true) {
                ImageUtils.showToastWithDuration(requireActivity(), 0, "验证码不能为空")
                return@onThrottleClick
            }
            if (binding.etImgCaptcha.text?.trim()?.isEmpty() == true) {
                ImageUtils.showToastWithDuration(requireActivity(), 0, "图形验证码不能为空")
                return@onThrottleClick
            }
            // Reached only when every check passes; the trailing lambda is the success callback,
            // which shows a toast and follows the nav_register2login action.
            viewModel.register(
                phone = binding.etPhone.text.toString(),
                code = binding.etCaptcha.text.toString(),
                captcha = binding.etImgCaptcha.text.toString(),
                nickName = binding.etNm.text.toString(),
                password = binding.etPassword.text.toString()
            ) {
                ImageUtils.showToastWithDuration(requireActivity(), 0, "注册成功")
                findNavController().navigate(R.id.nav_register2login)
            }
        }
        // Persists every change of the agreement checkbox into Settings, which the register
        // handler reads on each click.
        binding.tvLicense.setOnCheckedChangeListener { _, isChecked ->
            settings.edit {
                putBoolean(settings.agreeAgreement.key, isChecked)
            }

        }
        binding.tvLicense.isChecked = settings.agreeAgreement.get()
        // The two links differ only in the configurer passed, whose data URI ends in 0 or 1.
        binding.tvXieyi1.setOnClickListener { openAgreement(AgreementZeroIntent) }
        binding.tvXieyi2.setOnClickListener { openAgreement(AgreementOneIntent) }
        return binding.root
    }

    fun loadCaptcha(imageView: AppCompatImageView) {
        // Without a stored device uuid no request is made, and the image keeps what it showed
        // before.
        val uuid = settings.uuid.get() ?: return
        // Builds BASE_URL + "/api/user/captcha?deviceId=<uuid>", tying the captcha to this
        // device's uuid.
        val imageUri = RetrofitHelper.BASE_URL + "/api/user/captcha?deviceId=" + uuid
        println(imageUri)
        // With memory and disk caching disabled, each reload fetches the same URL from the network
        // again rather than reusing Coil's cached image.
        imageView.context.imageLoader.enqueue(
            ImageRequest.Builder(imageView.context).data(imageUri).target(imageView)
                .memoryCachePolicy(CachePolicy.DISABLED) // 禁用内存缓存
                .diskCachePolicy(CachePolicy.DISABLED)//禁用硬盘缓存
                .build()
        )
    }

    var registerJob: Job? = null
    override fun onDestroy() {
        super.onDestroy()
        registerJob?.cancel()
    }

    /**
     * Builds an explicit intent for AgreementActivity, lets the passed function set its data, then
     * starts it; requireContext throws if the fragment is not attached.
     */
    private fun openAgreement(agreement: (Intent) -> Unit) {
        val context = requireContext()
        val intent = Intent(context, AgreementActivity::class.java)
        agreement(intent)
        context.startActivity(intent)
    }
}
