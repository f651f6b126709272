package com.zenvotec.api.service

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface HttpApiService {
    /** Streams the body, so a large file is not held in memory. */
    @Streaming
    @GET
    suspend fun downloadFile(@Url url: String): ResponseBody
}
