/*
 * Lets the user withdraw commission to WeChat or Alipay. Two tab buttons switch a two-page pager.
 * The typed amount is parsed and checked against amountMoney, and submitWithdraw sends the request
 * through the view model for whichever page is current. The WeChat page's auth callback calls
 * submitWithdraw again, so a missing WeChat id leads to authorisation and then a second pass
 * through the same checks. A loading dialog covers each request, and success opens the records
 * screen and finishes this one.
 */
package com.mj6789.kotlin.ui.commission

import android.graphics.Typeface
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.activity.viewModels
import androidx.core.widget.addTextChangedListener
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.android.tu.loadingdialog.LoadingDialog
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.telnoto.retail.utils.view.setOnSingleTapListener
import com.mj6789.kotlin.core.route.Router
import com.mj6789.kotlin.core.route.navigateForwardWithCallback
import com.mj6789.kotlin.core.ui.BaseActivity
import com.mj6789.kotlin.uim.commission.MyCommissionWithdrawViewModel
import com.mj6789.kotlin.utils.view.setSystemBarStyleWithResources
import com.mj6789.lxkj.databinding.ActivityMyCommissionWithdrawBinding
import com.mj6789.lxkj.modeotherfragment.TiXian_WeiXinFragment
import com.mj6789.lxkj.modeotherfragment.TiXian_ZhiFuBaoFragment
import com.mj6789.lxkj.utils.ToastUtil
import java.math.BigDecimal

/**
 * 我的佣金       当前佣金   提现
 */
class MyCommissionWithdrawActivity : BaseActivity() {
    /**
     * Available balance as a string. Both description texts show it, the withdraw-all tap copies
     * it, and submitWithdraw parses it as the upper limit, so it must hold a number by the time a
     * withdrawal is submitted.
     */
    @JvmField
    var amountMoney: String? = null//参数初始化 可以透传参数

    private val binding: ActivityMyCommissionWithdrawBinding by ActivityViewBinding(
        ActivityMyCommissionWithdrawBinding::class.java,
        this
    )
    /**
     * Created on demand by showLoadingDialog and set back to null on dismiss, so each request gets
     * a fresh dialog.
     */
    private var loadingDialog: LoadingDialog? = null
    private val withdrawViewModel: MyCommissionWithdrawViewModel by viewModels()
    /**
     * Both pages are built lazily, or taken from the ones the fragment manager restored, and reused,
     * so the adapter always hands back the same instance per position and the channel code can call
     * into them directly.
     */
    private val wechatFragment: TiXian_WeiXinFragment by lazy {
        // FragmentStateAdapter tags the pages it adds as "f" plus the item id, which is the
        // position here. After recreation the restored WeChat page is therefore found under f0
        // rather than built a second time.
        supportFragmentManager.findFragmentByTag("f0") as? TiXian_WeiXinFragment
            ?: TiXian_WeiXinFragment.newInstance()
    }
    private val alipayFragment: TiXian_ZhiFuBaoFragment by lazy {
        supportFragmentManager.findFragmentByTag("f1") as? TiXian_ZhiFuBaoFragment
            ?: TiXian_ZhiFuBaoFragment.newInstance()
    }

    companion object {
        const val KEY_ARG_AMOUNT_MONEY = "amount_money"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSystemBarStyleWithResources(android.R.color.white)
        // Runs before the description texts below read amountMoney.
        Router.inject(this)


        binding.toolbar.let {
            it.title = ""
            setSupportActionBar(it)//toolbar 代替 actionBar
            it.setNavigationOnClickListener { view ->
                navigateBackward()
            }
        }


        binding.btnChooseWechat.setOnSingleTapListener {
            onChooseWechat()
        }
        binding.btnChooseAlipay.setOnSingleTapListener {
            onChooseAliPay()
        }

        // 微信/支付宝提现页面
        binding.vpContainer.adapter =
            object : FragmentStateAdapter(this as FragmentActivity) {
                override fun getItemCount(): Int {
                    // Reading withdrawFragments here starts its lazy list, which builds or
                    // restores both pages.
                    return withdrawFragments.size
                }

                override fun createFragment(position: Int): Fragment {
                    return withdrawFragments[position]
                }
            }

        //微信登录返回
        wechatFragment.setOnWechatAuthListener {
            // Runs once WeChat authorisation returns, so all the amount checks run again before
            // any request is sent.
            submitWithdraw()
        }
        // 有输入时高亮提现按钮
        binding.etMoney.addTextChangedListener(afterTextChanged = {
            binding.btnWithdraw.isSelected = !it.isNullOrBlank()
        })
        //@formatter:off

        //填入数据
        binding.tvWithdrawDescription.text = "可提现金额 ￥${amountMoney}"

        //提现
        binding.tvDescriptionInfo.text = "可提现金额：￥${amountMoney}"
        // Fills the field with the full balance; the text watcher then selects the withdraw
        // button.
        binding.tvWithdrawAll.setOnSingleTapListener {
            binding.etMoney.setText(amountMoney)
        }

        binding.btnWithdraw.setOnSingleTapListener {
            submitWithdraw()
        }
        //@formatter:on

    }


    /**
     * 提现方式页面
     */
    private val withdrawFragments: MutableList<Fragment> by lazy { mutableListOf(wechatFragment, alipayFragment)}

