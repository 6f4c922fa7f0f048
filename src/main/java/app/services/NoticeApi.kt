package app.services

import com.zaldevan.yeyu.entities.RespNotice
import com.zaldevan.yeyu.entities.RespResult
import com.zaldevan.yeyu.entities.RespVer

import retrofit2.http.GET
import retrofit2.http.POST

/**
 * getNoticeResource carries GET while the other two carry POST. Keep each annotation as
 * it is when editing.
 */
interface NoticeApi {

    /** 查询公告内容 */
    @GET("/api/notice/resource")
    suspend fun getNoticeResource(): RespResult<RespNotice>

    /**
     * 版本号
     */
    @POST("/api/version/find")
    suspend fun findVersion(): RespResult<RespVer>

    /**
     * 播放公告
     */
    @POST("/api/config/streamNotice")
    suspend fun getStreamNotice(): RespResult<String>


}
