/*
 * Shows a paged list of users that match a search keyword supplied by the host
 * DiscoverUsersActivity. onCreateView builds the adapter, whose item click opens
 * FriendInfoActivity for that user, and subscribes to the activity's searchKeyword. Each change
 * goes to onSearchChanged, which acts only while the fragment is resumed. It cancels the previous
 * search job and collects a new Pager flow over DiscoverUserSource into the adapter. A load-state
 * listener toggles the empty layout once the end of pagination is reached.
 */
package com.zaldevan.yeyu.ui.friends

import app.ui.ImageUtils

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.zaldevan.yeyu.databinding.FragmentDiscoverUserBinding
import com.zaldevan.yeyu.newgen.ui.FriendInfoActivity
import com.zaldevan.yeyu.services.OptionalService
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.x.closestDI
import org.kodein.di.instance

@StabilityInferred(parameters = 0)
class DiscoverUserFragment : Fragment(), DIAware {
    override val di: DI by closestDI()
    /**
     * Resolved lazily from the closest DI container and handed to every DiscoverUserSource created
     * for a search.
     */
    private val optionalService: OptionalService by instance()
    /**
     * Assigned in onCreateView; onSearchChanged and the load-state listener both depend on it
     * being set.
     */
    lateinit var pagingAdapter: DiscoverUserAdapter
    /**
     * Keeps the running collection so that a new keyword can cancel the previous Pager flow before
     * starting another.
     */
    private var searchJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val viewBinding = FragmentDiscoverUserBinding.inflate(inflater, container, false)
        val listView = viewBinding.listView
        pagingAdapter = DiscoverUserAdapter {
            requireActivity().apply {
                val intent = Intent(this, FriendInfoActivity::class.java)
                // The record's uid is converted to a String and passed as the "chatId" extra.
                intent.putExtra("chatId", it.uid.toString())
                startActivity(intent)
            }
        }
        // Runs on every load-state change but only acts once appending has reached the end, so the
        // empty layout is decided from the final item count.
        pagingAdapter.addLoadStateListener {
            // Show the empty layout once paging has ended without any items
            if (it.append.endOfPaginationReached) {
                viewBinding.layoutEmpty.visibility =
                    if (pagingAdapter.itemCount > 0) View.GONE else View.VISIBLE
            }
        }
        listView.adapter = pagingAdapter
        // If the host is not a DiscoverUsersActivity, the failed cast is swallowed here and the
        // fragment never receives keywords. Observing with viewLifecycleOwner ties the
        // subscription to the view's lifetime.
        kotlin.runCatching {
            (activity as DiscoverUsersActivity).searchKeyword.observe(viewLifecycleOwner) {
                onSearchChanged(it)
            }
        }
        return viewBinding.root
    }

    private fun onSearchChanged(keyword: String) {
        // A keyword delivered while the fragment is only STARTED is ignored, not queued.
        if (lifecycle.currentState == Lifecycle.State.RESUMED) {
            if (keyword.isNotEmpty()) {
                searchJob?.cancel()
                // Launched in the fragment's lifecycleScope, so collection also stops when the
                // fragment itself is destroyed.
                searchJob = lifecycleScope.launch {
                    // Each page requests 30 items, and a fresh source is built with the current
                    // keyword.
                    Pager(PagingConfig(30)) {
                        // Load errors reported by the source are shown to the user as a toast.
                        DiscoverUserSource(optionalService, keyword) {
                            ImageUtils.showToastWithDuration(requireActivity(), 0, it)
                        }
                    }.flow.collectLatest { data ->
                        pagingAdapter.submitData(data)
                    }
                }
            } else {
                // An empty keyword only shows a toast; the previous job and the results already
                // shown are left in place.
                ImageUtils.showToastWithDuration(requireActivity(), 0, "搜索内容不能为空")
            }
        }
    }

}
