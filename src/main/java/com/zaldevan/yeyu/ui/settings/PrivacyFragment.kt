/*
 * Shows a settings screen of privacy options and keeps it in step with the account on the server.
 * On creation the screen is inflated from XML, the current account settings are fetched and
 * written into a drop-down and four switches, and change listeners are attached so each user edit
 * sends a ReqUser carrying just that field through AccountService. When an update fails, a toast
 * is shown and a two-state preference is flipped back. Icon space is cleared from every preference
 * when the screen is set and whenever the adapter sees the hierarchy change.
 */
package com.zaldevan.yeyu.ui.settings

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.core.text.isDigitsOnly
import androidx.lifecycle.lifecycleScope
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceGroup
import androidx.preference.PreferenceGroupAdapter
import androidx.preference.PreferenceScreen
import androidx.preference.SwitchPreferenceCompat
import androidx.preference.TwoStatePreference
import androidx.recyclerview.widget.RecyclerView
import com.cdzanni.xyhw.R
import com.tencent.qcloud.tuikit.tuicontact.ui.pages.BlackListActivity
import com.zaldevan.yeyu.entities.ReqUser
import com.zaldevan.yeyu.launchRequest
import com.zaldevan.yeyu.services.AccountService
import kotlinx.coroutines.launch
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.x.closestDI
import org.kodein.di.instance
import app.ui.ImageUtils

/**
 * Gets AccountService from the closest Kodein DI container; the initializing flag is shared
 * between the load callback and the drop-down listener.
 */
class PrivacyFragment : PreferenceFragmentCompat(), DIAware {
    override val di: DI by closestDI()
    private val accountService: AccountService by instance()

    // Stays true until the current privacy settings have been loaded
    private var initializing: Boolean = true

    /**
     * Recurses into groups depth-first, so preferences inside nested categories also lose their
     * reserved icon padding.
     */
    fun clearIconSpace(preference: Preference) {
        preference.setIconSpaceReserved(false)
        if (preference is PreferenceGroup) {
            val group = preference
            for (i in 0 until group.getPreferenceCount()) {
                clearIconSpace(group.getPreference(i))
            }
        }
    }

    override fun onCreateAdapter(preferenceScreen: PreferenceScreen): RecyclerView.Adapter<*> {
        // Clears icon space across the whole screen before the base adapter rebuilds, so
        // preferences added or shown later also have no icon padding.
        return object : PreferenceGroupAdapter(preferenceScreen) {
            @SuppressLint("RestrictedApi")
            override fun onPreferenceHierarchyChange(preference: Preference) {
                clearIconSpace(preferenceScreen)
                super.onPreferenceHierarchyChange(preference)
            }
        }
    }

    /**
     * The new value is cast to Boolean, so this only suits switch-like preferences; the callback's
     * result decides whether the preference keeps the new value.
     */
    fun <P : Preference> bindSwitchChange(
        key: String,
        callback: (Boolean) -> Boolean,
    ) {
        findPreference<Preference>(key)?.onPreferenceChangeListener =
            Preference.OnPreferenceChangeListener { _, newValue ->
                callback(newValue as Boolean)
            }
    }

