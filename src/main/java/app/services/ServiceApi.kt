/*
 * Declares the Retrofit suspend calls for service combos, discovery, QR decoding, the user
 * agreement, display control, customer reply, group token reset, opinions and help entries. Each
 * call returns a RespResult. Calls that need input send a request object as the body.
 */
package app.services

import com.zaldevan.yeyu.entities.ReqAddOpinion
import com.zaldevan.yeyu.entities.ReqGroupId
import com.zaldevan.yeyu.entities.ReqHelpList
import com.zaldevan.yeyu.entities.ReqOpenCombo
import com.zaldevan.yeyu.entities.ReqPage
import com.zaldevan.yeyu.entities.ReqQRParameter
import com.zaldevan.yeyu.entities.RespAgreement
import com.zaldevan.yeyu.entities.RespCombo
import com.zaldevan.yeyu.entities.RespDiscoverUser
import com.zaldevan.yeyu.entities.RespDisplayControl
import com.zaldevan.yeyu.entities.RespHelpEntry
import com.zaldevan.yeyu.entities.RespOpenCombo
import com.zaldevan.yeyu.entities.RespResult
import com.zaldevan.yeyu.entities.ScanResult

import retrofit2.http.GET
import retrofit2.http.POST

import retrofit2.http.Body

/**
 * Service discovery / misc configuration endpoints.
 */
interface ServiceApi {
    /**
     * Returns the selectable combos as RespCombo, while getOpenServices returns already opened
     * ones as RespOpenCombo, the same type openService returns.
     */
    @POST("/api/service/selectComboList")
    suspend fun getComboList(): RespResult<List<RespCombo>>

    @POST("/api/service/open")
    suspend fun openService(@Body req: ReqOpenCombo): RespResult<RespOpenCombo>

    /**
     * User and group discovery both take ReqPage and both parse into RespDiscoverUser, so group
     * results are read through the same type as user results.
     */
    @POST("/api/service/discoverUser")
    suspend fun discoverUsers(@Body req: ReqPage): RespResult<RespDiscoverUser>

    @POST("/api/service/discoverGroup")
    suspend fun discoverGroups(@Body req: ReqPage): RespResult<RespDiscoverUser>

    /**
     * Posts to an /api/user path although it is declared in this interface, and returns a
     * ScanResult.
     */
    @POST("/api/user/decodingQrcode")
    suspend fun decodeQrCode(@Body req: ReqQRParameter): RespResult<ScanResult>

    /**
     * This is the only endpoint in this interface annotated GET rather than POST.
     */
    @GET("/api/user/agreement")
    suspend fun getAgreement(): RespResult<RespAgreement>

    @POST("/api/service/selectOpenService")
    suspend fun getOpenServices(): RespResult<List<RespOpenCombo>>

    /**
     * Takes no body and returns only a String.
     */
    @POST("/api/tcim/customerReply")
    suspend fun requestCustomerReply(): RespResult<String>

    @POST("/api/config/displayControl")
    suspend fun getDisplayControl(): RespResult<RespDisplayControl>

    /**
     * Takes a ReqGroupId, the same type GroupApi.getGroupInfo uses, and posts to an /api/group
     * path.
     */
    @POST("/api/group/resetToken")
    suspend fun resetGroupToken(@Body req: ReqGroupId): RespResult<String>

    @POST("/api/opinion/add")
    suspend fun addOpinion(@Body req: ReqAddOpinion): RespResult<Boolean>

    /**
     * Returns a list of RespHelpEntry, filtered by the ReqHelpList body.
     */
    @POST("/api/help/list")
    suspend fun getHelpList(@Body req: ReqHelpList): RespResult<List<RespHelpEntry>>
}
