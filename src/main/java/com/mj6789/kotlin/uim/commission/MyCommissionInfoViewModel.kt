/*
 * Forwards the repository's commission summary request, passing this view model, and hands the raw
 * ApiCallback to onResult; the returned Job lets callers cancel the request.
 */
package com.mj6789.kotlin.uim.commission

import androidx.lifecycle.ViewModel
import com.mj6789.kotlin.api.repository.CommissionApiRepository
import com.mj6789.kotlin.data.resp.commission.MyCommissionInfo
import com.zenvotec.api.data.ApiCallback
import kotlinx.coroutines.Job

class MyCommissionInfoViewModel : ViewModel() {

    /**
     * 获取我的佣金信息
     */
    fun getMyCommissionInfo(onResult: (ApiCallback<MyCommissionInfo>) -> Unit): Job {
        return CommissionApiRepository.getMyCommissionInfo(this) {
            onResult(it)
        }
    }
}
