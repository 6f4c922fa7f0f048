package app.services

import com.zaldevan.yeyu.entities.ReqBid
import com.zaldevan.yeyu.entities.ReqGetBill
import com.zaldevan.yeyu.entities.RespBill
import com.zaldevan.yeyu.entities.RespBillDetail

import o00Oo.o00Oo0_2

import retrofit2.http.Body

/**
 * Both calls return their response types bare, not wrapped in RespResult like most other services.
 */
interface BillApi {

    @o00Oo0_2("/api/bill/page")
    suspend fun getBillPage(@Body req: ReqGetBill): RespBill


    @o00Oo0_2("/api/bill/findInfo")
    suspend fun getBillDetail(@Body req: ReqBid): RespBillDetail


}
