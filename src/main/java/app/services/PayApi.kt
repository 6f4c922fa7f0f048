/*
 * Declares Retrofit suspend POST calls for payment configuration, bound cards and Alipay money
 * movement. Each reply comes in the RespResult wrapper.
 */
package app.services

import com.zaldevan.yeyu.entities.ReqAlipayRecharge
import com.zaldevan.yeyu.entities.ReqAlipayWithdraw
import com.zaldevan.yeyu.entities.RespKeyValue
import com.zaldevan.yeyu.entities.RespResult
import com.zaldevan.yeyu.entities.RespSandCard

import retrofit2.http.POST

import retrofit2.http.Body

interface PayApi {

    /**
     * Returns a list of RespKeyValue entries for the withdrawal description.
     */
    @POST("/api/config/withdrawDescribe")
    suspend fun getWithdrawDescribe(): RespResult<List<RespKeyValue>>

    /**
     * Posts to an /api/hnapay path but returns RespSandCard elements, the same element type as
     * SandPayApi.listSandCards.
     */
    @POST("/api/hnapay/bindCardList")
    suspend fun getBindCards(): RespResult<List<RespSandCard>>

    /**
     * Recharge and withdraw each return a bare String inside RespResult.
     */
    @POST("/api/pay/alipay")
    suspend fun alipayRecharge(@Body req: ReqAlipayRecharge): RespResult<String>

    @POST("/api/pay/alipayToUser")
    suspend fun alipayWithdraw(@Body req: ReqAlipayWithdraw): RespResult<String>


}
