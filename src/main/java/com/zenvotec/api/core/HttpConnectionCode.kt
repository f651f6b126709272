/*
 * Names the HTTP status codes the client checks, plus negative codes for local failures, such as
 * no network, that cannot collide with real HTTP codes.
 */
package com.zenvotec.api.core

/**
 * 类名 : HttpConnectionCode
 * 功能 : HTTP连接中HTTP状态码
 */
object HttpConnectionCode {

    const val HTTP_OK = 200
    const val HTTP_BAD_REQUEST = 400
    const val HTTP_UNAUTHORIZED = 401
    const val HTTP_NOT_FOUND = 404
    const val HTTP_CLIENT_TIMEOUT = 408
    const val HTTP_INTERNAL_ERROR = 500

    const val UNKNOWN_EXCEPTION = -100000
    const val CANNOT_HANDLE_RESULT = -100001
    const val NETWORK_UNAVAILABLE = -100002
    const val HTTP_UNKNOWN_HOST = -100003

}
