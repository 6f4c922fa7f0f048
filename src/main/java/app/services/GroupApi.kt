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

import o00OOO.o0O0O00_2

import o00Oo.o00Oo0_2

import retrofit2.http.Body

interface GroupApi {
    /**
     * Returns a bare o0O0O00_2 rather than RespResult, the same as CircleApi.updateFabulous.
     */
    @o00Oo0_2("/api/push/send")
    suspend fun pushMessage(@Body req: ReqUidList): o0O0O00_2

    /**
     * Fetches a user resource by ReqUid while sitting in the group interface.
     */
    @o00Oo0_2("/api/user/resource")
    suspend fun getUserResource(@Body req: ReqUid): RespResult<RespUser>

    @o00Oo0_2("/api/group/update")
    suspend fun updateGroup(@Body req: ReqGroupInfo): RespResult<Boolean>

    /**
     * Two paths take the same ReqAddGroupMember: /member/add here and /addGroupMember below. Keep
     * them distinct when editing.
     */
    @o00Oo0_2("/api/group/member/add")
    suspend fun addGroupMember(@Body req: ReqAddGroupMember): RespResult<Boolean>

    @o00Oo0_2("/api/group/member/delete")
    suspend fun deleteGroupMember(@Body req: ReqDeleteGroupMember): RespResult<Boolean>

    @o00Oo0_2("/api/group/setRole")
    suspend fun setGroupRole(@Body req: ReqGroupRole): RespResult<Boolean>

    @o00Oo0_2("/api/group/changeGroupOwner")
    suspend fun changeGroupOwner(@Body req: ReqChangeGroupOwner): RespResult<Boolean>

    @o00Oo0_2("/api/user/invitation/info")
    suspend fun getInviteInfo(@Body req: ReqInviteInfo): RespResult<InviteInfo>

    @o00Oo0_2("/api/group/getInfo")
    suspend fun getGroupInfo(@Body req: ReqGroupId): RespResult<RespGroupInfo>

    /**
     * The report status comes back as a Boolean, while addReport below returns an Int.
     */
    @o00Oo0_2("/api/report/getStatus")
    suspend fun getReportStatus(@Body req: ReqReportTarget): RespResult<Boolean>

    @o00Oo0_2("/api/group/addGroupMember")
    suspend fun addMemberToGroup(@Body req: ReqAddGroupMember): RespResult<Boolean>

    @o00Oo0_2("/api/report/add")
    suspend fun addReport(@Body req: ReqAddReport): RespResult<Int>
}
