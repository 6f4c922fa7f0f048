/*
 * Runs a keyword search over the moments feed. The search button and the keyboard's search action
 * both call search, which trims the input, rejects blanks and launches a coroutine that calls
 * find. find reads feed pages one after another through circleService and keeps the matching
 * records. search then shows or hides the empty notice and puts the hits in a new adapter. Liking
 * a hit toggles the like on the server and reruns the whole search with the same keyword, so the
 * list is rebuilt from fresh pages. Tapping an avatar or comment opens CircleDetailActivity with
 * the record.
 */
package com.zaldevan.yeyu.newgen.circle

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.circle.request.CircleListRequest
import app.circle.request.ReqCircleThumbsup
import app.services.CircleApi
import app.ui.ImageUtils
import com.zaldevan.yeyu.adapter.QuickAdapter
import com.zaldevan.yeyu.databinding.ActivityCircleSearchBinding
import com.zaldevan.yeyu.databinding.ItemCirclePostBinding
import com.zaldevan.yeyu.entities.RespCirclePost
import kotlinx.coroutines.launch
import org.kodein.di.DIAware
import org.kodein.di.android.closestDI
import org.kodein.di.instance

/**
 * Searches the moments the user may see (the square feed, circle-friends/page/list label 0) for
 * posts whose text or author name contains the keyword. The server has no search, so the feed is
 * read page by page (at most MAX_PAGES) and filtered here. A hit opens the post.
 */
class CircleSearchActivity : AppCompatActivity(), DIAware {

    override val di by closestDI()
    /**
     * Resolved from di on first use, so it is first read from inside search, after onCreate has
     * run.
     */
    private val circleService: CircleApi by instance()

    private lateinit var binding: ActivityCircleSearchBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCircleSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.rvCircle.layoutManager = LinearLayoutManager(this)
        binding.btnBack.setOnClickListener { finish() }
        binding.btnSearch.setOnClickListener { search(binding.etKeyword.text?.toString().orEmpty()) }
        // Only the keyboard's search action is consumed by returning true; any other action
        // returns false so the editor handles it as usual.
        binding.etKeyword.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(v.text?.toString().orEmpty())
                true
            } else false
        }
    }

    private fun search(input: String) {
        // Trimming comes before the empty check, so input made only of spaces is refused like
        // empty input.
        val keyword = input.trim()
        if (keyword.isEmpty()) {
            ImageUtils.showToast(this, "请输入搜索内容")
            return
        }
        lifecycleScope.launch {
            // Any failure from find ends here, including the Throwable it throws for a non-200
            // code. Its message is shown in a toast, and the list already on screen is left
            // unchanged.
            val found = runCatching { find(keyword) }.getOrElse {
                ImageUtils.showToast(this@CircleSearchActivity, it.message)
                return@launch
            }
            binding.tvEmpty.visibility = if (found.isEmpty()) View.VISIBLE else View.GONE
            // Each search builds a new adapter that replaces the old list as a whole.
            binding.rvCircle.adapter = QuickAdapter<ItemCirclePostBinding, CirclePostHolder, RespCirclePost.Record>(
                items = found,
                holderFactory = { parent: ViewGroup, _: Int ->
                    CirclePostHolder(ItemCirclePostBinding.inflate(layoutInflater, parent, false))
                },
                binder = { holder, record ->
                    holder.bind(
                        record,
                        onAvatar = { openDetail(record) },
                        onComment = { openDetail(record) },
                        onThumb = {
                            lifecycleScope.launch {
                                // -1 takes back an existing like, 1 adds one
                                runCatching {
                                    circleService.updateFabulous(
                                        ReqCircleThumbsup(
                                            record.circleId?.toString() ?: "",
                                            if (record.isFabulous() == 1) -1 else 1
                                        )
                                    )
                                }.onSuccess {
                                    // After a successful toggle, the search reads up to MAX_PAGES
                                    // pages again, so the like state shown comes from the server.
                                    search(keyword)
                                }.onFailure {
                                    ImageUtils.showToast(this@CircleSearchActivity, it.message)
                                }
                            }
                        }
                    )
                }
            )
        }
    }

    /**
     * Starts at page 1 and keeps the hits in feed order. It stops after MAX_PAGES, on an empty
     * page, or once page reaches the reported page count. A missing count is taken as 0, so the
     * loop ends after page 1. Example: with pages = 3 it reads pages 1, 2 and 3, then stops
     * because 3 >= 3.
     */
    private suspend fun find(keyword: String): List<RespCirclePost.Record> {
        val found = mutableListOf<RespCirclePost.Record>()
        var page = 1
        while (page <= MAX_PAGES) {
            // Label 0 with CircleSource.PAGE_SIZE (10) scans at most 20 × 10 = 200 posts per
            // search.
            val result = circleService.listCirclePosts(CircleListRequest(page, CircleSource.PAGE_SIZE, 0))
            // A non-200 page throws, and any hits already gathered from earlier pages are dropped
            // with it.
            if (result.code != 200) throw Throwable(result.message ?: "搜索失败")
            val records = result.data?.records.orEmpty()
            // Matching ignores case; a null content or nam only fails its own half of the test.
            records.filterTo(found) {
                it.content?.contains(keyword, ignoreCase = true) == true ||
                    it.nam?.contains(keyword, ignoreCase = true) == true
            }
            val pages = result.data?.pages ?: 0
            if (records.isEmpty() || page >= pages) break
            page++
        }
        return found
    }

    private fun openDetail(record: RespCirclePost.Record) {
        startActivity(Intent(this, CircleDetailActivity::class.java).putExtra("post", record))
    }

    companion object {
        /**
         * Upper bound on the number of page requests one search makes.
         */
        const val MAX_PAGES = 20
    }
}
