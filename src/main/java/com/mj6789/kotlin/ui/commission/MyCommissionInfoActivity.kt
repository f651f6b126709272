/*
 * Shows the user's commission balance and frozen amount, loading them through the view model on
 * create, on pull-to-refresh and on each resume after the first response. The balance text shown
 * on screen is also read back to decide whether withdrawing is allowed. The withdraw screen
 * receives the amount from the last successful load, rounded to two decimals.
 */
package com.mj6789.kotlin.ui.commission

import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.telnoto.retail.utils.view.setOnSingleTapListener
import com.mj6789.kotlin.core.route.navigateForward
import com.mj6789.kotlin.core.ui.BaseActivity
import com.mj6789.kotlin.uim.commission.MyCommissionInfoViewModel
import com.mj6789.lxkj.R
import com.mj6789.lxkj.databinding.ActivityMyCommissionInfoBinding
import com.mj6789.lxkj.utils.ToastUtil
import com.zenvotec.api.data.ApiCallback
import kotlinx.coroutines.Job
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.concurrent.atomic.AtomicBoolean

class MyCommissionInfoActivity : BaseActivity() {

    private val binding by ActivityViewBinding(ActivityMyCommissionInfoBinding::class.java, this)

    private val infoViewModel by viewModels<MyCommissionInfoViewModel>()

    /**
     * Set by the first callback, whether it succeeds or fails. Until then onResume skips
     * reloading, so the resume right after onCreate does not send a second request.
     */
    private val isLoaded = AtomicBoolean(false)

    /**
     * 提现金额
     */
    private val amountMoney: BigDecimal
        get() {
            val amountStr = binding.tvAmountMoney.text.toString()
            // An empty text, or one made only of hyphens, counts as zero. Any other text is parsed
            // as is, so "12.345" becomes 12.345.
            return if (amountStr.replace("-", "").isEmpty()) BigDecimal.ZERO else (BigDecimal(amountStr))
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 设置标题
        binding.toolbar.apply {
            title = ""
            setSupportActionBar(this)
        }
        binding.toolbar.setNavigationOnClickListener {
            navigateBackward()
        }
        binding.rlMyProfitDetail.setOnSingleTapListener {
            navigateForward("/app/my_commission_records")
        }
        binding.rlWithdraw.setOnSingleTapListener {
            navigateForwardWithdrawActivity()
        }
        binding.rlWithdrawRecord.setOnSingleTapListener {
            navigateForward("/app/my_commission_withdraw/records")
        }
        binding.refresher.apply {
            setEnableLoadMore(false)
            setOnRefreshListener {
                getMyCommissionInfo()
            }
        }
        getMyCommissionInfo()
    }

    override fun onResume() {
        if (isLoaded.get()) {
            getMyCommissionInfo()
        }
        super.onResume()
    }

    private fun navigateForwardWithdrawActivity() {
        // compareTo ignores scale, so "0.00" and 0 both count as zero here and show the toast
        // instead of opening the withdraw screen.
        if (amountMoney.compareTo(BigDecimal.ZERO) <= 0) {
            ToastUtil.show("您没有可提现的金额，赶快去分享商品吧")
            return
        }
        navigateForward("/app/my_commission_withdraw") {
            withString(
                "amount_money",
                amountMoney.setScale(2, RoundingMode.HALF_UP).toString()
            )
            withTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }
    }

    private fun getMyCommissionInfo(): Job =
        infoViewModel.getMyCommissionInfo {
            // This is set before the result is checked, so even a failed first load enables
            // reloads on resume. The refresh spinner is stopped for both outcomes.
            isLoaded.set(true)
            binding.refresher.finishRefresh()
            when (it) {
                is ApiCallback.Success -> {
                    // A null result shows "0.00", which amountMoney then reads as zero and so
                    // blocks withdrawing.
                    binding.tvAmountMoney.text = it.dataResult?.shareBalanceValue ?: "0.00"
                    binding.tvFreezeMoney.text = it.dataResult?.shareBalanceInProgressValue ?: "0.00"
                }
                is ApiCallback.Error -> {
                    Toast.makeText(this, it.message ?: "", Toast.LENGTH_SHORT).show()
                }
            }
        }
}
