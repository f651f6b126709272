/*
 * Submits commission withdrawals through one repository call. Both methods send withdrawType 2 and
 * differ in withdrawChannel (2 or 1) and in which account fields they fill. Each reduces the
 * ApiCallback to a success flag and its message.
 */
package com.mj6789.kotlin.uim.commission

import androidx.lifecycle.ViewModel
import com.mj6789.kotlin.api.repository.CommissionApiRepository
import com.zenvotec.api.data.ApiCallback

class MyCommissionWithdrawViewModel : ViewModel() {

    /**
     * 提现微信钱包
     */
    fun withdrawByWechat(amountMoney: String, wxId: String, onResult: (Boolean, String?) -> Unit) {
        // Only wechatOpenId identifies the account here, and remarks is always empty.
        CommissionApiRepository.commissionWithdraw(
            this,
            withdrawType = 2,
            withdrawChannel = 2,
            amountMoney = amountMoney,
            remarks = "",
            wechatOpenId = wxId
        ) {
            if (it is ApiCallback.Success) {
                onResult(true, it.message)
            } else {
                onResult(false, it.message)
            }
        }
    }

    /**
     * 提现支付宝钱包
     */
    fun withdrawByAlipay(amountMoney: String, aliAccount: String?, aliAccountName: String?, remark: String? = "", onResult: (Boolean, String?) -> Unit) {
        // This sends withdrawType 2 and paymentType 1 with the Alipay account, its name and the
        // remark.
        CommissionApiRepository.commissionWithdraw(
            this,
            withdrawType = 2,
            withdrawChannel = 1,
            amountMoney = amountMoney,
            remarks = remark,
            alipayAccountName = aliAccountName,
            alipayAccount = aliAccount
        ) {
            // Any non-Success result maps to false; the message is passed through in both cases
            // for the caller to show.
            if (it is ApiCallback.Success) {
                onResult(true, it.message)
            } else {
                onResult(false, it.message)
            }
        }
    }
}
