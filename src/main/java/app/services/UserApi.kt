/*
 * Declares the Retrofit suspend calls for the user's account. They cover login and logout, account
 * deletion, devices, passwords, registration, SMS, profile updates, search, mall orders, face
 * authentication, group creation and friends. Every call is a POST. Each reply comes in RespResult
 * except searchUser, which gets a bare RespSearchUser and is the only call here that sends its own
 * token header. The calls with no parameters send no body.
 */
package app.services

import com.zaldevan.yeyu.entities.OrderListBean
import com.zaldevan.yeyu.entities.ReqAccountExplain
import com.zaldevan.yeyu.entities.ReqBlockEnvelop
import com.zaldevan.yeyu.entities.ReqCertifyId
import com.zaldevan.yeyu.entities.ReqCoinLock
import com.zaldevan.yeyu.entities.ReqDelOrder
import com.zaldevan.yeyu.entities.ReqFriendAdded
import com.zaldevan.yeyu.entities.ReqFriendUpdate
import com.zaldevan.yeyu.entities.ReqId
import com.zaldevan.yeyu.entities.ReqLogin
import com.zaldevan.yeyu.entities.ReqOrders
import com.zaldevan.yeyu.entities.ReqRealAuth
import com.zaldevan.yeyu.entities.ReqRegister
import com.zaldevan.yeyu.entities.ReqResetPass
import com.zaldevan.yeyu.entities.ReqResetPayPass
import com.zaldevan.yeyu.entities.ReqSearchUser
import com.zaldevan.yeyu.entities.ReqSendSMS
import com.zaldevan.yeyu.entities.ReqUid
import com.zaldevan.yeyu.entities.ReqUids
import com.zaldevan.yeyu.entities.ReqUser
import com.zaldevan.yeyu.entities.RespCreateGroup
import com.zaldevan.yeyu.entities.RespCurrentAuthState
import com.zaldevan.yeyu.entities.RespDevice
import com.zaldevan.yeyu.entities.RespResult
import com.zaldevan.yeyu.entities.RespSearchUser
import com.zaldevan.yeyu.entities.RespUser

import retrofit2.http.Header
import retrofit2.http.POST

import retrofit2.http.Body

/**
 * 用户域：登录、注册、资料等。
 */
interface UserApi {
    /**
     * Login returns only a String inside RespResult.
     */
    @POST("/api/user/login")
    suspend fun login(@Body req: ReqLogin): RespResult<String>

    /**
     * Logout, signOff and getCurrentLogin take no body, so nothing in the request names which user
     * they act on.
     */
    @POST("/api/user/logout")
    suspend fun logout(): RespResult<String>

    /**
     * Deletes the signed-in account for good.
     */
    @POST("/api/user/signOff")
    suspend fun signOff(): RespResult<Boolean>

    /**
     * Unlike logout, this takes a ReqUid body and returns a Boolean rather than a String.
     */
    @POST("/api/user/if/logout")
    suspend fun logoutIf(@Body req: ReqUid): RespResult<Boolean>

    @POST("/api/user/currentLogin")
    suspend fun getCurrentLogin(): RespResult<RespUser>

    /**
     * Returns a list of RespDevice. An entry is removed through deleteLoginDevice with a ReqId.
     */
    @POST("/api/user/loginDeviceList")
    suspend fun getLoginDevices(): RespResult<List<RespDevice>>

    /**
     * Returns an Int inside RespResult for the given ReqCoinLock.
     */
    @POST("/api/user/coinLock")
    suspend fun lockCoin(@Body req: ReqCoinLock): RespResult<Int>

    @POST("/api/user/deleteLoginDevice")
    suspend fun deleteLoginDevice(@Body req: ReqId): RespResult<Boolean>

    /**
     * The payment password and the login password are reset through separate request types and
     * paths.
     */
    @POST("/api/user/resetPayPass")
    suspend fun resetPayPass(@Body req: ReqResetPayPass): RespResult<Boolean>

    @POST("/api/user/resetLoginPass")
    suspend fun resetLoginPass(@Body req: ReqResetPass): RespResult<Boolean>

    /**
     * Registration returns an Int inside RespResult, while sendSms returns a Boolean.
     */
    @POST("/api/user/register")
    suspend fun register(@Body req: ReqRegister): RespResult<Int>

    @POST("/api/user/sendSms")
    suspend fun sendSms(@Body req: ReqSendSMS): RespResult<Boolean>

    /**
     * Sends a ReqUser body and returns a String rather than the updated RespUser.
     */
    @POST("/api/user/update")
    suspend fun updateUser(@Body req: ReqUser): RespResult<String>

    /**
     * Here the token is passed by the caller on every call through Header. The reply is a bare
     * RespSearchUser, not a RespResult, so the usual result handling does not apply.
     */
    @POST("/api/user/search")
    suspend fun searchUser(
        @Header(
            "token",
        ) token: String,
        @Body req: ReqSearchUser,
    ): RespSearchUser

    /**
     * Order listing and deletion post to /api/mall paths although they are declared here.
     */
    @POST("/api/mall/order/list")
    suspend fun getOrderList(@Body req: ReqOrders): RespResult<OrderListBean>

    @POST("/api/mall/order/delete")
    suspend fun deleteOrder(@Body req: ReqDelOrder): RespResult<String>

    /**
     * The face-auth token call takes a ReqRealAuth, while the result call takes a ReqCertifyId,
     * and both return a String.
     */
    @POST("/api/userAuth/getFaceAuthToken")
    suspend fun getFaceAuthToken(@Body req: ReqRealAuth): RespResult<String>

    @POST("/api/userAuth/getFaceAuthResult")
    suspend fun getFaceAuthResult(@Body req: ReqCertifyId): RespResult<String>

    /**
     * Returns an Int inside RespResult for the ReqAccountExplain body.
     */
    @POST("/api/accountExplain/add")
    suspend fun addAccountExplain(@Body req: ReqAccountExplain): RespResult<Int>

    @POST("/api/user/currentAuth")
    suspend fun getCurrentAuth(): RespResult<RespCurrentAuthState>

    /**
     * Group creation posts to an /api/group path from this interface, and takes a ReqUids list.
     */
    @POST("/api/group/generate")
    suspend fun generateGroup(@Body req: ReqUids): RespResult<RespCreateGroup>

    /**
     * Takes a ReqBlockEnvelop body and posts to an /api/group path, returning a Boolean.
     */
    @POST("/api/group/setProhibitGrab")
    suspend fun setProhibitGrab(@Body req: ReqBlockEnvelop): RespResult<Boolean>

    /**
     * Adding and updating a friend use separate request types, and each returns a Boolean.
     */
    @POST("/api/user/friend/add")
    suspend fun addFriend(@Body req: ReqFriendAdded): RespResult<Boolean>

    @POST("/api/user/friend/update")
    suspend fun updateFriend(@Body req: ReqFriendUpdate): RespResult<Boolean>
}
