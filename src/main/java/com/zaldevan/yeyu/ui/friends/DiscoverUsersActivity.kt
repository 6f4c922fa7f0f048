/*
 * Hosts the search screen for finding users and, when the user's open services allow it, groups.
 * Nothing is set up until the list of open services loads. An empty list sends the user to
 * OpenFindUsersActivity. Otherwise the search input, one or two tabs and a matching non-swipeable
 * pager are set up. Clicking the search icon publishes the typed text through searchKeyword.
 */
package com.zaldevan.yeyu.ui.friends

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.friends.ui.DiscoverPageTransformer
import app.friends.ui.DiscoverSearchListener
import app.friends.ui.DiscoverTabListener
import app.services.ServiceApi
import app.ui.throttleClick as throttleClickListener
import com.zaldevan.yeyu.launchRequest
import com.zaldevan.yeyu.databinding.ActivityDiscoverUsersBinding
import com.zaldevan.yeyu.entities.RespOpenCombo
import com.zaldevan.yeyu.ui.base.BaseActivity
import org.kodein.di.android.closestDI
import org.kodein.di.instance

class DiscoverUsersActivity : BaseActivity() {
    private val optionalService: ServiceApi by instance()
    private lateinit var binding: ActivityDiscoverUsersBinding
    val searchKeyword = MutableLiveData("")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDiscoverUsersBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // All of the screen's setup waits for this request, so until it returns the layout has no
        // tabs and no pager adapter.
        lifecycleScope.launchRequest(this, { optionalService.getOpenServices() }) { combos: List<RespOpenCombo>? ->
            if (combos.isNullOrEmpty()) {
                // With no open service the user is sent to OpenFindUsersActivity, and this screen
                // closes.
                startActivity(Intent(this, OpenFindUsersActivity::class.java))
                finishAfterTransition()
            } else {
                // the group tab is hidden for the one-month combo
                val hasGroup = "discover_user_one_month" != combos.getOrNull(0)?.combo
                binding.ivSearch.throttleClickListener {
                    searchKeyword.value = binding.etContent.text.toString()
                }
                binding.etContent.setOnEditorActionListener(
                    DiscoverSearchListener(this, binding)
                )
                binding.pager.apply {

                    setPageTransformer(DiscoverPageTransformer())
                    // Swiping is turned off, so the user cannot change pages by dragging the
                    // pager.
                    isUserInputEnabled = false
                    // With at most two pages, a limit of 2 keeps both fragments alive once they
                    // have been created.
                    offscreenPageLimit = 2
                    adapter = object : FragmentStateAdapter(this@DiscoverUsersActivity) {

                        // This count must match the number of tabs added below, so position 1 is
                        // only requested when groups are shown.
                        override fun getItemCount() = if (hasGroup) 2 else 1

                        override fun createFragment(position: Int): Fragment = when (position) {
                            0 -> DiscoverUserFragment()
                            1 -> DiscoverGroupFragment()
                            else -> throw Exception(":(")
                        }

                    }
                }
                // The tab order matches the pager positions: users first, groups second.
                binding.tab.addTab(binding.tab.newTab().apply {
                    text = "搜索用户"
                })
                if (hasGroup) {
                    binding.tab.addTab(binding.tab.newTab().apply {
                        text = "搜索群"
                    })
                }
                // The listener is registered after the tabs are added, so the automatic selection
                // of the first tab does not reach it.
                binding.tab.addOnTabSelectedListener(DiscoverTabListener(binding))
            }
        }

    }

    override val di by closestDI()
}
