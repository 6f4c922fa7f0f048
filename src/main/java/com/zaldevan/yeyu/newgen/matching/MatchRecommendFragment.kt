/*
 * Shows friend matches as a list: after inflating the view, a coroutine in the fragment's
 * lifecycleScope fetches matches from the injected CircleService through launchRequest, and on
 * success shuffles the records and gives them to a QuickAdapter that builds and binds one
 * MatchHolder per row.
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
import java.util.Collections
import kotlinx.coroutines.launch
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.x.closestDI
import org.kodein.di.instance
import com.zaldevan.yeyu.services.CircleService

class MatchRecommendFragment : Fragment(), DIAware {
    /**
     * Finds the nearest DI container, which the instance() delegate below uses to supply
     * circleService.
     */
    override val di: DI by closestDI()

    private val circleService: CircleService by instance()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val callViews = FragmentCircleBinding.inflate(inflater, container)
        (lifecycleScope).launch {
            val recyclerView = callViews.rvCircle
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            val context = requireContext()
            // The launched coroutine's own scope is passed in, so the request runs under the
            // fragment's lifecycleScope.
            launchRequest(this,
                context,
                { circleService.listFriendMatches() },
                onSuccess = { result ->
                    if (result != null) {
                        // If the result or its records list is null, no adapter is set and the
                        // list stays empty.
                        val records = result.records
                        if (records != null) {
                            // matches are shown in random order
                            val dataList = records.toMutableList()
                            // Shuffling the mutable copy leaves result.records in its original
                            // order.
                            Collections.shuffle(dataList);
                            recyclerView.adapter = QuickAdapter(
                                dataList, null,
                                { parent: ViewGroup, _ ->
                                    val itemBinding = ItemMatchBinding.inflate(inflater, parent)
                                    // Each row holder gets the hosting activity rather than the
                                    // fragment.
                                    MatchHolder(itemBinding, requireActivity())
                                },
                                { dholder: MatchHolder, record: RespMatchList.Record ->
                                    dholder.bindRecord(record)
                                })
                        }
                    }
                })

        }
        // The root is returned at once, and the list fills in later when the request succeeds.
        return callViews.root
    }

}
