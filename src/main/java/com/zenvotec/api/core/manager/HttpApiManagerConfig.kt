package com.zenvotec.api.core.manager

import okhttp3.Interceptor

/**
 * host: base URL of the services; requestConfig: connect, read and write timeout in seconds;
 * isAutoRetry: retry a request after a connection failure.
 */
data class HttpApiManagerConfig(
    val host: String,
    val interceptors: List<Interceptor> = emptyList(),
    val networkInterceptors: List<Interceptor> = emptyList(),
    val requestConfig: Int = 30,
    val isAutoRetry: Boolean = false
)
