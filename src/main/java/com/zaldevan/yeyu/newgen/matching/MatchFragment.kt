/*
 * Shows a two-page pager (recommendations at position 0, nearby at 1) kept in step with a tab bar,
 * plus a search button that opens user discovery. Page swipes select the matching tab here, and
 * MatchTabListener handles tab taps. Two requests run on the fragment's lifecycle scope: the
 * friend-match result wires the four match buttons, and the stream notice fills the announcement
 * bar. The match buttons get listeners only inside that first request's result callback.
 */
package com.zaldevan.yeyu.newgen.matching

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.zaldevan.yeyu.databinding.FragmentMatchBinding
import com.zaldevan.yeyu.launchRequest
import com.zaldevan.yeyu.services.AppService
import com.zaldevan.yeyu.services.CircleService
import com.zaldevan.yeyu.ui.friends.DiscoverUsersActivity
import app.match.ui.LayoutAnnounceHider
import app.match.ui.MatchRandomClick
import app.match.ui.MatchRandomClickCopy
import app.match.ui.MatchTabListener
import app.match.ui.MatchTypeClickHandler
import org.kodein.di.DIAware
import org.kodein.di.DIContext
import org.kodein.di.android.x.closestDI
import org.kodein.di.instance

class MatchFragment : Fragment(), DIAware {

    override val di by closestDI()

    private val service: AppService by instance()

    private val circleService: CircleService by instance()

    override val diContext: DIContext<*> get() = super.diContext

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentMatchBinding.inflate(inflater, container, false)
        binding.pager.adapter = object : FragmentStateAdapter(this@MatchFragment) {

            override fun getItemCount(): Int {
                // Must stay in step with createFragment, where any position other than 0 yields
                // the nearby page.
                return 2
            }

            override fun createFragment(position: Int): Fragment {
                if (position == 0) {
                    return MatchRecommendFragment()
                }
                return MatchNearbyFragment()
            }
        }
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Mirrors the pager's position onto the tab bar so a swipe also updates the
                // selected tab.
                binding.tab.selectTab(binding.tab.getTabAt(position))
            }
        })
        binding.tab.addOnTabSelectedListener(MatchTabListener(binding))
        binding.btnSearch.setOnClickListener { startActivity(Intent(requireContext(), DiscoverUsersActivity::class.java)) }
        // The same result object is handed to all four click handlers. City and game both use
        // MatchTypeClickHandler, and only the trailing 0 or 1 tells them apart.
        lifecycleScope.launchRequest(requireContext(), {
            circleService.listFriendMatches()
        }, {
            binding.btnMatchCity.setOnClickListener(
                MatchTypeClickHandler(
                    it,
                    this@MatchFragment,
                    0
                )
            )
            binding.btnMatchRank.setOnClickListener(MatchRandomClickCopy(it, this@MatchFragment))
            binding.btnMatchCp.setOnClickListener(MatchRandomClick(it, this@MatchFragment))
            binding.btnMatchGame.setOnClickListener(
                MatchTypeClickHandler(
                    it,
                    this@MatchFragment,
                    1
                )
            )
        })
        lifecycleScope.launchRequest(requireContext(), {
            service.getStreamNotice()
        }, {
            binding.tvAnnounce.text = it
            // A null or empty notice hides the bar, and any other text shows it.
            binding.tvAnnounce.visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.tvAnnounce.isSelected = true
            // The close button is wired only after a notice has loaded.
            binding.btnClose.setOnClickListener(LayoutAnnounceHider(binding))
        })
        return binding.root
    }

    fun release() {

    }

}
