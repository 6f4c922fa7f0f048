/*
 * Shows the user's privacy settings as four switches and a three-entry spinner, loads them from
 * the account service and sends each change back. onCreateView inflates the binding and requests
 * the current auth data. When that data arrives, it fills the controls and only then attaches
 * their listeners, which receive this fragment. set sends an updated user and, if the update
 * fails, flips a given two-state preference back.
 */
package com.zaldevan.yeyu.ui.settings

import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.lifecycleScope
import androidx.preference.Preference
import androidx.preference.TwoStatePreference
import app.settings.PrivacyClickListener
import app.settings.PrivacySpinnerListener
import app.ui.ImageUtils
import app.ui.adapters.StringSpinnerAdapter
import com.tencent.qcloud.tuicore.component.fragments.BaseFragment
import com.zaldevan.yeyu.databinding.FragmentPrivacyNewLayoutBinding
import com.zaldevan.yeyu.entities.ReqUser
import com.zaldevan.yeyu.launchRequest
import com.zaldevan.yeyu.services.AccountService
import kotlinx.coroutines.launch
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.x.closestDI
import org.kodein.di.instance

@StabilityInferred(parameters = 0)
class PrivacyFragmentNew : BaseFragment(), DIAware {
    private var counter = 0

    lateinit var bind: FragmentPrivacyNewLayoutBinding

    private val spinnerItems = ArrayList<String>()

    override val di: DI by closestDI()

    private val accountService: AccountService by instance()

    // Cleared once the current settings have been loaded
    @JvmField
    var initializing=true;


    /**
     * Runs the update in a coroutine tied to this fragment's lifecycle, so the caller is not
     * blocked and gets no result.
     */
    fun set(user: ReqUser, preference: Preference?=null){
        lifecycleScope.launch {
            try {
                val resp = accountService.updateUser(user)
                // Turns a non-200 reply into an exception, so server rejections and network errors
                // both go through the catch below.
                if(resp.code != 200) throw Exception(resp.message)
            }catch (err: Throwable){
                err.printStackTrace()
                ImageUtils.showToastWithDuration(requireActivity(), 0, err.message)
                if(preference!=null&& preference is TwoStatePreference){
                    // Flips the toggle back so it again matches the value the server still holds.
                    preference.isChecked = !preference.isChecked
                }
            }
        }
        
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        bind = FragmentPrivacyNewLayoutBinding.inflate(inflater, container, false)
        launchRequest(lifecycleScope, requireContext(), {
            accountService.getCurrentAuth()
        }) { data->
            initializing = false
            // If data is null, no control is filled and no listener is attached, but initializing
            // is still cleared.
            data?.let {
                Log.e("alden",it.addFriendApprove.toString()+"获取数据为： ")
                bind.switch1.isChecked = it.telSearch==1
                bind.switch2.isChecked=it.idSearch==1
                bind.switch3.isChecked = it.cardAdd=="On"
                bind.switch4.isChecked = it.codeAdd=="On"
                // Clearing first keeps repeated loads from adding duplicate entries.
                spinnerItems.clear()
                spinnerItems.add("拒绝任何人");
                spinnerItems.add("允许任何人");
                spinnerItems.add("需要验证");

                bind.spinner.adapter = StringSpinnerAdapter(requireContext(), spinnerItems);
                bind.spinner.gravity = Gravity.CENTER_VERTICAL;
                
                // Each listener gets a numeric code plus this fragment and binding.
                bind.switch1.setOnClickListener(
                    PrivacyClickListener(0,this,bind)
                )
                bind.switch2.setOnClickListener(
                    PrivacyClickListener(2,this,bind)
                )
                bind.switch3.setOnClickListener(
                    PrivacyClickListener(3,this,bind)
                )
                bind.switch4.setOnClickListener(
                    PrivacyClickListener(1,this,bind)
                )

                bind.spinner.onItemSelectedListener = PrivacySpinnerListener(this)
                // addFriendApprove is used as an index into the three entries above, so it must be
                // 0 to 2; a null value throws here.
                bind.spinner.setSelection(it.addFriendApprove!!)
            }
        }
        return bind.root
    }
}
