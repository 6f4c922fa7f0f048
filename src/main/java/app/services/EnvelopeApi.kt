/*
 * Declares the Retrofit suspend calls for red envelopes and transfers. An envelope is sent with
 * ReqSendEnvelop, then grabbed, verified or looked up through a ReqRid. A transfer is sent with
 * ReqSendTransfer, then accepted or queried through a ReqTid. Every call is a POST that returns a
 * RespResult.
 */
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

import retrofit2.http.POST

import retrofit2.http.Body

interface EnvelopeApi {
    @POST("/api/package/send")
    suspend fun sendEnvelope(@Body req: ReqSendEnvelop): RespResult<RespSendEnvelop>

    /**
     * Grab, verify and find all take the same ReqRid type, so one request object can drive all
     * three calls.
     */
    @POST("/api/package/grab")
    suspend fun grabEnvelope(@Body req: ReqRid): RespResult<RespREGrab>

    @POST("/api/package/verify")
    suspend fun verifyEnvelope(@Body req: ReqRid): RespResult<RespREVerify>

    @POST("/api/package/find")
    suspend fun findEnvelope(@Body req: ReqRid): RespResult<RespREGrabLog>

    /**
     * Returns an Int inside RespResult, while acceptTransfer returns a Boolean and getTransferInfo
     * returns a full RespTransferInfo.
     */
    @POST("/api/transfer/send")
    suspend fun sendTransfer(@Body req: ReqSendTransfer): RespResult<Int>

    @POST("/api/transfer/accept")
    suspend fun acceptTransfer(@Body req: ReqTid): RespResult<Boolean>

    @POST("/api/transfer/info")
    suspend fun getTransferInfo(@Body req: ReqTid): RespResult<RespTransferInfo>
}
