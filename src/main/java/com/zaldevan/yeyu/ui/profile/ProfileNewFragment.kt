/*
 * Builds the profile screen: it inflates the view binding, wires each button to a click listener,
 * and keeps the header in step with the shared user state. Most buttons get a listener object
 * built from this fragment and an integer code, and listeners of different classes that share a
 * code are distinct handlers. The six order rows share one mutable intent holder aimed at the
 * orders screen. The settings screen is opened through a launcher registered at construction,
 * whose result goes to a result router, and the user-state collection runs only while the view
 * exists.
 */
package com.zaldevan.yeyu.ui.profile

import android.content.Intent
import android.text.TextUtils
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.cdzanni.xyhw.R
import com.zaldevan.yeyu.data.GlobalViewModel
import com.zaldevan.yeyu.databinding.FragmentProfileNewBinding
import com.zaldevan.yeyu.extensions.ResultRouter
import com.zaldevan.yeyu.services.OptionalService
import com.zaldevan.yeyu.ui.orders.OrdersActivity
import com.zaldevan.yeyu.ui.settings.SettingsActivity
import coil.load
import coil.transform.CircleCropTransformation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.kodein.di.DIAware
import org.kodein.di.android.x.closestDI
import org.kodein.di.instance
import profile.NoOpClickListener
import profile.ProfileMenuClickListener
import profile.ProfileNewClickListener
import profile.ProfileOrderClickListener
import profile.ProfileOrderFilterClickListener
import profile.ProfileTabClickListener
import com.zaldevan.yeyu.ui.profile.ProfileNewClickListener as ProfileButtonClickListener

class ProfileNewFragment: Fragment(), DIAware {
    override val di by closestDI()
    private val optional: OptionalService by instance()
    private val globalViewModel: GlobalViewModel by instance()
    /**
     * Assigned in init because result launchers must be registered before the fragment is created;
     * registering later throws.
     */
    private val settingsLauncher: ActivityResultLauncher<Intent>

    init {
        // The router is cast to ActivityResultCallback<ActivityResult>, the type
        // StartActivityForResult delivers; the cast is unchecked, hence the suppression.
        @Suppress("UNCHECKED_CAST")
        settingsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ResultRouter(this, 5) as ActivityResultCallback<ActivityResult>)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // run hands back the binding itself through the final this, so the wiring happens once per
        // view creation and the collector below reads the same binding.
        val binding = FragmentProfileNewBinding.inflate(inflater, container, false).run {
            btnBlacklist.setOnClickListener(ProfileNewClickListener(this@ProfileNewFragment,0))
            btnDevices.setOnClickListener(ProfileButtonClickListener(this@ProfileNewFragment,2))
            // All six order-row listeners receive this same ObjectRef, so an element reassigned by
            // one of them is what the others see afterwards.
            val intent = Ref.ObjectRef<Intent>()
            intent.element = Intent(activity,OrdersActivity::class.java)
            // The first three rows pass code 0 and the last three pass code 1, each group spread
            // over the same three listener classes.
            llMyorder.setOnClickListener(ProfileTabClickListener(intent,this@ProfileNewFragment,0))
            llMyorder1.setOnClickListener(ProfileOrderClickListener(intent,this@ProfileNewFragment,0))
            llMyorder2.setOnClickListener(ProfileOrderFilterClickListener(intent,this@ProfileNewFragment,0))

            llMyorder3.setOnClickListener(ProfileTabClickListener(intent,this@ProfileNewFragment,1))
            llMyorder4.setOnClickListener(ProfileOrderClickListener(intent,this@ProfileNewFragment,1))
            llMyorder5.setOnClickListener(ProfileOrderFilterClickListener(intent,this@ProfileNewFragment,1))
            btnProfileEdit.setOnClickListener(ProfileMenuClickListener(this@ProfileNewFragment,3))
            rlKefu.setOnClickListener(ProfileNewClickListener(this@ProfileNewFragment,4))
            rlBlack.setOnClickListener(ProfileNewClickListener(this@ProfileNewFragment,0))

            btnProfileWallet.setOnClickListener(ProfileMenuClickListener(this@ProfileNewFragment,0))
            btnProfileQr.setOnClickListener(ProfileNewClickListener(this@ProfileNewFragment,1))

            btnProfileHelp.setOnClickListener(ProfileButtonClickListener(this@ProfileNewFragment,0))
            btnPrivate.setOnClickListener(ProfileMenuClickListener(this@ProfileNewFragment,1))//隐私
            btnSafe.setOnClickListener(ProfileNewClickListener(this@ProfileNewFragment,2))
            btnChange.setOnClickListener(ProfileButtonClickListener(this@ProfileNewFragment,1))
            btnDevices.setOnClickListener(ProfileMenuClickListener(this@ProfileNewFragment,2))//设备管理
            btnProfileStaff.setOnClickListener(ProfileNewClickListener(this@ProfileNewFragment,3))
            // Settings opens through the launcher so its result reaches the router; the VIP and
            // Aff screens are started plainly and return nothing here.
            btnSettings.setOnClickListener { settingsLauncher.launch(Intent(activity, SettingsActivity::class.java)) }
            btnVip.setOnClickListener { startActivity(Intent(activity, VipActivity::class.java)) }
            btnAff.setOnClickListener { startActivity(Intent(activity, AffActivity::class.java)) }
            this
        }

        // Scoped to the view lifecycle, so collection is cancelled when the view is destroyed and
        // a new view starts a fresh collector.
        viewLifecycleOwner.lifecycleScope.launch {
            globalViewModel.userState.collect{
                it.apply {
                    binding.tvName.text = nam
                    // The uid is templated as is, so uid 42 shows "ID: 42".
                    binding.tvId.text = "ID: " + "$uid"
                    // Only sex 1 picks the male icon; 0, 2 or any other value falls to the female
                    // one.
                    binding.tvSex.setImageResource(if(sex == 1) R.mipmap.ic_my_male else R.mipmap.ic_my_female)
                    // realAuth is compared to true, so null counts as not verified and gets the
                    // same text and icon as false.
                    binding.tvAuthority.text = if (realAuth==true) "已实名认证" else "未实名认证"
                    if (realAuth==true)binding.ivAuth.setImageResource(R.mipmap.ic_auth)
                    else binding.ivAuth.setImageResource(R.mipmap.ic_unauth)
                    // Rebuilt on every emission so the listener holds the latest user object.
                    binding.tvId.setOnClickListener(ProfileActionClickListener(0,this@ProfileNewFragment,it))
                    // Inside takeIf, it is the region string; a null, empty or whitespace-only
                    // region shows the fallback label.
                    binding.tvLocale.text = region?.takeIf { it.isNotBlank() } ?: "未设置地区"
                    // A null or empty autograph leaves the current text untouched, whether that is
                    // the layout default or a previous emission's value.
                    if(!TextUtils.isEmpty(autograph)) binding.tvSignature.text = autograph
                    binding.tvSignature.isSelected=true
                    // Coil replaces any pending request on this ImageView, so a quick run of
                    // emissions ends showing the newest avatar.
                    binding.ivAvatar.load(headUrl) {
                        transformations(CircleCropTransformation())
                    }
                        binding.ivAvatar.setOnClickListener(NoOpClickListener(1))
                }
            }
        }
        return binding.root
    }

    fun release() {

    }

}
