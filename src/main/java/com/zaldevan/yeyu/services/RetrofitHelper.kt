package com.zaldevan.yeyu.services

import kotlinx.serialization.json.Json
import retrofit2.Retrofit

/**
 * Holds the Retrofit instance MyApplication builds and hands out the app.services APIs.
 */
class RetrofitHelper {
    fun <T> getService(c: Class<T>): T = retrofit.create(c)

    companion object {
        lateinit var retrofit: Retrofit

        val json = Json {
            ignoreUnknownKeys = true
            explicitNulls = false
            coerceInputValues = true
        }

        /**
         * The backend's address comes from the setting backend.url (a system property); unset, it
         * is the backend stand-in on this machine.
         */
        val BASE_URL: String get() = System.getProperty("backend.url", "http://127.0.0.1:8080")
        val baseUrl: String get() = BASE_URL
    }
}
