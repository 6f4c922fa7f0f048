/*
 * Shows the user's friend matches as a shuffled vertical list. On view creation, a coroutine
 * fetches the matches from the injected service through launchRequest, then builds a QuickAdapter
 * whose MatchHolder rows bind each record.
 */
package com.zaldevan.yeyu.newgen.matching

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldevan.yeyu.adapter.QuickAdapter
import com.zaldevan.yeyu.databinding.FragmentCircleBinding
import com.zaldevan.yeyu.databinding.ItemMatchBinding
import com.zaldevan.yeyu.entities.RespMatchList
import com.zaldevan.yeyu.launchRequest
import com.zaldevan.yeyu.services.CircleService
import kotlinx.coroutines.launch
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.x.closestDI
import org.kodein.di.instance

class MatchNearbyFragment : Fragment(), DIAware {
    override val di: DI by closestDI()

    private val circleService: CircleService by instance()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val viewBinding = FragmentCircleBinding.inflate(inflater, container, false)
        // This coroutine follows the fragment's lifecycle rather than its view's, so it is
        // cancelled only when the fragment itself is destroyed.
        lifecycleScope.launch {
            viewBinding.rvCircle.let { list ->
                list.layoutManager = LinearLayoutManager(requireContext())
                launchRequest(this, requireContext(), {
                    circleService.listFriendMatches()
                }) { listFriend ->
                    // Show the matches in random order
                    listFriend?.records?.toMutableList()?.let { circleList ->
                        circleList.shuffle()
                        // If the response or its records are null, no adapter is set and the list
                        // stays empty; toMutableList copies the records first, so shuffling leaves
                        // the response unchanged.
                        list.adapter = QuickAdapter(circleList, null, { parent: ViewGroup, _: Int ->
                            MatchHolder(ItemMatchBinding.inflate(inflater, parent, false), requireActivity())
                        }, { holder: MatchHolder, item: RespMatchList.Record ->
                            holder.bindRecord(item)
                        })
                    }
                }
            }
        }
        // The root is returned at once; the list fills later, when the request completes.
        return viewBinding.root
    }
}
