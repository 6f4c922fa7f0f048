/*
 * Uploads one multipart file part through a single suspend POST call.
 */
package app.services

import com.zaldevan.yeyu.entities.RespResult

import retrofit2.http.POST

import retrofit2.Response

import okhttp3.MultipartBody

import retrofit2.http.Multipart
import retrofit2.http.Part

/**
 * 文件上传。
 */
interface FileApi {
    /**
     * Wrapped in Retrofit's Response, so callers must check the HTTP status first, because body()
     * is null when the call fails.
     */
    @Multipart
    @POST("/api/file/upload")
    suspend fun uploadFile(@Part file: MultipartBody.Part): Response<RespResult<String>>
}
