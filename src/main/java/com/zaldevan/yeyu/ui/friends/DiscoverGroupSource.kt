/*
 * A paging source that loads group records from discoverGroups one page at a time, keyed by a page
 * number starting at 1. Responses with a code other than 200, and any thrown error, pass the
 * message to onError and end as LoadResult.Error.
 */
package com.zaldevan.yeyu.ui.friends

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zaldevan.yeyu.entities.ReqPage
import com.zaldevan.yeyu.entities.RespDiscoverUser
import app.services.ServiceApi

class DiscoverGroupSource(
        val optionalService: ServiceApi,
        val query: String,
        val onError: ((String?) -> Unit)?
) : PagingSource<Int, RespDiscoverUser.Record>() {

    override fun getRefreshKey(state: PagingState<Int, RespDiscoverUser.Record>): Int? {
        // A refresh always restarts from page 1, whatever the current scroll position.
        return 1
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, RespDiscoverUser.Record> {
        return try {
            val key = params.key ?: 1
            val resp = optionalService.discoverGroups(ReqPage(key, params.loadSize, query))
            if (resp.code == 200) {
                val data = resp.data
                // If data is missing, totalPage is 0, so nextKey is null and paging stops. With
                // key 2 and pages 3, prevKey is 1 and nextKey is 3. With key 3, nextKey is null.
                val totalPage = data?.pages ?: 0
                LoadResult.Page(
                        data = data?.records ?: emptyList<RespDiscoverUser.Record>(),
                        prevKey = if (key == 1) null else key - 1,
                        nextKey = if (key < totalPage) key + 1 else null)
            } else {
                // The server's message becomes the exception message, and the catch block passes
                // it to onError.
                throw Exception(resp.message)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            onError?.let { it(e.message) }
            LoadResult.Error(e)
        }
    }

}
