package com.zenvotec.api.core.exception

/**
 * A failed request: code is an HTTP status or one of the negative HttpConnectionCode values.
 */
class HttpApiErrorException(val code: Int, msg: String?, cause: Throwable? = null) : Exception(msg, cause)
