/*
 * Carries a commission balance and the amount being withdrawn, both loosely typed, and exposes
 * each as a string with two decimals.
 */
package com.mj6789.kotlin.data.resp.commission

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import java.math.RoundingMode

data class MyCommissionInfo(
    //余额
    @SerializedName("shareBalance")
    val shareBalance: Any? = null,
    //提现中
    @SerializedName("shareBalanceInProgress")
    val shareBalanceInProgress: Any? = null,
) {
    /**
     * Null or empty becomes "0", giving 0.00; otherwise the toString form is rounded half up, so
     * 12.345 gives 12.35, and a non-numeric value throws NumberFormatException.
     */
    val shareBalanceValue: String
        get() = ((if ((shareBalance?.toString().isNullOrEmpty())) {
            "0";
        } else {
            shareBalance.toString()
        })).toBigDecimal().setScale(2, RoundingMode.HALF_UP).toString()

    val shareBalanceInProgressValue: String
        get() = ((if ((shareBalanceInProgress?.toString().isNullOrEmpty())) {
            "0";
        } else {
            shareBalanceInProgress.toString()
        })).toBigDecimal().setScale(2, RoundingMode.HALF_UP).toString()
}
