/*
 * Loads commission records page by page into one LiveData list, filtered by optional start and end
 * dates that the chainable setters store before getRecords runs. Page state lives in _page, which
 * resetPage zeroes so that the next load replaces the list.
 */
package com.mj6789.kotlin.uim.commission

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.mj6789.kotlin.api.repository.CommissionApiRepository
import com.mj6789.kotlin.data.resp.commission.MyCommissionRecordInfo
import com.zenvotec.api.data.ApiCallback

class MyCommissionRecordsViewModel : ViewModel() {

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
     * 我的佣金记录
     */
    val records = MutableLiveData<MutableList<MyCommissionRecordInfo>>(mutableListOf())

    /**
     * 返回记录数据
     */
    val recordsValue: MutableList<MyCommissionRecordInfo>
        get() = records.value!!

    /**
     * 重置当前页
     */
    fun resetPage(): MyCommissionRecordsViewModel {
        _page = 0
        return this
    }

    /**
     * 设置查询开始日期
     */
    fun setStartTime(time: String?): MyCommissionRecordsViewModel {
        _startTime = time
        return this
    }

    /**
     * 设置查询结束日期
     */
    fun setEndTime(time: String?): MyCommissionRecordsViewModel {
        _endTime = time
        return this
    }

    /**
     * 获取我的佣金记录
     */
    fun getRecords(onResult: (result: Boolean, tips: String?) -> Unit) {
        // Asks for page _page + 1 of 12 rows: page 1 after resetPage, page 3 after two non-empty
        // loads.
        CommissionApiRepository.getMyCommissionRecords(this, _page + 1, 12, _startTime, _endTime) {
            if (it is ApiCallback.Success) {
                if (it.dataResult?.isSuccessful() == true) {
                    var tips: String? = null
                    val dataList = it.dataResult?.dataList?.toMutableList() ?: mutableListOf()
                    // A first-page response drops the old rows, so a refreshed query never mixes
                    // in earlier results.
                    if (_page == 0) recordsValue.clear()
                    if (dataList.isNotEmpty()) {
                        ++_page
                        recordsValue.addAll(dataList)
                    } else tips = if (_page == 0) "暂无相关数据~" else "没有更多数据啦~"
                    records.value = recordsValue
                    onResult(true, tips)
                    return@getMyCommissionRecords
                }
            }
            // A failure or an unsuccessful body reports false, preferring the body's message over
            // the callback's.
            onResult(false, if (it is ApiCallback.Success) it.dataResult?.message ?: it.message else it.message)
        }
    }
}
