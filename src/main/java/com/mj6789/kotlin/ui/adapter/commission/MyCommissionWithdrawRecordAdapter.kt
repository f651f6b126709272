/*
 * Shows commission withdrawal records in a RecyclerView, each row with a time, an amount rounded
 * to two decimals and a status label. The records are copied into the adapter's own list when it
 * is built. resetDataSource replaces that list all at once and redraws every row. Binding reads
 * the record at the holder's position and passes row taps to the optional onItemClick callback.
 */
package com.mj6789.kotlin.ui.adapter.commission

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hi.dhl.binding.viewbind.ViewHolderViewBinding
import com.telnoto.retail.utils.view.setOnSingleTapListener
import com.mj6789.kotlin.data.resp.commission.MyCommissionWithdrawRecordInfo
import com.mj6789.lxkj.databinding.ItemForMyCommissionWithdrawRecordBinding
import java.math.BigDecimal
import java.math.RoundingMode

class MyCommissionWithdrawRecordAdapter constructor(
    ctx: Context,
    source: MutableList<MyCommissionWithdrawRecordInfo> = mutableListOf(),
) : RecyclerView.Adapter<MyCommissionWithdrawRecordAdapter.MyCommissionWithdrawRecordViewHolder>() {

    /**
     * addAll copies the elements into this list, so changing the caller's list afterwards does not
     * change what is shown until resetDataSource is called again.
     */
    private val mDataSource: MutableList<MyCommissionWithdrawRecordInfo> = mutableListOf()
    private val layoutInflater by lazy { LayoutInflater.from(ctx) }

    init {
        mDataSource.addAll(source)
    }

    var onItemClick: ((MyCommissionWithdrawRecordInfo) -> Unit)? = null

    fun resetDataSource(dataSource: List<MyCommissionWithdrawRecordInfo>) {
        mDataSource.run {
            clear()
            addAll(dataSource)
        }
        // Any row may differ after a reset, so the full-list notification is used.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): MyCommissionWithdrawRecordViewHolder {
        return MyCommissionWithdrawRecordViewHolder(
            ItemForMyCommissionWithdrawRecordBinding.inflate(
                layoutInflater,
                parent,
                false
            ).root
        )
    }

    override fun onBindViewHolder(holder: MyCommissionWithdrawRecordViewHolder, position: Int) {
        holder.setItemValue(itemData = mDataSource[holder.adapterPosition])
    }

    override fun getItemCount(): Int = mDataSource.size

    inner class MyCommissionWithdrawRecordViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        private val itemBinding by ViewHolderViewBinding(ItemForMyCommissionWithdrawRecordBinding::class.java)
        fun setItemValue(itemData: MyCommissionWithdrawRecordInfo) {
            itemBinding.run {
                tvTitle.text = "返佣到账"
                tvTime.text = itemData.createDate
                // The value goes through toString into BigDecimal and is rounded half-up to two
                // places: 12.345 shows as 12.35 and 5 as 5.00. A null value leaves the text null,
                // and text that is not a decimal number makes the BigDecimal constructor throw.
                tvMoney.text = itemData.value?.let {
                    BigDecimal(it.toString()).setScale(2, RoundingMode.HALF_UP).toString()
                }
                // 1 and 2 each have their own label. Any other number, null, or text that is not
                // an integer shows the else label.
                tvState.text = when (itemData.withdrawStatus?.toIntOrNull()) {
                    1 -> "待审核"
                    2 -> "成功"
                    else -> "失败"
                }
                // The listener is rebound on every bind, so a recycled row reports the record it
                // currently shows and not an earlier one.
                root.setOnSingleTapListener {
                    onItemClick?.invoke(itemData)
                }
            }
        }
    }
}
