/*
 * Shows the detail of one record, looked up by dataId. Opening the screen starts a refresh, and
 * each refresh asks the view model for the record. The result callback stops the refresh indicator
 * and fills in the order number, name, specs, count, amounts, time and picture. It then sets the
 * loader container to Succeed or Failed, and on failure it shows any non-empty message as a toast.
 */
package com.mj6789.kotlin.ui.commission

import android.os.Bundle
import androidx.activity.viewModels
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.mj6789.kotlin.core.route.Router
import com.mj6789.kotlin.core.ui.BaseActivity
import com.mj6789.kotlin.core.widget.LoaderState
import com.mj6789.kotlin.uim.commission.MyCommissionRecordDetailViewModel
import com.mj6789.kotlin.utils.view.setSystemBarStyleWithResources
import com.mj6789.lxkj.databinding.ActivityMyCommissionRecordDetailBinding
import com.mj6789.lxkj.utils.ToastUtil
import kotlinx.coroutines.Job
import java.math.BigDecimal
import java.math.RoundingMode

class MyCommissionRecordDetailActivity : BaseActivity() {
    private val binding by ActivityViewBinding(ActivityMyCommissionRecordDetailBinding::class.java, this)
    private val detailViewModel by viewModels<MyCommissionRecordDetailViewModel>()

    @JvmField
    var dataId: String? = null

    companion object {
        const val KEY_ARG_DATA_ID = "data_id"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSystemBarStyleWithResources(android.R.color.white)
        Router.inject(this)

        binding.toolbar.title = ""
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener {
            navigateBackward()
        }
        // The listener is set before autoRefresh, so the automatic first refresh runs the fetch.
        binding.refresher.apply {
            setOnRefreshListener {
                getMyCommissionRecordDetailInfo()
            }
            setEnableLoadMore(false)
            autoRefresh()
        }
    }

    private fun getMyCommissionRecordDetailInfo(): Job = detailViewModel.getMyCommissionRecordDetailInfo(dataId) { success, msg, data ->
        binding.refresher.apply {
            // Both finish calls run on success and failure alike, so the indicator stops after
            // every response.
            finishRefresh()
            finishLoadMore()
        }
        // The last value of each branch, Succeed or Failed, becomes the loader state.
        binding.loaderContainer.loaderState = if (success) {
            binding.tvOrderNo.text = "订单编号：${data?.orderInfo?.orderNo}"
            binding.tvName.text = data?.orderInfo?.goodsName
            // goodsSpecs holds a JSON string array; for example, ["Red","L"] is shown as "Red，L",
            // joined with a full-width comma.
            binding.tvUnit.text = Gson().fromJson<List<String>>(data?.orderInfo?.goodsSpecs, object : TypeToken<List<String>>() {}.type)?.joinToString("，")
            binding.tvCount.text = "x${data?.orderInfo?.goodsCount}"
            // Amounts pass through their string form into BigDecimal and are rounded half up to
            // two places, so 12.345 shows as 12.35.
            binding.tvCommissionInfo.text = "订单金额：￥${data?.orderInfo?.realAmount?.let {
                BigDecimal(it.toString()).setScale(2, RoundingMode.HALF_UP).toString()
            }}  佣金：￥${data?.shareDeal?.amt?.let { 
                BigDecimal(it.toString()).setScale(2,RoundingMode.HALF_UP).toString()
            }}"
            binding.tvTime.text = "下单时间：${data?.orderInfo?.createDate}"
            Glide.with(this@MyCommissionRecordDetailActivity).load(data?.orderInfo?.image?:"http://").into(binding.imgPic)
            LoaderState.Succeed
        } else {
            if (!msg.isNullOrEmpty())
                ToastUtil.show(msg)
            LoaderState.Failed
        }
    }
}
