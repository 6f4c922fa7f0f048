/*
 * Moves the Match pager to the selected tab's position. A null tab, reselection and unselection
 * are all ignored.
 */
package app.match.ui

import com.google.android.material.tabs.TabLayout
import com.zaldevan.yeyu.databinding.FragmentMatchBinding

internal class MatchTabListener(val binding: FragmentMatchBinding) : TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab?) = Unit
    override fun onTabSelected(tab: TabLayout.Tab?) {
        if (tab != null) {
            binding.pager.setCurrentItem(tab.position)
        }
    }
    override fun onTabUnselected(tab: TabLayout.Tab?) = Unit
}
