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

import o00Oo.OooOOO_2
import o00Oo.o00Oo0_2

import retrofit2.http.Body

/**
 * Service discovery / misc configuration endpoints.
 */
interface ServiceApi {
    /**
     * Items come back as RespCombo here, but getOpenServices and openService use RespOpenCombo.
     */
    @o00Oo0_2("/api/service/selectComboList")
    suspend fun getComboList(): RespResult<List<RespCombo>>

    @o00Oo0_2("/api/service/open")
    suspend fun openService(@Body req: ReqOpenCombo): RespResult<RespOpenCombo>

    /**
     * Both discovery calls page with ReqPage and return RespDiscoverUser, so group results come
     * back in that same shape.
     */
    @o00Oo0_2("/api/service/discoverUser")
    suspend fun discoverUsers(@Body req: ReqPage): RespResult<RespDiscoverUser>

    @o00Oo0_2("/api/service/discoverGroup")
    suspend fun discoverGroups(@Body req: ReqPage): RespResult<RespDiscoverUser>

    @o00Oo0_2("/api/user/decodingQrcode")
    suspend fun decodeQrCode(@Body req: ReqQRParameter): RespResult<ScanResult>

    /**
     * This is the only endpoint in this interface annotated OooOOO_2 rather than o00Oo0_2.
     */
    @OooOOO_2("/api/user/agreement")
    suspend fun getAgreement(): RespResult<RespAgreement>

    @o00Oo0_2("/api/service/selectOpenService")
    suspend fun getOpenServices(): RespResult<List<RespOpenCombo>>

    @o00Oo0_2("/api/tcim/customerReply")
    suspend fun requestCustomerReply(): RespResult<String>

    @o00Oo0_2("/api/config/displayControl")
    suspend fun getDisplayControl(): RespResult<RespDisplayControl>

    /**
     * Takes the same ReqGroupId as GroupApi.getGroupInfo, yet this call lives under the service
     * interface.
     */
    @o00Oo0_2("/api/group/resetToken")
    suspend fun resetGroupToken(@Body req: ReqGroupId): RespResult<String>

    @o00Oo0_2("/api/opinion/add")
    suspend fun addOpinion(@Body req: ReqAddOpinion): RespResult<Boolean>

    @o00Oo0_2("/api/help/list")
    suspend fun getHelpList(@Body req: ReqHelpList): RespResult<List<RespHelpEntry>>
}
