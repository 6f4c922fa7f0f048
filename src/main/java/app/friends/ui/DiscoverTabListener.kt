/*
 * Keeps the discover screen's pager in step with its tabs. Selecting a tab moves the pager to that
 * tab's position, while unselecting or reselecting a tab does nothing.
 */
package app.friends.ui

import com.google.android.material.tabs.TabLayout
import com.zaldevan.yeyu.databinding.ActivityDiscoverUsersBinding

class DiscoverTabListener(val binding: ActivityDiscoverUsersBinding) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab sends the pager to page 0.
        val pos = tab?.position ?: 0
        binding.viewPager.setCurrentItem(pos)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    override fun onTabReselected(tab: TabLayout.Tab?) {}
}
