/*
 * Fetches one commission record's detail by dataId and reduces the ApiCallback to a flag, a
 * message and the detail.
 */
package com.mj6789.kotlin.uim.commission

import androidx.lifecycle.ViewModel
import com.mj6789.kotlin.api.repository.CommissionApiRepository
import com.mj6789.kotlin.data.resp.commission.MyCommissionRecordDetailInfo
import com.zenvotec.api.data.ApiCallback
import kotlinx.coroutines.Job

class MyCommissionRecordDetailViewModel : ViewModel() {
    /**
     * 获取我的佣金详细记录信息
     */
    fun getMyCommissionRecordDetailInfo(dataId: String?, onResult: (result: Boolean, tips: String?, myCommissionRecordDetailInfo: MyCommissionRecordDetailInfo?) -> Unit): Job {
        return CommissionApiRepository.getMyCommissionDetailInfo(this, dataId) {
            if (it is ApiCallback.Success) {
                onResult(true, it.message, it.dataResult)
            } else {
                // Any non-Success result yields false, its message and a null detail, so the flag
                // must be checked before using the detail.
                onResult(false, it.message, null)
            }
        }
    }
}
