/*
 * Shows a paged list of commission withdrawal records with pull-to-refresh, load-more and a
 * date-range picker. The view model holds the records LiveData, the paging position and the chosen
 * start and end times. The activity observes the records into the adapter and starts fetches from
 * the refresh and load-more gestures. Each fetch callback closes the refresher indicators, shows
 * any message and sets the loader container to Empty, Succeed or Failed.
 */
package com.mj6789.kotlin.ui.commission

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.telnoto.retail.utils.view.setOnSingleTapListener
import com.mj6789.kotlin.core.ui.BaseActivity
import com.mj6789.kotlin.core.widget.LoaderState
import com.mj6789.kotlin.ui.adapter.commission.MyCommissionWithdrawRecordAdapter
import com.mj6789.kotlin.uim.commission.MyCommissionWithdrawRecordsViewModel
import com.mj6789.kotlin.utils.view.setSystemBarStyleWithResources
import com.mj6789.lxkj.databinding.ActivityMyCommissionWithdrawRecordsBinding
import com.mj6789.lxkj.dialogtime.TimeChooseDialogFra
import com.mj6789.lxkj.utils.ToastUtil

// 提现记录
class MyCommissionWithdrawRecordsActivity : BaseActivity() {

    private val binding by ActivityViewBinding(ActivityMyCommissionWithdrawRecordsBinding::class.java, this)

    internal val recordViewModel by viewModels<MyCommissionWithdrawRecordsViewModel>()

    private val recordAdapter by lazy {
        MyCommissionWithdrawRecordAdapter(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSystemBarStyleWithResources(android.R.color.white)

        // Each emitted list is handed whole to resetDataSource, so this observer never merges
        // pages itself.
        recordViewModel.records.observe(this) {
            recordAdapter.resetDataSource(it)
        }

        binding.apply {
            toolbar.title = ""
            setSupportActionBar(toolbar)
            toolbar.setNavigationOnClickListener {
                navigateBackward()
            }

            tvSelectTime.setOnSingleTapListener { onChooseTime() }

            rvRecords.run {
                layoutManager = LinearLayoutManager(this@MyCommissionWithdrawRecordsActivity)
                adapter = recordAdapter
            }

            refresher.setOnRefreshListener { onRefreshEvent() }
            refresher.setOnLoadMoreListener { onLoadMoreEvent() }
            // The listeners are registered before autoRefresh, so the first automatic refresh
            // reaches onRefreshEvent and loads the initial page.
            refresher.autoRefresh()
        }
    }

    private fun onRefreshEvent() {
        // The page is reset before fetching, so a pull-to-refresh loads the first page instead of
        // continuing from the current one.
        recordViewModel.resetPage()
        getRecords()
    }

    private fun onLoadMoreEvent() {
        // There is no reset here, so the fetch continues from whatever page the view model
        // currently holds.
        getRecords()
    }

    private fun onChooseTime() {
        TimeChooseDialogFra()
                .setOnConfirmClick { start, end ->
                    binding.tvSelectTime.text = "$start 至 $end "
                    // The picked range is stored in the view model alongside the label text shown
                    // to the user.
                    recordViewModel.setStartTime(start)
                    recordViewModel.setEndTime(end)
                }.show(supportFragmentManager, "Menu")
    }

    private fun getRecords() {
        recordViewModel.getRecords { isSucceed, message ->
            binding.refresher.apply {
                // Both indicators are finished on every result, whichever gesture started the
                // request, so neither spinner stays visible.
                finishRefresh()
                finishLoadMore()
            }

            // A non-empty message is shown for successful calls as well as failed ones.
            if (message.isNullOrEmpty().not()) ToastUtil.show(message)

            binding.loaderContainer.loaderState =
                    if (isSucceed) {
                        // Empty is decided from recordsValue as read after the call returns, not
                        // from the callback's arguments.
                        if (recordViewModel.recordsValue.isNullOrEmpty()) {
                            LoaderState.Empty
                        } else {
                            LoaderState.Succeed
                        }
                    } else {
                        LoaderState.Failed
                    }
        }
    }
}
