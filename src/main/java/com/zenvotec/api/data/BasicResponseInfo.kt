package com.zenvotec.api.data

/**
 * Envelope of an API response; isSuccessful tells whether data holds a result.
 */
interface BasicResponseInfo<T> {
    val code: Int
    /**
     * Typed nullable, so a successful response may still carry no data.
     */
    val data: T?
    val message: String?

    fun isSuccessful(): Boolean
}
