/*
 * Declares the Retrofit suspend calls for group administration and related user actions. The group
 * calls update info, add and delete members, set roles, change the owner and fetch group info. The
 * other calls fetch a user's resource or invitation info, check or file reports, and send a push.
 * Every call is a POST. All but pushMessage wrap their reply in RespResult.
 */
package app.services

import com.zaldevan.yeyu.entities.InviteInfo
import com.zaldevan.yeyu.entities.ReqAddGroupMember
import com.zaldevan.yeyu.entities.ReqAddReport
import com.zaldevan.yeyu.entities.ReqChangeGroupOwner
import com.zaldevan.yeyu.entities.ReqDeleteGroupMember
import com.zaldevan.yeyu.entities.ReqGroupId
import com.zaldevan.yeyu.entities.ReqGroupInfo
import com.zaldevan.yeyu.entities.ReqGroupRole
import com.zaldevan.yeyu.entities.ReqInviteInfo
import com.zaldevan.yeyu.entities.ReqReportTarget
import com.zaldevan.yeyu.entities.ReqUid
import com.zaldevan.yeyu.entities.ReqUidList
import com.zaldevan.yeyu.entities.RespGroupInfo
import com.zaldevan.yeyu.entities.RespResult
import com.zaldevan.yeyu.entities.RespUser

import okhttp3.ResponseBody

import retrofit2.http.POST

import retrofit2.http.Body

interface GroupApi {
    /**
     * Returns a bare ResponseBody rather than RespResult, the same as CircleApi.updateFabulous.
     */
    @POST("/api/push/send")
    suspend fun pushMessage(@Body req: ReqUidList): ResponseBody

    /**
     * Lives under /api/user rather than /api/group, and returns a RespUser for the given ReqUid.
     */
    @POST("/api/user/resource")
    suspend fun getUserResource(@Body req: ReqUid): RespResult<RespUser>

    @POST("/api/group/update")
    suspend fun updateGroup(@Body req: ReqGroupInfo): RespResult<Boolean>

    /**
     * This call and addMemberToGroup take the same ReqAddGroupMember body but post to different
     * paths, /api/group/member/add and /api/group/addGroupMember, so choosing one over the other
     * reaches a different endpoint.
     */
    @POST("/api/group/member/add")
    suspend fun addGroupMember(@Body req: ReqAddGroupMember): RespResult<Boolean>

    @POST("/api/group/member/delete")
    suspend fun deleteGroupMember(@Body req: ReqDeleteGroupMember): RespResult<Boolean>

    /**
     * Role changes and owner changes use separate request types and paths, so moving ownership is
     * not done through setGroupRole.
     */
    @POST("/api/group/setRole")
    suspend fun setGroupRole(@Body req: ReqGroupRole): RespResult<Boolean>

    @POST("/api/group/changeGroupOwner")
    suspend fun changeGroupOwner(@Body req: ReqChangeGroupOwner): RespResult<Boolean>

    @POST("/api/user/invitation/info")
    suspend fun getInviteInfo(@Body req: ReqInviteInfo): RespResult<InviteInfo>

    @POST("/api/group/getInfo")
    suspend fun getGroupInfo(@Body req: ReqGroupId): RespResult<RespGroupInfo>

    /**
     * Returns a Boolean for a ReqReportTarget, while addReport returns an Int in its RespResult.
     */
    @POST("/api/report/getStatus")
    suspend fun getReportStatus(@Body req: ReqReportTarget): RespResult<Boolean>

    /**
     * Same body type as addGroupMember, but a different server path.
     */
    @POST("/api/group/addGroupMember")
    suspend fun addMemberToGroup(@Body req: ReqAddGroupMember): RespResult<Boolean>

    @POST("/api/report/add")
    suspend fun addReport(@Body req: ReqAddReport): RespResult<Int>
}