    /**
     * Moves the pager to page 0 and marks the WeChat button as chosen (tag, selected state, bold)
     * while resetting the Alipay button. onChooseAliPay mirrors this for page 1.
     */
    private fun onChooseWechat(){
        binding.vpContainer.currentItem = 0
        binding.btnChooseWechat.tag = true
        binding.btnChooseWechat.isSelected = true
        binding.btnChooseWechat.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        binding.btnChooseAlipay.tag = false
        binding.btnChooseAlipay.isSelected = false
        binding.btnChooseAlipay.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
    }

    private fun onChooseAliPay(){
        binding.vpContainer.currentItem = 1
        binding.btnChooseWechat.tag = false
        binding.btnChooseWechat.isSelected = false
        binding.btnChooseWechat.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        binding.btnChooseAlipay.tag = true
        binding.btnChooseAlipay.isSelected = true
        binding.btnChooseAlipay.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
    }

    /**
     * 获取需要提现的金额
     */
    private val withdrawMoney: BigDecimal
        get() = binding.etMoney.text.toString().trim().trimEnd('.').let { if(it.isEmpty())  BigDecimal.ZERO else BigDecimal(it) }

    /**
     * Reuses the current dialog if there is one and shows it only when it is not already showing.
     */
    private fun showLoadingDialog(){
        if(loadingDialog == null)
            loadingDialog = LoadingDialog(this)
        if(loadingDialog?.isShowing != true)
            loadingDialog?.show()
    }

    private fun dismissLoadingDialog(){
        loadingDialog?.let {
            if(it.isShowing)
                it.dismiss()
            loadingDialog = null
        }
    }

    /**
     * 提交
     */
    private fun submitWithdraw(){
        // withdrawMoney re-parses the field on every access: "12." loses its trailing dot and
        // becomes 12, and a blank field becomes zero. The checks run in order (empty, below 1,
        // above the balance) and stop at the first failure; for example, 0.5 fails the second.
        if(withdrawMoney == BigDecimal.ZERO) {
            ToastUtil.show("请输入提现金额")
            return
        }
        if(withdrawMoney < BigDecimal.ONE) {
            ToastUtil.show("提现金额不能小于1元")
            return
        }
        // amountMoney goes through the same BigDecimal parsing, so an available 100.00 allows
        // exactly 100.
        if(withdrawMoney > BigDecimal(amountMoney!!)) {
            ToastUtil.show("提现金额不能大于可提现金额")
            return
        }
        //提现
        if(binding.vpContainer.currentItem == 0) {
            //微信提现
            wechatFragment.weiXinId?.let {
                // A null or empty WeChat id sends the user to authorisation instead; the listener
                // set in onCreate then calls submitWithdraw again.
                if(it.isNotEmpty())
                    withdrawByWechat(it)
                else
                    wechatFragment.clickWechatAuth()
            } ?: wechatFragment.clickWechatAuth()
        }else{
            //支付宝提现
            if(alipayFragment.isAliasAccountEnabled()) {
                // zhiFuBaoInfo is split on commas. Two parts mean name then account, and a third
                // part is a remark, as in name,account,note. With any other count, the first part
                // is read as a code: 3 reports a missing name, 4 a missing account, and other
                // codes show nothing.
                alipayFragment.zhiFuBaoInfo.split(",")?.let {
                    when(it.size){
                        2 -> withdrawByAlipay(it[1],it[0])
                        3 -> withdrawByAlipay(it[1],it[0],it[2])
                        else -> when(it[0].toIntOrNull()){
                            3 -> ToastUtil.show("姓名不能为空")
                            4 -> ToastUtil.show("支付宝账号不能为空")
                        }
                    }
                }
            }else
                ToastUtil.show("请输入提现信息")
        }
    }

    /**
     * 微信提现
     */
    private fun withdrawByWechat(wxId: String){
        //显示progress
        showLoadingDialog()
        // The amount is read from the field again here. The callback hides the dialog first. On
        // success it opens the records route and finishes this screen once that route arrives; on
        // failure it shows the returned message or a default one.
        withdrawViewModel.withdrawByWechat(withdrawMoney.toString(),wxId){ isSuccess,message ->
            dismissLoadingDialog()
            if(isSuccess) {
                ToastUtil.show("提现申请已经提交")
                //跳转到提现申请记录
                navigateForwardWithCallback("/app/my_commission_withdraw/records", onArrival = { finish() })
            }else
                ToastUtil.show(if(message.isNullOrEmpty()) "提现申请提交失败，请重试" else message)
        }
    }

    /**
     * 支付宝提现
     */
    private fun withdrawByAlipay(aliAccount: String,aliAccountName: String, remark: String = ""){
        //显示progress
        showLoadingDialog()
        // Same flow as withdrawByWechat; the remark stays empty when zhiFuBaoInfo had only two
        // parts.
        withdrawViewModel.withdrawByAlipay(withdrawMoney.toString(),aliAccount,aliAccountName,remark){ isSuccess,message ->
            dismissLoadingDialog()
            if(isSuccess) {
                ToastUtil.show("提现申请已经提交")
                //跳转到提现申请记录
                navigateForwardWithCallback("/app/my_commission_withdraw/records", onArrival = { finish() })
            }else
                ToastUtil.show(if(message.isNullOrEmpty()) "提现申请提交失败，请重试" else message)
        }
    }
}
