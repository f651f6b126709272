/*
 * Holds the Gson-parsed detail of one commission record, pairing the commission entry (JSON
 * "shareDeal") with the order it came from (JSON "orders"). Every property is nullable and
 * defaults to null, so a key missing from the response leaves null rather than failing, and
 * callers must null-check each value.
 */
package com.mj6789.kotlin.data.resp.commission

import com.google.gson.annotations.SerializedName

/**
 * The "orders" key maps to a single OrderInfo object, not a list.
 */
data class MyCommissionRecordDetailInfo(
    @SerializedName("shareDeal")
    val shareDeal: ShareDealInfo? = null,
    @SerializedName("orders")
    val orderInfo: OrderInfo? = null,
) {

    /**
     * Commission entry for one order. Here shop is a plain ID string, while OrderInfo.shop is a
     * nested ShopInfo object, so the two are parsed differently.
     */
    data class ShareDealInfo(
        @SerializedName("id")
        val id: String? = null,
        @SerializedName("ordersId")
        val ordersId: String? = null,
        @SerializedName("orderNo")
        val orderNo: String? = null,
        //店铺ID
        @SerializedName("shop")
        val shop: String? = null,
        @SerializedName("member")
        val member: String? = null,
        @SerializedName("description")
        val description: String? = null,
        //返佣金额
        @SerializedName("amt")
        val amt: Double? = null,
        //返佣率
        @SerializedName("ratio")
        val ratio: Double? = null,
        @SerializedName("status")
        val status: String? = null,
        //返佣时间
        @SerializedName("createDate")
        val createDate: String? = null,
    )

    /**
     * Order details shown beside the commission. goodsSpecs stays a raw string and is not parsed
     * further.
     */
    data class OrderInfo(
        @SerializedName("id")
        val id: String? = null,
        @SerializedName("orderNo")
        val orderNo: String? = null,
        //商品图
        @SerializedName("image")
        val image: String? = null,
        //商品名称
        @SerializedName("goodsName")
        val goodsName: String? = null,
        //购买金额
        @SerializedName("realAmount")
        val realAmount: Double? = null,
        //购买数量
        @SerializedName("goodsCount")
        val goodsCount: Int? = null,
        //店铺信息
        @SerializedName("shop")
        val shop: ShopInfo? = null,
        @SerializedName("goodsSpecs")
        val goodsSpecs: String? = null,
        @SerializedName("createDate")
        val createDate: String? = null,
        @SerializedName("updateDate")
        val updateDate: String? = null
    )

    /**
     * Only reached through OrderInfo.shop.
     */
    data class ShopInfo(
        @SerializedName("id")
        val id: String? = null,
        @SerializedName("shopNo")
        val shopNo: String? = null,
        @SerializedName("logo")
        val logo: String? = null,
        @SerializedName("name")
        val name: String? = null
    )
}
