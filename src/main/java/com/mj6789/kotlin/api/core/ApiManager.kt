/*
 * Builds and holds a shared HttpApiManager subclass with a fixed host and one network interceptor,
 * and hands out service interfaces through it. On each request the interceptor adds the stored
 * token as a header. On an HTTP 401 reply it also posts a token-invalid event. instance() creates
 * the shared object lazily, while newInstance() builds a separate one.
 */
package com.mj6789.kotlin.api.core

import android.text.TextUtils
import com.mj6789.kotlin.api.service.CommissionApiService
import com.mj6789.kotlin.utils.app.HiLogger
import com.mj6789.lxkj.GlobalBeans
import com.mj6789.lxkj.HcbApp
import com.mj6789.lxkj.biz.EventCenter
import com.mj6789.lxkj.utils.SharePrefUtil
import com.zenvotec.api.core.manager.HttpApiManager
import com.zenvotec.api.core.manager.HttpApiManagerConfig
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor

/**
 * API管理
 * ApiManager 采用 Kotlin 默认参数 做 Config 参数
 * 所以 Java 调用 instance() 获取 ApiManager 单例 或者 newInstance(config) 获取 ApiManager 新实例
 */
class ApiManager private constructor(httpApiManagerConfig: HttpApiManagerConfig) : HttpApiManager(httpApiManagerConfig) {
    companion object {
        private fun getDefaultApiManagerConfig(): HttpApiManagerConfig {
            return HttpApiManagerConfig(
                host = "https://shop.example",
                interceptors = ArrayList<Interceptor>(),
                networkInterceptors = arrayListOf(Interceptor { chain: Interceptor.Chain ->
                    val builder: Request.Builder = chain.request().newBuilder()
                    // The token is read on every request rather than captured once, so a token
                    // saved or cleared after this config is built is still picked up.
                    val token: String = SharePrefUtil.getString(HcbApp.self, "Tokenn", "")
                    // An empty token means no token header is sent at all, rather than an empty
                    // one.
                    if (!TextUtils.isEmpty(token)) {
                        builder.header("token", token)
                    }
                    val proceed = chain.proceed(builder.build())
                    // 401 表示登录失效，通知全局处理
                    if (proceed.code == 401) {
                        GlobalBeans.getSelf().getEventCenter().sendType(EventCenter.EventType.EVT_TOKEN_INVALID)
                    }
                    // The response goes back unchanged in every case, so callers still see the 401
                    // after the event has been sent.
                    proceed
                }),
                requestConfig = 30, isAutoRetry = false
            )
        }

        private var instance: ApiManager? = null

        @JvmStatic
        fun instance(): ApiManager {
            // Double-checked: the outer test skips the lock once the instance exists, and the
            // inner test stops a thread that waited on the lock from building a second one.
            if (instance == null) {
                synchronized(ApiManager::class.java) {
                    if (instance == null) {
                        instance = ApiManager(getDefaultApiManagerConfig())
                    }
                }
            }
            return instance!!
        }

        /**
         * Each call returns a fresh object that is never stored in instance, so instance() and
         * commissionService are unaffected by it.
         */
        @JvmStatic
        fun newInstance(config: HttpApiManagerConfig = getDefaultApiManagerConfig()) = ApiManager(config)

        /**
         * 获取服务实例
         */
        private fun <T : Any> getService(clazz: Class<T>): T {
            // This always resolves through the shared instance, never through one made by
            // newInstance().
            return instance().getService(clazz)
        }

        /**
         * 获取佣金服务
         */
        val commissionService: CommissionApiService get() = getService(CommissionApiService::class.java)

        /**
         * 可以通过重写 Logger 接口的 log(message:String) 方法自定义日志打印内容
         */
        private class HttpDefaultLogger : HttpLoggingInterceptor.Logger {
            private val logger: HiLogger by lazy { HiLogger.newInstance("HTTP[🌐]") }
            override fun log(message: String) {
                logger.info(message)
            }
        }
    }
}
