package com.zaldevan.yeyu.newgen.circle

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zaldevan.yeyu.entities.CirclePost
import com.zaldevan.yeyu.entities.RespCirclePost
import com.zaldevan.yeyu.entities.RespResult
import app.circle.request.ReqListCircleById
import app.services.CircleApi

class CircleByUidSource(
    private val service: CircleApi,
    val uid: String
) : PagingSource<Int, CirclePost>() {
    /**
     * Refresh always restarts at page 1, whatever the current scroll position.
     */
    override fun getRefreshKey(state: PagingState<Int, CirclePost>): Int? {
        return 1
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CirclePost> {
        return try {
            // Start refresh at page 1 if undefined.
            val nextPageNumber = params.key ?: 1
            val response: RespCirclePost? = service.listUserCirclePosts(
                ReqListCircleById(nextPageNumber, CircleSource.PAGE_SIZE, uid)
            ).data
            // Pages start at 1 and all have the same size, so they never overlap. Page 1 has no
            // previous key, and a missing or empty result ends paging. For example, key 3 gives prevKey 2 and nextKey 4.
            LoadResult.Page(
                data = response?.records ?: emptyList(),
                prevKey = if (params.key == 1 || params.key == null) null else params.key!!.minus(1),
                nextKey = if (response == null || response.records.isNullOrEmpty()) null else nextPageNumber + 1
            )
        } catch (e: Throwable) {
            LoadResult.Error(e)
        }
    }
}
