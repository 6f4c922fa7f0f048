/*
 * Pages bill records for one date and optional type from BillApi, asking for 1-based page numbers
 * and linking each page to its neighbours.
 */
package com.zaldevan.yeyu.newgen.ui

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.services.BillApi
import com.zaldevan.yeyu.entities.ReqBill
import com.zaldevan.yeyu.entities.RespBill

class BillSource(private val service:BillApi, private val date:String, private val type: Int? = null) : PagingSource<Int, RespBill.Data.Record>() {
    override fun getRefreshKey(state: PagingState<Int, RespBill.Data.Record>): Int? {
        // Refresh always restarts from page 1, whatever position the list had reached.
        return 1
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, RespBill.Data.Record> {
        return try {
            val currentPage = params.key?:1
            val reqParam = ReqBill(currentPage, params.loadSize, date, type)
            val page = service.getBillPage(reqParam).data
            // Page 1 has no previous key, so paging stops there; page 3 points back to 2.
            val prev = if (currentPage == 1) null else currentPage - 1
            // The last page ends paging; an empty month answers 0 pages.
            val next = if (currentPage >= (page.pages ?: 0)) null else currentPage + 1
            LoadResult.Page(page.records?: listOf(), prev, next)
        } catch (e: Throwable) {
            e.printStackTrace()
            LoadResult.Error(e)
        }
    }
}
