/*
 * Shows commission records in a RecyclerView, one row per record with its time, order number and a
 * status label. The adapter keeps its own copy of the records. Callers replace that copy all at
 * once through resetDataSource, which redraws the whole list. Each bound row passes taps to the
 * optional onItemClick callback.
 */
package com.mj6789.kotlin.ui.adapter.commission

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hi.dhl.binding.viewbind.ViewHolderViewBinding
import com.telnoto.retail.utils.view.setOnSingleTapListener
import com.mj6789.kotlin.data.resp.commission.MyCommissionRecordInfo
import com.mj6789.lxkj.databinding.ItemForCommissionRecordBinding

class MyCommissionRecordAdapter(
    ctx: Context,
    source: MutableList<MyCommissionRecordInfo> = mutableListOf(),
) : RecyclerView.Adapter<MyCommissionRecordAdapter.MyCommissionRecordViewHolder>() {

    /**
     * Both the constructor and resetDataSource add elements into this list, so later changes to
     * the caller's list do not reach the adapter.
     */
    private val mDataSource: MutableList<MyCommissionRecordInfo> = mutableListOf()
    private val layoutInflater by lazy { LayoutInflater.from(ctx) }

    init {
        mDataSource.addAll(source)
    }

    var onItemClick: ((MyCommissionRecordInfo) -> Unit)? = null

    fun resetDataSource(dataSource: List<MyCommissionRecordInfo>) {
        mDataSource.run {
            clear()
            addAll(dataSource)
        }
        // The whole list is replaced, so every row is redrawn instead of only the changed ranges.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): MyCommissionRecordViewHolder {
        return MyCommissionRecordViewHolder(
            ItemForCommissionRecordBinding.inflate(
                layoutInflater,
                parent,
                false
            ).root
        )
    }

    override fun onBindViewHolder(holder: MyCommissionRecordViewHolder, position: Int) {
        holder.setItemValue(itemData = mDataSource[holder.adapterPosition])
    }

    override fun getItemCount(): Int = mDataSource.size

    inner class MyCommissionRecordViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val itemBinding by ViewHolderViewBinding(ItemForCommissionRecordBinding::class.java)
        fun setItemValue(itemData: MyCommissionRecordInfo) {
            itemBinding.run {
                tvTitle.text = "返佣到账"
                tvTime.text = itemData.createDate
                tvOrderNo.text = itemData.orderNo
                // Status 1 gets the first label. Any other number, a null status, or text that
                // does not parse as an integer gets the else label.
                tvState.text = when (itemData.status?.toIntOrNull()) {
                    1 -> "在途中"
                    else -> "已到账"
                }
                // The listener is set again on each bind, so its closure holds the record now
                // shown in this row. onItemClick is read at tap time, so setting it after binding
                // still works.
                root.setOnSingleTapListener {
                    onItemClick?.invoke(itemData)
                }
            }
        }

    }

}
