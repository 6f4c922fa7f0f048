/*
 * Keeps the Discover pager in step with its tab bar: selecting a tab moves the pager to that tab's
 * index, while a null tab, reselection and unselection do nothing.
 */
package app.circle.ui

import com.google.android.material.tabs.TabLayout
import com.zaldevan.yeyu.databinding.FragmentDiscoverBinding

internal class DiscoverTabListener(val binding: FragmentDiscoverBinding) : TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab?) = Unit
    override fun onTabSelected(tab: TabLayout.Tab?) {
        if (tab != null) {
            val position = tab.position
            binding.pager.setCurrentItem(position)
        }
    }
    override fun onTabUnselected(tab: TabLayout.Tab?) = Unit
}
