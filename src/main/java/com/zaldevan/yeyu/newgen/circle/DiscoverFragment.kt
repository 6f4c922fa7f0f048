package com.zaldevan.yeyu.newgen.circle

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.circle.ui.ActivityResultDispatcher
import app.circle.ui.DiscoverTabListener
import app.click.ClickDispatcher
import app.click.ViewClickDispatcher
import com.cdzanni.xyhw.R
import com.zaldevan.yeyu.databinding.FragmentDiscoverBinding
import com.zaldevan.yeyu.newgen.matching.MatchFragment

/**
 * The moments host: two feeds in a pager (the square, everything the user may see, and the
 * friends feed) and the matching page after them, a search button (CircleSearchActivity) and a
 * post button (CircleDraftActivity).
 * After a draft returns, the shown feed is loaded again (ActivityResultDispatcher 1).
 */
class DiscoverFragment : Fragment() {

    lateinit var binding: FragmentDiscoverBinding

    val draftLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ActivityResultDispatcher(this, 1)
    )

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDiscoverBinding.inflate(inflater, container, false)
        // FragmentStateAdapter tags its pages "f" + position in childFragmentManager, which is
        // how ActivityResultDispatcher finds the shown feed.
        binding.pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = 3

            override fun createFragment(position: Int): Fragment =
                when (position) { 0 -> CircleFragment(); 1 -> CircleFriendsFragment(); else -> MatchFragment() }
        }
        binding.tabs.addTab(binding.tabs.newTab().setText(R.string.circle_tab_square))
        binding.tabs.addTab(binding.tabs.newTab().setText(R.string.circle_tab_friends))
        binding.tabs.addTab(binding.tabs.newTab().setText(R.string.circle_tab_match))
        binding.tabs.addOnTabSelectedListener(DiscoverTabListener(binding))
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                binding.tabs.getTabAt(position)?.let { if (!it.isSelected) it.select() }
            }
        })
        binding.btnSearch.setOnClickListener(ClickDispatcher(this, 5))
        binding.btnPost.setOnClickListener(ViewClickDispatcher(this, 5))
        return binding.root
    }
}
