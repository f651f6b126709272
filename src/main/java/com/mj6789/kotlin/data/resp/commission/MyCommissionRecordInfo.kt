/*
 * Holds one Gson-parsed commission record summary, with nullable fields that default to null.
 */
package com.mj6789.kotlin.data.resp.commission

import com.google.gson.annotations.SerializedName

/**
 * The same keys as ShareDealInfo, without the shop, member or description fields.
 */
data class MyCommissionRecordInfo(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("orderNo")
    val orderNo: String? = null,
    //返佣金额
    @SerializedName("amt")
    val amt: Double? = null,
    //返佣率
    @SerializedName("ratio")
    val ratio: Double? = null,
    @SerializedName("status")
    val status: String? = null,
    //返佣时间
    @SerializedName("createDate")
    val createDate: String? = null
)
