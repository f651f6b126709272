/*
 * Fills MyCommissionWithdrawActivity's amountMoney from the extras of its launch intent.
 */
package com.mj6789.kotlin.ui.commission

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by name
class `MyCommissionWithdrawActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
		serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
		val substitute = target as MyCommissionWithdrawActivity
		// With no extras, or no amount_money string among them, the field keeps its current value.
		substitute.amountMoney = substitute.intent.getExtras().let { if (it == null) substitute.amountMoney else it.getString("amount_money",substitute.amountMoney) }
    }
}
