/*
 * Declares the Retrofit suspend calls for Sand Pay. They check status, get a signature, recharge
 * by Alipay, H5 or cloud pay, inspect a result, list, delete or authorize cards, and withdraw.
 * Every call is a POST wrapped in RespResult. Most replies carry a String.
 */
package app.services

import com.zaldevan.yeyu.entities.ReqCloudPay
import com.zaldevan.yeyu.entities.ReqSandAlipayRecharge
import com.zaldevan.yeyu.entities.ReqSandCardAuth
import com.zaldevan.yeyu.entities.ReqSandCardDelete
import com.zaldevan.yeyu.entities.ReqSandH5Recharge
import com.zaldevan.yeyu.entities.ReqSandResult
import com.zaldevan.yeyu.entities.ReqSandSignature
import com.zaldevan.yeyu.entities.ReqSandWithdraw
import com.zaldevan.yeyu.entities.RespAlipayType
import com.zaldevan.yeyu.entities.RespResult
import com.zaldevan.yeyu.entities.RespSandAlipay
import com.zaldevan.yeyu.entities.RespSandCard

import retrofit2.http.POST

import retrofit2.http.Body

/**
 * Sand Pay endpoints.
 */
interface SandPayApi {
    /**
     * Takes no body and returns only a String in RespResult.
     */
    @POST("/api/sandPay/check")
    suspend fun checkSandPay(): RespResult<String>

    @POST("/api/sandPay/signature")
    suspend fun getSignature(@Body req: ReqSandSignature): RespResult<String>

    /**
     * The only recharge call here whose reply is a structured RespSandAlipay rather than a String.
     */
    @POST("/api/sandPay/aliPay")
    suspend fun sandAliPayRecharge(@Body req: ReqSandAlipayRecharge): RespResult<RespSandAlipay>

    @POST("/api/sandPay/h5/pay")
    suspend fun sandH5Pay(@Body req: ReqSandH5Recharge): RespResult<String>

    @POST("/api/sandPay/cloud/pay")
    suspend fun cloudPay(@Body req: ReqCloudPay): RespResult<String>

    /**
     * Takes a ReqSandResult and returns a String, the same reply shape as the recharge calls
     * besides sandAliPayRecharge.
     */
    @POST("/api/sandPay/inspect")
    suspend fun inspectSandResult(@Body req: ReqSandResult): RespResult<String>

    /**
     * Returns RespSandCard elements, the same type as PayApi.getBindCards, though it uses a
     * /api/sandPay path.
     */
    @POST("/api/sandPay/card/list")
    suspend fun listSandCards(): RespResult<List<RespSandCard>>

    @POST("/api/sandPay/card/delete")
    suspend fun deleteSandCard(@Body req: ReqSandCardDelete): RespResult<String>

    @POST("/api/sandPay/auth")
    suspend fun authSandCard(@Body req: ReqSandCardAuth): RespResult<String>

    @POST("/api/sandPay/withdraw")
    suspend fun sandWithdraw(@Body req: ReqSandWithdraw): RespResult<String>

    /**
     * Its path sits under /api/pay rather than /api/sandPay, and it returns a RespAlipayType.
     */
    @POST("/api/pay/type")
    suspend fun getPayTypes(): RespResult<RespAlipayType>
}
