package app.services

import com.zaldevan.yeyu.entities.ReqAlipayRecharge
import com.zaldevan.yeyu.entities.ReqAlipayWithdraw
import com.zaldevan.yeyu.entities.RespKeyValue
import com.zaldevan.yeyu.entities.RespResult
import com.zaldevan.yeyu.entities.RespSandCard

import o00Oo.o00Oo0_2

import retrofit2.http.Body

interface PayApi {

    @o00Oo0_2("/api/config/withdrawDescribe")
    suspend fun getWithdrawDescribe(): RespResult<List<RespKeyValue>>

    /**
     * Sits under the hnapay path but yields RespSandCard, the same item type as
     * SandPayApi.listSandCards.
     */
    @o00Oo0_2("/api/hnapay/bindCardList")
    suspend fun getBindCards(): RespResult<List<RespSandCard>>

    /**
     * Recharge and withdraw both answer with a plain String inside RespResult.
     */
    @o00Oo0_2("/api/pay/alipay")
    suspend fun alipayRecharge(@Body req: ReqAlipayRecharge): RespResult<String>

    @o00Oo0_2("/api/pay/alipayToUser")
    suspend fun alipayWithdraw(@Body req: ReqAlipayWithdraw): RespResult<String>


}
