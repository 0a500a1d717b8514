/*
 * Binds each DataBean as a selectable zhu tab, with a selection marker and blue text when isSelect
 * and a count badge shown only for a positive num. A tap sends the adapter position to
 * OnItemClickListener. The adapter never changes isSelect, so the host must update the data and
 * refresh.
 */
package com.quarira.jingkuapp.adapter

import android.graphics.Color
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quarira.jingkuapp.R
import com.quarira.jingkuapp.mvp.model.bean.BatchBean
import kotlinx.android.synthetic.main.item_zhu_batch.view.*

class BatchZhuAdapter : BaseQuickAdapter<BatchBean.DataBean, BaseViewHolder>(R.layout.item_zhu_batch) {
    private var listener: OnItemClickListener? = null

    override fun convert(holder: BaseViewHolder, item: BatchBean.DataBean) {
        holder.itemView.apply {
            runCatching {
                view_select.visibility = if (item.isSelect) View.VISIBLE else View.GONE
                tv_zhu.setText(item.value)
                tv_num.visibility = if(item.num<=0) View.GONE else View.VISIBLE
                // The badge is capped: num 150 shows "99+" and num 7 shows "7". For num 0 the text
                // is still set, but the badge stays hidden.
                tv_num.setText(if(item.num>99) "99+" else item.num.toString())
                tv_zhu.setTextColor(Color.parseColor(if (item.isSelect) "#48A0EA" else "#1a1a1a"))
                holder.itemView.setOnClickListener {
                    listener?.onItemClick(holder.adapterPosition)
                }
            }
        }
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    // Item ids are the positions themselves.
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }
}
