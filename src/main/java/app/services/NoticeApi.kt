package app.services

import com.zaldevan.yeyu.entities.RespNotice
import com.zaldevan.yeyu.entities.RespResult
import com.zaldevan.yeyu.entities.RespVer

import o00Oo.OooOOO_2
import o00Oo.o00Oo0_2

/**
 * getNoticeResource carries OooOOO_2 while the other two carry o00Oo0_2. Keep each annotation as
 * it is when editing.
 */
interface NoticeApi {

    /** 查询公告内容 */
    @OooOOO_2("/api/notice/resource")
    suspend fun getNoticeResource(): RespResult<RespNotice>

    /**
     * 版本号
     */
    @o00Oo0_2("/api/version/find")
    suspend fun findVersion(): RespResult<RespVer>

    /**
     * 播放公告
     */
    @o00Oo0_2("/api/config/streamNotice")
    suspend fun getStreamNotice(): RespResult<String>


}
