package app.services

import com.zaldevan.yeyu.entities.ReqRid
import com.zaldevan.yeyu.entities.ReqSendEnvelop
import com.zaldevan.yeyu.entities.ReqSendTransfer
import com.zaldevan.yeyu.entities.ReqTid
import com.zaldevan.yeyu.entities.RespREGrab
import com.zaldevan.yeyu.entities.RespREGrabLog
import com.zaldevan.yeyu.entities.RespREVerify
import com.zaldevan.yeyu.entities.RespResult
import com.zaldevan.yeyu.entities.RespSendEnvelop
import com.zaldevan.yeyu.entities.RespTransferInfo

import o00Oo.o00Oo0_2

import retrofit2.http.Body

interface EnvelopeApi {
    /**
     * Grab, verify and find all key on ReqRid, and each returns its own response type.
     */
    @o00Oo0_2("/api/package/send")
    suspend fun sendEnvelope(@Body req: ReqSendEnvelop): RespResult<RespSendEnvelop>

    @o00Oo0_2("/api/package/grab")
    suspend fun grabEnvelope(@Body req: ReqRid): RespResult<RespREGrab>

    @o00Oo0_2("/api/package/verify")
    suspend fun verifyEnvelope(@Body req: ReqRid): RespResult<RespREVerify>

    @o00Oo0_2("/api/package/find")
    suspend fun findEnvelope(@Body req: ReqRid): RespResult<RespREGrabLog>

    /**
     * Transfer calls key on ReqTid. Sending returns an Int, accepting returns a Boolean.
     */
    @o00Oo0_2("/api/transfer/send")
    suspend fun sendTransfer(@Body req: ReqSendTransfer): RespResult<Int>

    @o00Oo0_2("/api/transfer/accept")
    suspend fun acceptTransfer(@Body req: ReqTid): RespResult<Boolean>

    @o00Oo0_2("/api/transfer/info")
    suspend fun getTransferInfo(@Body req: ReqTid): RespResult<RespTransferInfo>
}
