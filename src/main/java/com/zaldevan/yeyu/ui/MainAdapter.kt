/*
 * Supplies the four pages of a ViewPager2 hosted by MainActivity. createFragment builds a new
 * fragment for positions 0 to 3, and FragmentStateAdapter manages and restores those fragments.
 */
package com.zaldevan.yeyu.ui

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zaldevan.yeyu.newgen.WebViewFragment
import com.zaldevan.yeyu.newgen.circle.DiscoverFragment
import com.zaldevan.yeyu.ui.inbox.MessagesFragmentC
import com.zaldevan.yeyu.ui.profile.ProfileNewFragment

class MainAdapter(activity2: MainActivity) : FragmentStateAdapter(activity2) {
    /**
     * Must stay equal to the number of positions handled in createFragment.
     */
    override fun getItemCount(): Int = 4

    override fun createFragment(position: Int): Fragment {
        // Any position outside 0..3 throws.
        val fragment = when (position) {
            0 -> WebViewFragment()
            1 -> MessagesFragmentC()
            2 -> DiscoverFragment()
            3 -> ProfileNewFragment()
            else -> throw Exception(":(")
        }

        return fragment
    }
}
