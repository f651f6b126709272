/*
 * Makes Retrofit yield null for empty responses, passing any other body to the next converter
 * registered for the type.
 */
package com.zenvotec.api.converter

import java.lang.reflect.Type

import okhttp3.ResponseBody

import retrofit2.Converter
import retrofit2.Retrofit

/**
 * 类名 : NullOrEmptyConverterFactory
 * 功能 : 当响应返回值为空时转换器
 */
class NullOrEmptyConverterFactory : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type?,
        annotations: Array<out Annotation>?,
        retrofit: Retrofit?
    ): Converter<ResponseBody, *>? {
        // Passing this skips the factory itself when looking up the delegate.
        val delegate: Converter<ResponseBody, *>? =
            retrofit?.nextResponseBodyConverter<ResponseBody>(
                this,
                type!!,
                annotations!!
            )
        // Only a length of exactly 0 gives null; a body of unknown length (-1) still goes to the
        // delegate.
        return Converter { body ->
            if (body.contentLength() != 0L)
                delegate?.convert(body)
            else null
        }
    }

    companion object {
        @JvmStatic
        fun create() = NullOrEmptyConverterFactory()
    }

}
