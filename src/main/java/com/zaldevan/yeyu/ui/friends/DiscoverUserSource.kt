/*
 * Pages through discovered users that match a keyword, fetching them from the service with page
 * numbers that start at 1. Each load asks for one page and turns the page count in the response
 * into next and previous keys. Any failure is printed, passed to the optional callback and
 * returned as an error result.
 */
package com.zaldevan.yeyu.ui.friends

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.services.ServiceApi
import com.zaldevan.yeyu.entities.ReqPage
import com.zaldevan.yeyu.entities.RespDiscoverUser
import com.zaldevan.yeyu.entities.RespResult

class DiscoverUserSource(
    val optionalService: ServiceApi,
    val keyword: String,
    val errorCallback: ((message: String?) -> Unit)?
) : androidx.paging.PagingSource<Int, RespDiscoverUser.Record>(
) {

    override fun getRefreshKey(state: PagingState<Int, RespDiscoverUser.Record>): Int? {
        // A refresh always restarts at page 1, whatever position the list has reached.
        return 1
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, RespDiscoverUser.Record> {

        return try {
            // A null key only occurs on the first load, so paging starts at page 1.
            val currentPage: Int = params.key?: 1
            val resp = optionalService.discoverUsers(ReqPage(currentPage, params.loadSize, keyword))
            if (resp.code == 200) {
                val resList = resp.data as RespDiscoverUser?
                val maxPage = resList?.pages ?: 0
                // With pages = 3, loading page 3 gives no next key; a missing body gives pages 0,
                // so there is no next page either.
                val next = if(currentPage<maxPage) currentPage + 1 else null
                val prev =if(currentPage == 1) null else currentPage-1
                return LoadResult.Page(
                    data = resList?.records ?: emptyList(), nextKey = next, prevKey = prev
                )
            } else {
                // A non-200 code is thrown so the catch below treats it like any other failure.
                throw Exception(resp.message)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            errorCallback?.invoke(e.message)
            LoadResult.Error(e)
        }
    }
}