    /**
     * A response code other than 200 is turned into an exception, so server rejections and network
     * errors take the same path. Only a TwoStatePreference is rolled back; the drop-down keeps its
     * new value.
     */
    fun set(reqUser: ReqUser, preference: Preference?) {
        lifecycleScope.launch {
            try {
                val rst = accountService.updateUser(reqUser)
                if (rst.code != 200) {
                    throw Exception(rst.message)
                }
            } catch (t: Throwable) {
                t.printStackTrace()
                ImageUtils.showToastWithDuration(this@PrivacyFragment.requireActivity(), 0, t.message)
                if (preference is TwoStatePreference) {
                    preference.isChecked = !preference.isChecked
                }
            }
        }
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(R.xml.preference_privacy)

        lifecycleScope.launchRequest(requireContext(), {
            accountService.getCurrentAuth()
        }) {
            initializing = false
            it?.run {
                findPreference<CustomDropDownPreference>("privacy_addable")?.run {
                    // addFriendApprove is used as an index into both the spinner and entryValues;
                    // a null value throws here.
                    val selected = addFriendApprove!!
                    spinner?.setSelection(selected)
                    // An index outside entryValues, such as 3 with three entries, is swallowed,
                    // leaving the stored value unchanged.
                    runCatching {
                        setValue(entryValues[selected].toString())
                    }
                }

                findPreference<SwitchPreferenceCompat>("phone_searchable")?.run {
                    // The flag is an Int where only 1 means on; null or any other number leaves
                    // the switch off.
                    isChecked = telSearch?.let { it == 1 } == true
                }
                findPreference<SwitchPreferenceCompat>("privacy_id_searchable")?.run {
                    isChecked = idSearch?.let { it == 1 } == true
                }
                findPreference<SwitchPreferenceCompat>("privacy_add_by_carte")?.run {
                    // Matched without case, so "ON" or "on" turns the switch on and null turns it
                    // off.
                    isChecked = cardAdd?.equals(
                        "On",
                        ignoreCase = true
                    ) == true
                }
                findPreference<SwitchPreferenceCompat>("privacy_add_by_qrcode")?.run {
                    isChecked = codeAdd?.equals(
                        "On",
                        ignoreCase = true
                    ) == true
                }
            }
        }

        findPreference<CustomDropDownPreference>("privacy_addable")?.run {
            onPreferenceChangeListener =
                Preference.OnPreferenceChangeListener { preference, newValue ->
                    val isOnlyScanCode = newValue.toString().run {
                        // Parses the entry value as an index, e.g. "2" gives 2, while "" or "a1"
                        // fall back to 0.
                        if (isNotEmpty() && isDigitsOnly()) {
                            toInt()
                        } else 0
                    }

                    // While initializing, the change is rejected by returning false, before anything
                    // is sent, so neither the stored value nor the server's is replaced; the flag is
                    // then cleared so later selections are accepted.
                    if (initializing) {
                        initializing = false
                        return@OnPreferenceChangeListener false
                    }
                    set(
                        ReqUser(addFriendApprove = isOnlyScanCode,),
                        preference
                    )
                    // Accepted at once, before the server replies; a failure only shows a toast.
                    true
                }
        }

        // Each switch sends 1/0 or "On"/"Off", the same encoding that is read back on load.
        bindSwitchChange<Preference>("phone_searchable") {
            set(
                ReqUser(telSearch = if (it) 1 else 0),
                findPreference<Preference>("phone_searchable")
            )
            // Returning true keeps the toggle right away; set reverts it if the update fails.
            true
        }
        bindSwitchChange<Preference>("privacy_id_searchable") {
            set(
                ReqUser(idSearch = if (it) 1 else 0),
                findPreference<Preference>("privacy_id_searchable")
            )
            true
        }
        bindSwitchChange<Preference>("privacy_add_by_carte") {
            set(
                ReqUser(cardAdd = if (it) "On" else "Off"),
                findPreference<Preference>("privacy_add_by_carte")
            )
            true
        }
        bindSwitchChange<Preference>("privacy_add_by_qrcode") {
            set(
                ReqUser(codeAdd = if (it) "On" else "Off"),
                findPreference<Preference>("privacy_add_by_qrcode")
            )
            true
        }

        // Opens the block list screen; returning true marks the click as handled.
        findPreference<Preference>("privacy_black_list")?.run {
            setOnPreferenceClickListener {
                requireContext().run {
                    startActivity(Intent(this, BlackListActivity::class.java))
                }
                true
            }
        }

        findPreference<Preference>("privacy_devices")?.run {
            setOnPreferenceClickListener {
                requireContext().run {
                    startActivity(Intent(this, DevicesActivity::class.java))
                }
                true
            }
        }
    }

    override fun setPreferenceScreen(preferenceScreen: PreferenceScreen?) {
        // Cleared before the base class takes the screen, so its preferences already lack icon
        // space when first bound.
        preferenceScreen?.apply {
            clearIconSpace(this)
        }
        super.setPreferenceScreen(preferenceScreen)
    }
}
