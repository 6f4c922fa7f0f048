package app.services

import com.zaldevan.yeyu.entities.RespResult

import o00Oo.o00Oo0_2

import o00Oo0oo.o0OOo000

import okhttp3.MultipartBody

import retrofit2.http.Multipart
import retrofit2.http.Part

/**
 * 文件上传。
 */
interface FileApi {
    @Multipart
    @o00Oo0_2("/api/file/upload")
    suspend fun uploadFile(@Part file: MultipartBody.Part): o0OOo000<RespResult<String>>
}
