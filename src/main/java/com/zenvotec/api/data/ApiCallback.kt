package com.zenvotec.api.data

/**
 * Result of one API request: Success with the unwrapped data, or Error with a status code.
 */
sealed class ApiCallback<out T> {
    abstract val message: String?

    class Success<out T>(val code: Int, override val message: String?, val dataResult: T?) : ApiCallback<T>()

    /**
     * Typed ApiCallback<Nothing>, so one Error fits a callback of any T.
     */
    class Error(val statusCode: Int, override val message: String?) : ApiCallback<Nothing>()
}
