/*
 * Retrofit interface for bills: one suspend POST fetches a page of bills from a ReqBill body, the
 * other fetches one bill's details from a ReqBid body.
 */
package app.services

import com.zaldevan.yeyu.entities.ReqBid
import com.zaldevan.yeyu.entities.ReqBill
import com.zaldevan.yeyu.entities.RespBill
import com.zaldevan.yeyu.entities.RespBillDetail

import retrofit2.http.POST

import retrofit2.http.Body

interface BillApi {

    @POST("/api/bill/page")
    suspend fun getBillPage(@Body req: ReqBill): RespBill


    @POST("/api/bill/findInfo")
    suspend fun getBillDetail(@Body req: ReqBid): RespBillDetail


}
