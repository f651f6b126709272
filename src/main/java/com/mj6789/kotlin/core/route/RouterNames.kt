/*
 * Route path constants to pass as routeName to the navigateForward helpers, all under the /app
 * prefix.
 */
package com.mj6789.kotlin.core.route

@Suppress("MemberVisibilityCanBePrivate")
object RouterNames {

    //我的佣金二级界面

    //我的佣金信息
    const val my_commission_info = "/app/my_commission_info"

    //我的佣金记录
    const val my_commission_records = "/app/my_commission_records"

    //我的提现、申请提现
    const val my_commission_withdraw = "/app/my_commission_withdraw"

    //提现记录
    const val my_commission_withdraw_records = "/app/my_commission_withdraw/records"

    //佣金订单详情
    const val my_commission_order_detail = "/app/my_commission_withdraw/detail"

}
