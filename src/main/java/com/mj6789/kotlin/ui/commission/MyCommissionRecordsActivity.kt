/*
 * Shows a paged list of commission records, lets the user pick a date range and opens a record's
 * detail screen on tap. Records flow from the view model's records LiveData into the adapter.
 * Paging state lives in the view model: a pull-to-refresh resets its page before fetching, while
 * load-more fetches without a reset. Every fetch stops both refresher indicators and sets the
 * loader container to Empty, Succeed or Failed. Picking a date range only updates the label and
 * the view model's start and end times; it does not fetch by itself.
 */
package com.mj6789.kotlin.ui.commission

import android.os.Bundle
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.telnoto.retail.utils.view.setOnSingleTapListener
import com.mj6789.kotlin.core.route.navigateForward
import com.mj6789.kotlin.core.ui.BaseActivity
import com.mj6789.kotlin.ui.adapter.commission.MyCommissionRecordAdapter
import com.mj6789.kotlin.uim.commission.MyCommissionRecordsViewModel
import com.mj6789.kotlin.utils.view.setSystemBarStyleWithResources
import com.mj6789.kotlin.core.widget.LoaderState
import com.mj6789.lxkj.R
import com.mj6789.lxkj.databinding.ActivityMyCommissionRecordsBinding
import com.mj6789.lxkj.dialogtime.TimeChooseDialogFra
import com.mj6789.lxkj.utils.ToastUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.activity.viewModels

class MyCommissionRecordsActivity : BaseActivity() {

    private val binding by ActivityViewBinding(ActivityMyCommissionRecordsBinding::class.java, this)
    private val recordViewModel by viewModels<MyCommissionRecordsViewModel>()
    /**
     * Built lazily on first use in onCreate; tapping an item opens the detail route with that
     * item's id under "data_id".
     */
    private val recordAdapter by lazy {
        MyCommissionRecordAdapter(this).apply {
            onItemClick = { itemData ->
                navigateForward("/app/my_commission_withdraw/detail") {
                    withString("data_id", itemData.id)
                    withTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSystemBarStyleWithResources(android.R.color.white)
        with(binding) {
            // The observer is registered before autoRefresh below, so the first fetch reaches the
            // adapter; each emission replaces the adapter's whole data source.
            recordViewModel.records.observe(this@MyCommissionRecordsActivity) { newSource ->
                recordAdapter.resetDataSource(newSource)
            }
            toolbar.apply {
                title = ""
                setSupportActionBar(this)
                setNavigationOnClickListener {
                    navigateBackward()
                }
            }
            tvSelectTime.setOnSingleTapListener { onChooseTime() }
            rvRecords.apply {
                layoutManager = LinearLayoutManager(this@MyCommissionRecordsActivity)
                adapter = recordAdapter
            }
            refresher.setOnRefreshListener { onRefreshEvent() }
            refresher.setOnLoadMoreListener { onLoadMoreEvent() }
            // Fires the refresh listener, so the first load goes through onRefreshEvent and starts
            // from a reset page.
            refresher.autoRefresh()
        }
    }

    /** 刷新 */
    private fun onRefreshEvent() {
        recordViewModel.resetPage()
        getRecords()
    }

    /** 加载更多 */
    private fun onLoadMoreEvent() {
        getRecords()
    }

    /** 选择时间 */
    private fun onChooseTime() {
        TimeChooseDialogFra().setOnConfirmClick { startTime, endTime ->
            binding.tvSelectTime.text = "$startTime 至 $endTime "
            recordViewModel.setStartTime(startTime)
            recordViewModel.setEndTime(endTime)
        }.show(supportFragmentManager, "Menu")
    }

    /** 获取分佣记录 */
    private fun getRecords() {
        val binding = this.binding
        recordViewModel.getRecords { isSuccess, message ->
            binding.refresher.finishRefresh()
            binding.refresher.finishLoadMore()
            // 更新状态
            val state = when {
                isSuccess -> {
                    if (!message.isNullOrEmpty()) ToastUtil.show(message)
                    // A successful fetch with a null or empty list shows Empty rather than
                    // Succeed; any message is toasted first.
                    if (recordViewModel.recordsValue.isNullOrEmpty()) LoaderState.Empty else LoaderState.Succeed
                }
                else -> {
                    if (!message.isNullOrEmpty()) ToastUtil.show(message)
                    LoaderState.Failed
                }
            }
            binding.loaderContainer.loaderState = state
        }
    }
}
