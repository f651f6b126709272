/*
 * Holds a decoded API reply, with Gson filling resultTag, data and message from the result, data
 * and resultNote keys; success is decided from the tag or the code.
 */
package com.mj6789.kotlin.data.resp

import com.google.gson.annotations.SerializedName
import com.zenvotec.api.data.BasicResponseInfo

data class ApiResponseInfo<T>(
    @SerializedName("result")
    var resultTag: String?,
    override var code: Int,
    @SerializedName("data")
    override var data: T?,
    @SerializedName("resultNote")
    override var message: String?
) : BasicResponseInfo<T> {


    override fun isSuccessful(): Boolean {
        // A result string that parses to 0 means success whatever the code is; a null or
        // non-numeric tag falls through to the code range check.
        if (resultTag?.toIntOrNull() == 0) {
            return true
        }
        return if (code in 200..299) {
            true
        } else {
            false
        }
    }

}
