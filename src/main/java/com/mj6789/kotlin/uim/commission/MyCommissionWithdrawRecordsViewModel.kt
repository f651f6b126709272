/*
 * Pages through the user's commission withdrawal records into one LiveData list, using the
 * optional start and end dates stored by the chainable setters. getRecords reads _page both to
 * choose the next page and to decide whether to clear the list. resetPage must run before a new
 * query, so the list is replaced rather than extended.
 */
package com.mj6789.kotlin.uim.commission

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.mj6789.kotlin.api.repository.CommissionApiRepository
import com.mj6789.kotlin.data.resp.commission.MyCommissionWithdrawRecordInfo
import com.zenvotec.api.data.ApiCallback

class MyCommissionWithdrawRecordsViewModel : ViewModel() {

    /**
     * 数据当前页
     */
    private var _page = 0

    /**
     * 查询开始日期
     */
    private var _startTime: String? = null

    /**
     * 查询结束日期
     */
    private var _endTime: String? = null

    /**
     * 我的佣金提现记录
     */
    val records = MutableLiveData<MutableList<MyCommissionWithdrawRecordInfo>>(mutableListOf())

    /**
     * 返回记录数据
     */
    val recordsValue: MutableList<MyCommissionWithdrawRecordInfo>
        get() = records.value!!

    /**
     * 重置当前页
     */
    fun resetPage(): MyCommissionWithdrawRecordsViewModel {
        _page = 0
        return this
    }

    /**
     * 设置查询开始日期
     */
    fun setStartTime(time: String?): MyCommissionWithdrawRecordsViewModel {
        _startTime = time
        return this
    }

    /**
     * 设置查询结束日期
     */
    fun setEndTime(time: String?): MyCommissionWithdrawRecordsViewModel {
        _endTime = time
        return this
    }

    /**
     * 获取我的佣金提现记录
     */
    fun getRecords(onResult: (result: Boolean, tips: String?) -> Unit) {
        // The page number is _page + 1 with a fixed size of 12, so after one non-empty load the
        // next call asks for page 2.
        CommissionApiRepository.getMyCommissionWithdrawRecords(this, _page + 1, 12, _startTime, _endTime) {
            if (it is ApiCallback.Success) {
                if (it.dataResult?.isSuccessful() == true) {
                    var tips: String? = null
                    val dataList = it.dataResult?.dataList?.toMutableList() ?: mutableListOf()
                    // Clearing happens only on a successful first-page response, so a failed
                    // refresh keeps the old rows visible.
                    if (_page == 0) recordsValue.clear()
                    if (dataList.isNotEmpty()) {
                        ++_page
                        recordsValue.addAll(dataList)
                    } else tips = if (_page == 0) "暂无相关数据~" else "没有更多数据啦~"
                    // The list is changed in place; setting it back on records is what notifies
                    // observers.
                    records.value = recordsValue
                    onResult(true, tips)
                    return@getMyCommissionWithdrawRecords
                }
            }
            onResult(false, if (it is ApiCallback.Success) it.dataResult?.message ?: it.message else it.message)
        }
    }
}
