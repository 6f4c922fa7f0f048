/*
 * Runs a face-verification step inside an authorize activity. Tapping either of two views asks for
 * camera, phone-state and storage permissions and hands further handling to
 * AuthorizePermissionCallback. The SDK's IdentityResponse comes back through handleCertifyResult.
 * On success it fetches the server's face-auth result, then reinitializes the global view model,
 * marks the activity authorized and closes it. Both paths need the fragment attached, because they
 * read the host activity and the injected services.
 */
package com.zaldevan.yeyu.ui.authorize

import android.Manifest
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import permission.PermissionDialogLauncher
import app.ui.ImageUtils
import app.ui.throttleClick
import com.aliyun.identity.platform.api.IdentityResponse
import com.zaldevan.yeyu.databinding.FragmentAuthorizeLivingBinding
import com.zaldevan.yeyu.data.GlobalViewModel
import com.zaldevan.yeyu.entities.ReqCertifyId
import com.zaldevan.yeyu.launchRequest
import com.zaldevan.yeyu.services.AccountService
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.x.closestDI
import org.kodein.di.instance
import ui.authorize.AuthorizePermissionCallback

class AuthorizeLivingFragment : Fragment(), DIAware {
	companion object {
		/**
		 * Reads fragment's private members, so the fragment must be attached: activity is set only
		 * in onAttach.
		 */
		fun handleCertifyResult(
			fragment: AuthorizeLivingFragment,
			certifyId: String,
			response: IdentityResponse
		) {
			// 1000 marks a successful verification
			if (response.code == 1000) {
				fragment.lifecycleScope.launchRequest(fragment.requireActivity(), {
					// The value this call returns is ignored; only the follow-up lambda acts.
					fragment.accountService.getFaceAuthResult(ReqCertifyId(certifyId))
				}) { _ ->
					fragment.globalViewModel.init();
					// Set before finishing so anything observing authorizedState sees the change
					// while the activity is still alive.
					fragment.activity.authorizedState.value = true
					fragment.requireActivity().finishAfterTransition()
				}
			} else {
				println("code = ${response.code}, msg = ${response.message}")
				// On failure the activity stays open, so the user can retry after the toast.
				// The code goes after the words: showToastWithDuration drops texts that start with a digit.
				ImageUtils.showToastWithDuration(fragment.requireActivity(), 0, "认证失败 ${response.code}")
			}
		}

		private fun startAuth(f: AuthorizeLivingFragment) {
			val permissionDialogLauncher = PermissionDialogLauncher(f.requireContext())
			permissionDialogLauncher.request(
				Manifest.permission.CAMERA,
				Manifest.permission.READ_PHONE_STATE,
				Manifest.permission.MANAGE_EXTERNAL_STORAGE
			)
			permissionDialogLauncher.callback = AuthorizePermissionCallback(f)
		}
	}

	/**
	 * Filled in onAttach; reading it earlier throws UninitializedPropertyAccessException.
	 */
	private lateinit var activity: AuthorizeActivity

	override val di: DI by closestDI()

	private val accountService: AccountService by instance()
	private val globalViewModel: GlobalViewModel by instance()

	override fun onAttach(activity: Activity) {
		super.onAttach(activity)
		// The cast throws ClassCastException if the fragment is hosted by any other activity.
		this.activity = activity as AuthorizeActivity
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		// Inflate the layout for this fragment
		val binding = FragmentAuthorizeLivingBinding.inflate(inflater, container, false)
		// Both views start the same permission flow.
		binding.btnAuth.throttleClick { startAuth(this) }
		binding.tvAuth.throttleClick { startAuth(this) }

		return binding.root
	}
}
