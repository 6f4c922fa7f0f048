package com.zaldevan.yeyu.ui.orders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback.IntCallback
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.zaldevan.yeyu.adapter.OrderAdapter
import com.zaldevan.yeyu.data.GlobalViewModel
import com.zaldevan.yeyu.databinding.FragmentOrderLayoutBinding
import com.zaldevan.yeyu.entities.OrderBean
import diaware.AnyDiContext
import app.data.settings.DiAware
import diaware.DiContext
import org.kodein.di.android.x.closestDI
import org.kodein.di.instance
import refreshapi.RefreshLayout
import refreshlistener.OnLoadMoreListener
import refreshlistener.OnRefreshListener
import refreshtask.AutoRefreshTask

/**
 * Shows one page of orders filtered by status. Only status 0 loads when its view is created; the
 * other statuses load through the refresh listeners.
 */
class OrderFragment(private var status: Int) : Fragment(), DiAware {

    override val di by closestDI()

    override val diContext: DiContext<*>
        get() = AnyDiContext

    private val globalViewModel by instance<GlobalViewModel>()

    private lateinit var bind: FragmentOrderLayoutBinding

    private val adapter = OrderAdapter()

    private fun loadOrders() {
        globalViewModel.getOrders(page, status) {
            bind.refresher.OooO()
            // Example: 120 ms after the mark the delay is 180, sent as 180 shl 16; at 300 ms or
            // later it is 0.
            val refresher = bind.refresher
            // delay of at most 300 ms, passed in the upper 16 bits
            refresher.OooO0oo(
                Math.min(Math.max(0, 300 - (System.currentTimeMillis() - refresher.o000000).toInt()), 300) shl 16,
                false
            )
            // A null result leaves the list as it is.
            if (it != null) {
                if (page == 1) {
                    val records = it.records!!
                    // The list is swapped only when a different instance arrives; a full rebind
                    // follows either way.
                    if (records !== adapter.data) {
                        adapter.data = records
                        adapter.notifyDataSetChanged()
                    }
                    adapter.notifyDataSetChanged()
                } else {
                    val records = it.records!!
                    adapter.data.addAll(records)
                    // Appended rows start at the old size: 20 rows plus 10 new ones notify
                    // positions 20 to 29.
                    adapter.notifyItemRangeInserted(0 + adapter.data.size - records.size, records.size)
                    // When the list was empty before the append, every row is rebound.
                    if (adapter.data.size == records.size) {
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    /**
     * Pages are 1-based. Refresh resets to 1, and load-more increments before the request.
     */
    private var page = 1
    private fun attachListener() {
        // one listener serves both pull-to-refresh and load-more
        val listener = object : OnRefreshListener, OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                loadOrders()
            }

            override fun onRefresh(refreshLayout: SmartRefreshLayout) {
                page = 1
                loadOrders()
            }
        }
        val refresher = bind.refresher
        refresher.OooooO0 = listener
        refresher.OooooOO = listener
        refresher.Oooo00o = refresher.Oooo00o || !refresher.OoooOoo
    }

    override fun release() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentOrderLayoutBinding.inflate(inflater, container, false)
        // Must be set before attachListener, which reads bind.refresher.
        bind = binding
        attachListener()
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext()).apply {
                orientation = RecyclerView.VERTICAL
            }
            adapter = this@OrderFragment.adapter
        }
        // arg is an adapter position. After the delete, an automatic refresh starts only while the
        // layout is in RefreshState.None.
        adapter.listener = object : IntCallback {
            override fun accept(arg: Int) {
                globalViewModel.deleteOrder((adapter.getItem(arg) as OrderBean).oid) {
                    val refresher = binding.refresher
                    // Either immediate or a 400 ms delay.
                    val delay = if (refresher.o00000) 0 else 400
                    val duration = refresher.OooOO0O
                    // Drag rate is the mean of the two values, e.g. 1 and 2 give 1.5.
                    val dragRate = (refresher.o00ooo + refresher.o00oO0o) / 2.0f
                    if (refresher.o0O0O00 == RefreshState.None && refresher.OooOO0o(refresher.Oooo00O)) {
                        val task = AutoRefreshTask(refresher, dragRate, duration)
                        refresher.setViceState(RefreshState.Refreshing)
                        if (delay > 0) {
                            refresher.o0OO00O.postDelayed(task, delay.toLong())
                        } else {
                            task.run()
                        }
                    }
                }
            }
        }
        if (status == 0) {
            loadOrders()
        }
        return bind.root
    }
}
