/*
 * Backs an AdapterView of service entries, where each entry is a map holding a "text" label and an
 * "iconId" drawable resource. The companion factory builds a fixed list of eight entries and wraps
 * it in an adapter. getView looks up the map for a position and draws it into a TextView, with the
 * icon above a centred label. A holder kept in the view's tag holds on to that TextView, so
 * recycled views are restyled without being inflated again.
 */
package com.mj6789.lxkj.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.mj6789.kotlin.utils.app.AppUtils
import com.mj6789.kotlin.utils.view.DensityUtils
import com.mj6789.lxkj.R

@Suppress("SpellCheckingInspection")
class MyServiceAdapter(
    private val ctx: Context,
    private val dataSource: List<Map<String, Any>>
) : BaseAdapter() {
    private val inflater by lazy { LayoutInflater.from(ctx) }

    companion object {
        /**
         * Holds the row's TextView; it is stored as the view tag in the inflate branch and read
         * back in the recycle branch.
         */
        class MyServiceViewHolder(var textView: TextView? = null)

        @JvmStatic
        fun getMyServiceAdapter(ctx: Context): MyServiceAdapter {
            val list = mutableListOf<Map<String, Any>>()
            /**
             * The list order is the display order: the first map added shows at position 0, the
             * last ("iconId" bangzhuzhongxincui) at position 7.
             */
            var map = mapOf<String, Any>(
                "text" to "我的优惠券",
                "iconId" to R.drawable.wodeyouhuijuancui
            )
            list.add(map)
            map = mapOf<String, Any>("text" to "地址管理", "iconId" to R.drawable.dizhiguanlicui)
            list.add(map)
            map = mapOf<String, Any>("text" to "我的收藏", "iconId" to R.drawable.shoucangcui)
            list.add(map)
            map = mapOf<String, Any>("text" to "我的分享", "iconId" to R.drawable.ic_for_my_share)
            list.add(map)
            map = mapOf<String, Any>("text" to "邀请好友", "iconId" to R.drawable.yaoqinghaoyoucui)
            list.add(map)
            map = mapOf<String, Any>("text" to "团长中心", "iconId" to R.drawable.tuanzhangzhongxincui)
            list.add(map)
            map = mapOf<String, Any>("text" to "超级团长", "iconId" to R.drawable.chaojituanzhangcui)
            list.add(map)
            map = mapOf<String, Any>("text" to "设置", "iconId" to R.drawable.bangzhuzhongxincui)
            list.add(map)
            return MyServiceAdapter(ctx, list)
        }
    }

    override fun getCount(): Int = this.dataSource.size

    override fun getItem(position: Int): Any = this.dataSource[position]

    /**
     * Ids are just positions, so they are stable only while the fixed list is unchanged.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    @SuppressLint("SetTextI18n")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // getItem returns the map itself, so this cast always holds for lists built by the
        // factory.
        val data = this.getItem(position) as Map<String, Any>
        val view: View
        val holder: MyServiceViewHolder
        if (convertView == null) {
            // The root of simple_list_item_1 is a TextView, which is what makes the cast on the
            // next line valid; with a null parent, no parent layout params are applied.
            view = this.inflater.inflate(android.R.layout.simple_list_item_1, null, false)
            val textView = view as TextView
            holder = MyServiceViewHolder(textView).also {
                textView.tag = it
            }
        } else {
            view = convertView
            // This needs every convertView to have come from this adapter, because only those
            // carry a MyServiceViewHolder tag.
            holder = view.tag as MyServiceViewHolder
        }
        // All styling is reapplied on every call, so a recycled view always shows the text and
        // icon for its new position.
        holder.textView?.apply {
            this.gravity = Gravity.CENTER
            this.text = data["text"].toString()
            this.setPaddingRelative(
                this.paddingStart,
                DensityUtils.getPxDimensionSizeById(ctx, R.dimen.dp_8),
                this.paddingEnd,
                DensityUtils.getPxDimensionSizeById(ctx, R.dimen.dp_8)
            )
            // The dimension is already in pixels, so the unit is PX; using SP here would scale it
            // a second time.
            this.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.getPxDimensionById(ctx, R.dimen.sp_13))
            this.compoundDrawablePadding = DensityUtils.getPxDimensionSizeById(ctx, R.dimen.dp_8)
            // The icon goes in the top slot, above the label, with dp_8 of padding between them.
            this.setCompoundDrawables(
                null,
                AppUtils.getDrawableById(ctx, data["iconId"] as Int),
                null,
                null
            )
        }
        return view
    }
}
