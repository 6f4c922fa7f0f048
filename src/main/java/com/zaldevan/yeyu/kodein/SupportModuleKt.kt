/*
 * Registers Kodein singletons for Android support services, each built once on first request from
 * a Context bound elsewhere. Default shared preferences feed Settings, which feeds the token
 * interceptor of one shared OkHttpClient that also logs full bodies. A File tagged by
 * cacheFileName sits in the cache directory.
 */
package com.zaldevan.yeyu.kodein

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import app.di.ResponseDecryptInterceptor
import app.di.TokenRequestInterceptor
import com.zaldevan.yeyu.data.Settings
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.singleton

val supportModule = DI.Module("supportModule") {
    bind<SharedPreferences>() with singleton {
        PreferenceManager.getDefaultSharedPreferences(instance<Context>())
    }
    bind<Settings>() with singleton {
        Settings(instance(), instance())
    }
    bind<OkHttpClient>() with singleton {
        val settings = instance<Settings>()
        OkHttpClient.Builder().apply {
            callTimeout(120, TimeUnit.SECONDS)
            connectTimeout(120, TimeUnit.SECONDS)
            readTimeout(120, TimeUnit.SECONDS)
            writeTimeout(120, TimeUnit.SECONDS)
            // As a network interceptor, logging sees requests after the application interceptors
            // below have run, and sees responses before they do.
            networkInterceptors().apply {
                add(instance<HttpLoggingInterceptor>())
            }
            // Requests pass these in add order, token first; responses return through them in
            // reverse.
            interceptors().apply {
                add(TokenRequestInterceptor(settings))
                add(ResponseDecryptInterceptor())
            }
        }.build()
    }
    // Callers must ask with this same tag; an untagged File request will not match.
    bind<File>(cacheFileName) with singleton {
        File(instance<Context>().cacheDir, cacheFileName)
    }
    // Logging
    bind<HttpLoggingInterceptor>() with singleton {
        HttpLoggingInterceptor(SilentHttpLogger).apply {
            level = HttpLoggingInterceptor.Level.BODY
        }
    }
}

val cacheFileName = "okhttp.log"
