package com.zaldevan.yeyu.newgen.circle

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.circle.request.CircleListRequest
import app.services.CircleApi
import com.zaldevan.yeyu.entities.CirclePost
import com.zaldevan.yeyu.entities.RespCirclePost

/**
 * Pages the moments feed (circle-friends/page/list). label is the feed's circle type:
 * 0 everything the user may see, 1 friends and the user.
 */
class CircleSource(
    private val service: CircleApi,
    private val label: Int
) : PagingSource<Int, CirclePost>() {
    /**
     * Refresh always restarts at page 1, whatever the current scroll position.
     */
    override fun getRefreshKey(state: PagingState<Int, CirclePost>): Int? {
        return 1
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CirclePost> {
        return try {
            val page = params.key ?: 1
            // The server pages by number, so every page has the same size (the first load's
            // larger loadSize would make pages overlap).
            val response: RespCirclePost? = service.listCirclePosts(
                CircleListRequest(page, PAGE_SIZE, label)
            ).data
            val records = response?.records ?: emptyList()
            // Page 1 has no previous key; an empty page or the last page ends paging.
            val pages = response?.pages
            LoadResult.Page(
                data = records,
                prevKey = if (page == 1) null else page - 1,
                nextKey = if (records.isEmpty() || (pages != null && page >= pages)) null else page + 1
            )
        } catch (e: Throwable) {
            LoadResult.Error(e)
        }
    }

    companion object {
        const val PAGE_SIZE = 10
    }
}
