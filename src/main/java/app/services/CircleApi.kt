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

import o00OOO.o0O0O00_2

import o00Oo.o00Oo0_2

import retrofit2.http.Body

import unnamed.RespCirclrComment

interface CircleApi {
    /**
     * Returns o0O0O00_2 rather than RespResult, so the usual result wrapper is not there to read.
     */
    @o00Oo0_2("/api/circle-friends/fabulous/update")
    suspend fun updateFabulous(@Body req: ReqCircleThumbsup): o0O0O00_2
    @o00Oo0_2("/api/circle-friends/page/list")
    suspend fun listCirclePosts(@Body req: CircleListRequest): RespResult<RespCirclePost>
    @o00Oo0_2("/api/circle-friends/add")
    suspend fun addCirclePost(@Body req: CircleAddRequest): RespResult<String>
    @o00Oo0_2("/api/circle-friends/comment/page/list")
    suspend fun listCircleComments(@Body req: CircleCommentListRequest): RespResult<RespCirclrComment>
    @o00Oo0_2("/api/circle-friends/comment/add")
    suspend fun addCircleComment(@Body req: CircleContentRequest): RespResult<String>
    /**
     * Yields the same RespCirclePost as listCirclePosts, but the request is narrowed by
     * ReqListCircleById.
     */
    @o00Oo0_2("/api/circle-friends/user/page/list")
    suspend fun listUserCirclePosts(@Body req: ReqListCircleById): RespResult<RespCirclePost>
    /**
     * Takes no request body, so the caller cannot choose the page even though the path names a
     * page list.
     */
    @o00Oo0_2("/api/user-friend/page/list")
    suspend fun listFriendMatches(): RespResult<RespMatchList>
}
