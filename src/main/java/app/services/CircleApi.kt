/*
 * Declares the Retrofit suspend calls for circle posts and their comments. It lists posts for
 * everyone or for one user, adds posts and comments, lists comments, posts a ReqCircleThumbsup to
 * the fabulous update path, and lists friend matches. Each call is a POST. Where there is a
 * request object, it is sent as the body. All but one reply arrive in the RespResult wrapper.
 */
package app.services

import com.zaldevan.yeyu.entities.RespCirclePost
import com.zaldevan.yeyu.entities.RespMatchList
import com.zaldevan.yeyu.entities.RespResult

import app.circle.request.CircleAddRequest
import app.circle.request.CircleCommentListRequest
import app.circle.request.CircleContentRequest
import app.circle.request.CircleListRequest
import app.circle.request.ReqCircleThumbsup
import app.circle.request.ReqListCircleById

import okhttp3.ResponseBody

import retrofit2.http.POST

import retrofit2.http.Body

import unnamed.RespCirclrComment

interface CircleApi {
    /**
     * Returns ResponseBody rather than RespResult, so the usual result wrapper is not there to read.
     */
    @POST("/api/circle-friends/fabulous/update")
    suspend fun updateFabulous(@Body req: ReqCircleThumbsup): ResponseBody
    /**
     * This call and listUserCirclePosts both return RespCirclePost, so one parsing path serves the
     * global feed and a single user's feed.
     */
    @POST("/api/circle-friends/page/list")
    suspend fun listCirclePosts(@Body req: CircleListRequest): RespResult<RespCirclePost>
    @POST("/api/circle-friends/add")
    suspend fun addCirclePost(@Body req: CircleAddRequest): RespResult<String>
    @POST("/api/circle-friends/comment/page/list")
    suspend fun listCircleComments(@Body req: CircleCommentListRequest): RespResult<RespCirclrComment>
    @POST("/api/circle-friends/comment/add")
    suspend fun addCircleComment(@Body req: CircleContentRequest): RespResult<String>
    @POST("/api/circle-friends/user/page/list")
    suspend fun listUserCirclePosts(@Body req: ReqListCircleById): RespResult<RespCirclePost>
    /**
     * Takes no parameters, so the POST goes out with no body. Its path sits under /api/user-friend
     * rather than /api/circle-friends.
     */
    @POST("/api/user-friend/page/list")
    suspend fun listFriendMatches(): RespResult<RespMatchList>
}
