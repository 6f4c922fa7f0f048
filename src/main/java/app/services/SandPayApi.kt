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

import o00Oo.o00Oo0_2

import retrofit2.http.Body

/**
 * Sand Pay endpoints.
 */
interface SandPayApi {
    /**
     * Takes no body. Every single call here returns a String result, except aliPay and the card
     * list.
     */
    @o00Oo0_2("/api/sandPay/check")
    suspend fun checkSandPay(): RespResult<String>

    @o00Oo0_2("/api/sandPay/signature")
    suspend fun getSignature(@Body req: ReqSandSignature): RespResult<String>

    /**
     * Only this recharge returns the structured RespSandAlipay.
     */
    @o00Oo0_2("/api/sandPay/aliPay")
    suspend fun sandAliPayRecharge(@Body req: ReqSandAlipayRecharge): RespResult<RespSandAlipay>

    @o00Oo0_2("/api/sandPay/h5/pay")
    suspend fun sandH5Pay(@Body req: ReqSandH5Recharge): RespResult<String>

    @o00Oo0_2("/api/sandPay/cloud/pay")
    suspend fun cloudPay(@Body req: ReqCloudPay): RespResult<String>

    @o00Oo0_2("/api/sandPay/inspect")
    suspend fun inspectSandResult(@Body req: ReqSandResult): RespResult<String>

    /**
     * Shares its item type, RespSandCard, with PayApi.getBindCards.
     */
    @o00Oo0_2("/api/sandPay/card/list")
    suspend fun listSandCards(): RespResult<List<RespSandCard>>

    @o00Oo0_2("/api/sandPay/card/delete")
    suspend fun deleteSandCard(@Body req: ReqSandCardDelete): RespResult<String>

    @o00Oo0_2("/api/sandPay/auth")
    suspend fun authSandCard(@Body req: ReqSandCardAuth): RespResult<String>

    @o00Oo0_2("/api/sandPay/withdraw")
    suspend fun sandWithdraw(@Body req: ReqSandWithdraw): RespResult<String>

    /**
     * The path sits under /api/pay, not /api/sandPay, although it is declared here.
     */
    @o00Oo0_2("/api/pay/type")
    suspend fun getPayTypes(): RespResult<RespAlipayType>
}
