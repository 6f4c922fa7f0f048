/*
 * A fragment that lists groups found by a search and opens AddGroupActivity for the group the user
 * taps. The adapter is built and attached in onCreateView, and an observer on the host activity's
 * search keyword is registered there. searchGroups builds a Pager over DiscoverGroupSource for one
 * query and feeds its pages into that adapter. Because pagingAdapter is lateinit, searchGroups
 * must not run before onCreateView.
 */
package com.zaldevan.yeyu.ui.friends

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.zaldevan.yeyu.databinding.FragmentDiscoverUserBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.x.closestDI
import org.kodein.di.instance
import app.services.ServiceApi
import app.ui.ImageUtils

class DiscoverGroupFragment : Fragment(), DIAware {

    override val di: DI by closestDI()

    private val optionalService: ServiceApi by instance()

    private lateinit var pagingAdapter: DiscoverUserAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentDiscoverUserBinding.inflate(inflater, container, false)
        val listView = binding.listView
        val adapter = DiscoverUserAdapter { user ->
            val intent = Intent(requireActivity(), AddGroupActivity::class.java).apply {
                // A group's row is keyed "gid", as a scanned group is.
                putExtra("gid", user.uid.toString())
            }
            requireActivity().startActivity(intent)
        }
        this.pagingAdapter = adapter
        // The empty-state view is updated only once appending reaches the end of pagination. For
        // example, a search with no results leaves itemCount at 0, so layoutEmpty becomes visible.
        adapter.addLoadStateListener {
            if (it.append.endOfPaginationReached) {
                val layoutEmpty = binding.layoutEmpty
                layoutEmpty.visibility = if (pagingAdapter.itemCount > 0) View.GONE else View.VISIBLE
            }
        }
        listView.adapter = adapter
        // If the host is not a DiscoverUsersActivity, the cast fails and runCatching swallows the
        // error, so no observer is registered. Tying the observer to viewLifecycleOwner stops it
        // when the view is destroyed.
        runCatching {
            // Reload the list whenever the search keyword changes
            (activity as DiscoverUsersActivity).searchKeyword.observe(viewLifecycleOwner, DiscoverGroupSearchObserver(this))
        }
        return binding.root
    }

    fun searchGroups(searchField: String) {
        lifecycleScope.launch {
            // Each call builds a new Pager for the given query, with 30 items per page.
            // collectLatest drops an unfinished submitData when the same Pager emits newer
            // PagingData.
            Pager(PagingConfig(pageSize = 30)) {
                // A failed load shows its message, which may be null, as a short toast.
                DiscoverGroupSource(optionalService, searchField) { err ->
                    ImageUtils.showToastWithDuration(
                            requireActivity(),
                            Toast.LENGTH_SHORT,
                            err
                    )
                }
            }.flow.collectLatest {
                pagingAdapter.submitData(it)
            }
        }
    }

    fun release() {}

}
