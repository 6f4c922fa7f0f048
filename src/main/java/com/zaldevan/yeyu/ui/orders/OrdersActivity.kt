/*
 * Shows an orders screen whose six status tabs are bound to a view pager. Each page is an
 * OrderFragment that takes its position as the status. Tab taps move the pager through
 * TabSelectedListener, and page swipes select the matching tab. The starting tab comes from the
 * "index" extra and is applied only after the adapter exists, so the pager can move to it.
 */
package com.zaldevan.yeyu.ui.orders

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import app.click.ViewClickDispatcher
import com.google.android.material.tabs.TabLayout
import com.zaldevan.yeyu.databinding.ActivityOrdersBinding
import com.zaldevan.yeyu.ui.base.BaseActivity
import org.kodein.di.Copy
import org.kodein.di.android.retainedDI

class OrdersActivity : BaseActivity() {

    /**
     * Builds on the parent container without allowing overrides and without copying any of its
     * bindings.
     */
    override val di by retainedDI {
        extend(parentDI, false, Copy.None)
    }

    private var selectedTab: Int = 0

    private val tabTitles: ArrayList<String> = arrayListOf()

    private class TabSelectedListener(private val binding: ActivityOrdersBinding) : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) {

        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {

        }

        override fun onTabSelected(tab: TabLayout.Tab?) {
            // The tab position is used directly as the page index, which works because there are
            // as many tabs as pages.
            binding.pager.setCurrentItem(tab!!.position, true)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityOrdersBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Falls back to the first tab when the extra is absent.
        selectedTab = intent.getIntExtra("index", 0)

        binding.tvTitle.text = "我的订单"

        // 24 selects this view's action in the shared click handler
        binding.tvBack.setOnClickListener(ViewClickDispatcher(this, 24))
        this@OrdersActivity.tabTitles.apply {
            add("全部")
            add("待付款")
            add("待发货")
            add("待收货")
            add("待评价")
            add("售后")
        }
        binding.tabStatus.apply {
            addTab(newTab().setText(this@OrdersActivity.tabTitles[0]))
            addTab(newTab().setText(this@OrdersActivity.tabTitles[1]))
            addTab(newTab().setText(this@OrdersActivity.tabTitles[2]))
            addTab(newTab().setText(this@OrdersActivity.tabTitles[3]))
            addTab(newTab().setText(this@OrdersActivity.tabTitles[4]))
            addTab(newTab().setText(this@OrdersActivity.tabTitles[5]))
            addOnTabSelectedListener(TabSelectedListener(binding))
        }
        binding.tabStatus.setupWithViewPager(binding.pager)
        binding.pager.apply {
            // A limit of 6 keeps all six pages alive, so a page's loaded list survives swiping
            // away and back.
            offscreenPageLimit = 6
            adapter = object : FragmentPagerAdapter(
                supportFragmentManager,
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
            ) {
                override fun getPageTitle(position: Int): CharSequence? {
                    return this@OrdersActivity.tabTitles[position]
                }

                // This must stay equal to the tabTitles size, because getPageTitle indexes that
                // list by position.
                override fun getCount(): Int = 6

                // With position as the status, only page 0 loads on creation; the other pages wait
                // for a refresh.
                override fun getItem(position: Int): Fragment = OrderFragment(position)
            }
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                }

                override fun onPageSelected(position: Int) {
                    with(binding.tabStatus) {
                        selectTab(getTabAt(position), true)
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {

                }
            })
        }
        // Selecting the tab also moves the pager through TabSelectedListener; setting currentItem
        // next sets the page directly as well.
        binding.tabStatus.selectTab(binding.tabStatus.getTabAt(selectedTab), true)
        binding.pager.currentItem = selectedTab
    }
}
