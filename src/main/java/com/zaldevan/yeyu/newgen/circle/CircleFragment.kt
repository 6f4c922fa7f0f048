/*
 * Shows a paged feed of circle posts in a RecyclerView, with swipe-to-refresh, a tap to open a
 * post, a comment dialog and a like toggle. onCreateView inflates the binding, then setupList
 * wires a PagingDataAdapter to it and collects pager.flow into it for as long as the view lives.
 * Pages are loaded by a CircleSource that the pager builds from circleService and circleType.
 * Comments and likes go through the same CircleApi instance obtained from Kodein, and after a
 * comment is posted the adapter is refreshed, so the pager builds a fresh source.
 */
package com.zaldevan.yeyu.newgen.circle

import android.content.DialogInterface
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
import androidx.recyclerview.widget.RecyclerView
import app.circle.request.CircleContentRequest
import app.circle.request.ReqCircleThumbsup
import app.services.CircleApi
import com.zaldevan.yeyu.databinding.FragmentCircleBinding
import com.zaldevan.yeyu.databinding.ItemCirclePostBinding
import com.zaldevan.yeyu.entities.RespCirclePost
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.kodein.di.DIAware
import org.kodein.di.android.x.closestDI
import org.kodein.di.instance

@Suppress("PropertyName")
open class CircleFragment : Fragment(), DIAware {

	override val di by closestDI()

	/**
	 * Assigned in onCreateView; reading it before then throws
	 * UninitializedPropertyAccessException.
	 */
	lateinit var binding: FragmentCircleBinding

	/** The feed's label for circle-friends/page/list: 0 everything visible, 1 friends. */
	open val circleType: Int = 0

	/**
	 * Resolved lazily, on first access, from the container that closestDI finds.
	 */
	val circleService by instance<CircleApi>()

	/**
	 * The factory runs again on every refresh, giving a new CircleSource each time.
	 * circleType is only read then, after any subclass is constructed.
	 */
	val pager: Pager<Int, RespCirclePost.Record> = Pager(
		PagingConfig(pageSize = 10)
	) { CircleSource(circleService, circleType) }

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		// This must come before setupList(), which reads binding.rvCircle.
		binding = FragmentCircleBinding.inflate(inflater, container, false)

		setupList()

		binding.swipe.setOnRefreshListener {
			// refresh() only invalidates the current source and returns, so the spinner is cleared
			// without waiting for the reload to finish.
			lifecycleScope.launch {
				(binding.rvCircle.adapter as PagingDataAdapter<*, *>).refresh()
				binding.swipe.isRefreshing = false
			}
		}

		return binding.root
	}

	fun setupList() {
		val recyclerView = binding.rvCircle

		recyclerView.layoutManager = LinearLayoutManager(requireContext())
		val callBack = object : DiffUtil.ItemCallback<RespCirclePost.Record>() {
			override fun areItemsTheSame(oldItem: RespCirclePost.Record, newItem: RespCirclePost.Record): Boolean {
				// Whole-record equality serves as identity, so a post whose fields change is
				// treated as one item removed and another inserted, not as an update in place.
				return oldItem == newItem
			}

			override fun areContentsTheSame(oldItem: RespCirclePost.Record, newItem: RespCirclePost.Record): Boolean {
				return oldItem == newItem
			}
		}
		val adapter = object : PagingDataAdapter<RespCirclePost.Record, RecyclerView.ViewHolder>(callBack) {
			override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
				return CirclePostHolder(ItemCirclePostBinding.inflate(LayoutInflater.from(requireContext()), parent, false))
			}

			override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
				// Nullable when the pager supplies placeholders, which is why the callbacks below
				// reach into it with safe calls.
				val item = getItem(position)
				(holder as CirclePostHolder).bind(
					item,
					{
						val context = requireContext()
						val intent = Intent(context, CircleDetailActivity::class.java)
						intent.putExtra("post", item)
						context.startActivity(intent)
					},
					{
						val editText = EditText(requireContext())
						// The OK listener receives this adapter so it can refresh the list once
						// the comment has been sent.
						val dialoger = AlertDialog.Builder(requireContext())
								.setView(editText)
								.setTitle("评论：")
								.setPositiveButton(
									android.R.string.ok,
									CommentActionListener(this@CircleFragment, item, editText, this)
								)
								.setNegativeButton(
									android.R.string.cancel,
									DismissClickListener()
								)
						dialoger.show()
					},
					{ textView ->
						lifecycleScope.launch {
							val id = item?.circleId?.toString() ?: ""
							// A result of 1 marks a post the user has already liked; any other
							// value, or a null item, counts as not liked.
							val isFabulous = item?.isFabulous() == 1
							// -1 withdraws an existing like, 1 adds one
							circleService.updateFabulous(ReqCircleThumbsup(
								id,
								if (isFabulous) -1 else 1
							))
						}
					}
				)
			}
		}
		recyclerView.adapter = adapter

		// Collection is bound to the view's lifecycle, and collectLatest cancels an unfinished
		// submitData when a newer PagingData arrives.
		viewLifecycleOwner.lifecycleScope.launch {
			pager.flow.collectLatest { pagingData ->
				adapter.submitData(pagingData)
			}
		}
	}

	fun release() {

	}

	protected class CommentActionListener(
		private val fragment: CircleFragment,
		private val parentRecord: RespCirclePost.Record?,
		private val editText: EditText,
		private val adapter: PagingDataAdapter<RespCirclePost.Record, RecyclerView.ViewHolder>
	) : DialogInterface.OnClickListener {
		override fun onClick(dialog: DialogInterface, which: Int) {
			// The comment is sent first, and the dialog is dismissed and the list refreshed only
			// after addCircleComment returns. A null record or circleId sends an empty id.
			fragment.lifecycleScope.launch {
				fragment.circleService.addCircleComment(CircleContentRequest(
					parentRecord?.circleId?.toString() ?: "", editText.text.toString()))
				dialog.dismiss()
				adapter.refresh()
			}
		}
	}

	private class DismissClickListener : DialogInterface.OnClickListener {
		/**
		 * Closes the dialog without sending anything.
		 */
		override fun onClick(dialog: DialogInterface, which: Int) {
			dialog.dismiss()
		}
	}
}
