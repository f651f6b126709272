/*
 * Wraps a commission record reply whose list arrives in dataList, which Gson reads under that
 * field name, while data stays untyped.
 */
package com.mj6789.kotlin.data.resp.commission

import com.google.gson.annotations.SerializedName
import com.zenvotec.api.data.BasicResponseInfo

data class MyCommissionRecordApiResponseInfo(
    @SerializedName("result")
    var resultTag: String?,
    override var code: Int,
    override var message: String?,
    override var data: Any?,
    //列表数据
    var dataList: List<MyCommissionRecordInfo>?
) : BasicResponseInfo<Any> {
    /**
     * Success when result parses to 0, otherwise when code is in 200..299.
     */
    override fun isSuccessful(): Boolean {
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
