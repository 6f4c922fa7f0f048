package com.zaldevan.yeyu.ui.orders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback.IntCallback
import com.zaldevan.yeyu.adapter.OrderAdapter
import com.zaldevan.yeyu.data.GlobalViewModel
import com.zaldevan.yeyu.databinding.FragmentOrderLayoutBinding
import com.zaldevan.yeyu.entities.OrderBean
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.kodein.di.DIAware
import org.kodein.di.android.x.closestDI
import org.kodein.di.instance

/**
 * Shows one page of orders filtered by status. Only status 0 loads when its view is created; the
 * other statuses load through the refresh listeners.
 */
class OrderFragment(private var status: Int) : Fragment(), DIAware {
    // The fragment manager recreates the page through this after a rotation or a restore; the
    // status comes back from the arguments it keeps.
    constructor() : this(0)

    init {
        arguments = Bundle().apply { putInt("status", status) }
    }

    override val di by closestDI()

    private val globalViewModel by instance<GlobalViewModel>()

    private lateinit var bind: FragmentOrderLayoutBinding

    private val adapter = OrderAdapter()

    private fun loadOrders() {
        globalViewModel.getOrders(page, status) {
            // Whichever of the two was running ends here.
            bind.refresher.finishRefresh()
            bind.refresher.finishLoadMore()
            // A null result leaves the list as it is.
            if (it != null) {
                if (page == 1) {
                    val records = it.records!!
                    // The list is swapped only when a different instance arrives; a full rebind
                    // follows either way.
                    adapter.setNewInstance(records.toMutableList())
                    adapter.notifyDataSetChanged()
                } else {
                    val records = it.records!!
                    // Appended rows start at the old size: 20 rows plus 10 new ones notify
                    // positions 20 to 29. When the list was empty before the append, every row is
                    // rebound.
                    adapter.addData(records)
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
        val listener = object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                loadOrders()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                loadOrders()
            }
        }
        bind.refresher.setOnRefreshLoadMoreListener(listener)
    }

    fun release() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        status = requireArguments().getInt("status")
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
                    // Reloads from page 1 through the refresh listener.
                    binding.refresher.autoRefresh()
                }
            }
        }
        if (status == 0) {
            loadOrders()
        }
        return bind.root
    }
}
