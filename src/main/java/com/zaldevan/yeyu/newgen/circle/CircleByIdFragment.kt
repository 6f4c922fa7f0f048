/*
 * Shows one user's circle posts as a paged list and lets the viewer open a post, comment on it or
 * like it. The Pager builds a CircleByUidSource for each load generation, and fetch connects a
 * PagingDataAdapter to that pager's flow for as long as the view lives. Each bound row gets three
 * click handlers that call CircleApi, and a comment triggers refresh once its call returns.
 * Swipe-to-refresh is handed to CircleRefreshListener.
 */
package com.zaldevan.yeyu.newgen.circle

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.circle.request.CircleContentRequest
import app.circle.request.ReqCircleThumbsup
import app.circle.ui.CircleRefreshListener
import app.services.CircleApi
import com.zaldevan.yeyu.databinding.FragmentCircleBinding
import com.zaldevan.yeyu.databinding.ItemCirclePostBinding
import com.zaldevan.yeyu.entities.RespCirclePost
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.x.closestDI
import org.kodein.di.instance

class CircleByIdFragment : Fragment(), DIAware {

    override val di: DI by closestDI()
    /**
     * Resolved lazily through di on first access, so it is first read when a paging source is
     * created or a row handler fires.
     */
    val circleService: CircleApi by instance()
    /**
     * Set in onCreateView; any access before that throws because of lateinit.
     */
    private lateinit var binding: FragmentCircleBinding;
    /**
     * Pager calls this factory again for every refresh or invalidation, so each load generation
     * gets a fresh CircleByUidSource; a source is never reused after it is invalidated. The
     * user whose moments are listed comes in the "uid" argument.
     */
    val flow = Pager(config = PagingConfig(pageSize = 10)){
        // This runs when a load generation starts, not when the fragment is built; it throws if
        // the fragment has no arguments or "uid" is absent.
        CircleByUidSource(circleService, requireArguments().getString("uid")!!)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, data: Bundle?): View? {
        binding = FragmentCircleBinding.inflate(inflater, container, false);
        // fetch reads binding.rvCircle, so it must run after the inflate above.
        fetch();
        binding.swipe.setOnRefreshListener(CircleRefreshListener(this, binding, 0))
        return binding.root;
    }

    fun fetch(){
        val list = binding.rvCircle;
        list.layoutManager = LinearLayoutManager(requireContext());
        val adapter = object : PagingDataAdapter<RespCirclePost.Record, CirclePostHolder>(object: DiffUtil.ItemCallback<RespCirclePost.Record>(){
            // Identity is full equality, so a post whose fields change counts as a different item
            // and is replaced rather than updated in place.
            override fun areItemsTheSame(
                oldItem: RespCirclePost.Record,
                newItem: RespCirclePost.Record
            ) = oldItem == newItem

            override fun areContentsTheSame(
                oldItem: RespCirclePost.Record,
                newItem: RespCirclePost.Record
            ) = oldItem == newItem

        }){
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CirclePostHolder {
                return CirclePostHolder(
                    ItemCirclePostBinding.inflate(
                        LayoutInflater.from(requireContext()),
                        parent,
                        false
                    )
                )
            }

            // The like handler does not reload the list, so a row shows its old like state until
            // the next refresh.
            override fun onBindViewHolder(holder: CirclePostHolder, position: Int) {
                // getItem can return null for a position that is not loaded yet, which is why the
                // handlers below use safe calls.
                val item = getItem(position)
                holder.bind(
                    item,
                    onAvatar = {

                        val intent = Intent(requireContext(), CircleDetailActivity::class.java);
                        intent.putExtra("post", item);
                        requireContext().startActivity(intent);
                    },
                    onComment = {
                        val editText = EditText(requireContext())
                        AlertDialog.Builder(requireContext()).setView(editText).setTitle("评论：")
                            .setPositiveButton(android.R.string.ok) { d, _ ->
                                lifecycleScope.launchWhenCreated {
                                    // When item or its circleId is null, the request carries an
                                    // empty id string.
                                    circleService.addCircleComment(
                                        CircleContentRequest(
                                            item?.circleId?.toString() ?: "",
                                            editText.text.toString()
                                        )
                                    );
                                    // The dialog closes only after the comment call returns; if
                                    // the call throws, the coroutine ends before dismiss and
                                    // refresh.
                                    d.dismiss()
                                    // Invalidates the current source, so the Pager factory builds
                                    // a new one and the new comment can appear.
                                    refresh()
                                }
                            }.setNegativeButton(android.R.string.cancel) { _, _ -> }.show()
                    },
                    onThumb = {
                        lifecycleScope.launch {
                            // -1 takes back an existing like, 1 adds one
                            circleService.updateFabulous(
                                ReqCircleThumbsup(
                                    item?.circleId?.toString() ?: "",
                                    if(item?.isFabulous() == 1) -1 else 1
                                )
                            )
                        }
                    }
                )
            }
        }

        list.adapter = adapter;
        // The view lifecycle scope stops collection when the view is destroyed, even if the
        // fragment itself stays alive.
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops a submitData that is still running once a newer PagingData is
            // emitted, for example after refresh.
            flow.flow.collectLatest {
                adapter.submitData(it)
            }
        }
    }

    fun release() {

    }

}
