/*
 * Builds one Retrofit per manager from HttpApiManagerConfig: an OkHttp client with the config's
 * interceptors in list order, one timeout for connect, read and write, and optional retry after
 * connection failures. Converters try the empty-body one before Gson. getService creates each
 * service interface from that Retrofit.
 */
package com.zenvotec.api.core.manager

import com.mj6789.lxkj.http.ServerHost
import com.zenvotec.api.converter.NullOrEmptyConverterFactory
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Holds one Retrofit built from the config; the host goes through ServerHost.
 */
open class HttpApiManager(config: HttpApiManagerConfig) {

    private val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(ServerHost.apply(config.host))
        .client(OkHttpClient.Builder().apply {
            // Application interceptors run once per call; network interceptors run for each
            // request sent on the wire.
            config.interceptors.forEach { addInterceptor(it) }
            config.networkInterceptors.forEach { addNetworkInterceptor(it) }
            // One value for all three: the default 30 gives 30 s each.
            val timeout = config.requestConfig.toLong()
            connectTimeout(timeout, TimeUnit.SECONDS)
            readTimeout(timeout, TimeUnit.SECONDS)
            writeTimeout(timeout, TimeUnit.SECONDS)
            retryOnConnectionFailure(config.isAutoRetry)
        }.build())
        // An empty body becomes null before Gson sees it.
        .addConverterFactory(NullOrEmptyConverterFactory.create())
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    /**
     * Each call asks Retrofit for a new implementation of the interface over the same client.
     */
    fun <T : Any> getService(clazz: Class<T>): T = retrofit.create(clazz)
}
