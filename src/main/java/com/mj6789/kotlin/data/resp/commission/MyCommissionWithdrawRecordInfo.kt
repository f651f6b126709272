/*
 * Holds one withdrawal record parsed by Gson; every field is nullable and defaults to null.
 */
package com.mj6789.kotlin.data.resp.commission

import com.google.gson.annotations.SerializedName

data class MyCommissionWithdrawRecordInfo(
    @SerializedName("withdrawStatus") val withdrawStatus: String? = null,
    @SerializedName("value") val value: Double? = null,
    @SerializedName("createDate") val createDate: String? = null
)
