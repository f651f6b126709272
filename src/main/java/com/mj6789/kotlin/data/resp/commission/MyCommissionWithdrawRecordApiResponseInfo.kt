/*
 * Holds the commission withdrawal record response parsed by Gson. Its success check accepts either
 * a result tag or a code.
 */
package com.mj6789.kotlin.data.resp.commission

import com.google.gson.annotations.SerializedName
import com.zenvotec.api.data.BasicResponseInfo

data class MyCommissionWithdrawRecordApiResponseInfo(
    @SerializedName("result") var resultTag: String?,
    override var code: Int,
    override var message: String?,
    override var data: Any?,
    var dataList: MutableList<MyCommissionWithdrawRecordInfo>?
) : BasicResponseInfo<Any> {
    /**
     * Succeeds when result parses to integer 0 or code is 200..299; result "abc" with code 500
     * fails.
     */
    override fun isSuccessful(): Boolean = resultTag?.toIntOrNull() == 0 || code in 200..299
}
