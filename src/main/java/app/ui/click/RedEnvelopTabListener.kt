/*
 * Switches which red-envelope input rows are visible when a tab is picked, then refreshes the send
 * button so it matches the new layout.
 */
package app.ui.click

import android.view.View
import com.google.android.material.tabs.TabLayout
import com.zaldevan.yeyu.databinding.ActivityRedEnvelopBinding
import com.zaldevan.yeyu.ui.chat.redEnvelop.SendRedEnvelopActivity

class RedEnvelopTabListener(
    private val binding: ActivityRedEnvelopBinding,
    private val activity: SendRedEnvelopActivity
) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        // Tabs 0 and 1 hide the user row and show the count row. Tab 2 shows the user row and
        // hides the count row. Tab 3 or later shows both rows.
        binding.layoutUser.visibility = if (tab.position < 2) View.GONE else View.VISIBLE
        binding.layoutCount.visibility = if (tab.position == 2) View.GONE else View.VISIBLE
        activity.updateSendButtonState()
    }

    override fun onTabUnselected(p0: TabLayout.Tab?) {
    }

    override fun onTabReselected(p0: TabLayout.Tab?) {
    }
}
