package com.zaldevan.yeyu.kodein

import android.content.Context
import com.google.gson.Gson
import com.zaldevan.yeyu.data.傻逼腾讯
import client.AmapService
import app.client.ClientHolder
import app.client.ClientOnlyHolder
import client.CountService
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.multiton
import org.kodein.di.singleton
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * DI 服务Module
 *
 */
val serviceModule = DI.Module("") {
    bind<Gson>() with singleton { Gson() }
    // instance() resolves the Gson singleton above, so all converters share one Gson.
    bind<GsonConverterFactory>() with singleton { GsonConverterFactory.create(instance()) }
    bind<CountService>() with multiton { address: String ->
        Retrofit.Builder()
            .baseUrl("http://" + address)
            .client(instance())
            .addConverterFactory(instance())
            .build()
            .create(CountService::class.java)
    }

    bind<ClientOnlyHolder>() with singleton {
        ClientOnlyHolder(instance())
    }
    // With a fixed base URL, one instance serves every caller.
    bind<AmapService>() with singleton {
        Retrofit.Builder()
            .client(instance())
            .baseUrl("https://restapi.amap.com")
            .addConverterFactory(instance())
            .build().create(AmapService::class.java)
    }
    bind<ClientHolder>() with singleton {
        ClientHolder(instance<Context>(), instance())
    }

    bind<傻逼腾讯>() with singleton {
        傻逼腾讯(instance<Context>())
    }
}
