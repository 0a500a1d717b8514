/*
 * Binds each QiuBean row of a batch list: it shows zhu and value, switches the selection icon and
 * backgrounds by isSelect and num, and hosts a number picker capped at 99999. The adapter never
 * writes to the bean. Taps on view_select and picker edits go to OnItemClickListener with the
 * adapter position, so the host must update the data and refresh the rows. The view type equals
 * the position, so every row has its own type.
 */
package com.quarira.jingkuapp.adapter

import android.graphics.Color
import android.text.Editable

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quarira.jingkuapp.R
import com.quarira.jingkuapp.mvp.model.bean.BatchBean
import com.quarira.jingkuapp.widget.NumberPickerView
import kotlinx.android.synthetic.main.item_batch_param.view.*

class BatchQiuAdapter : BaseQuickAdapter<BatchBean.DataBean.QiuBean, BaseViewHolder>(R.layout.item_batch_param) {
    // Receives row taps and quantity edits; while null, events are dropped by the safe calls.
    private var listener: OnItemClickListener? = null

    override fun convert(holder: BaseViewHolder, item: BatchBean.DataBean.QiuBean) {
        holder.itemView.apply {
            // runCatching catches any exception thrown while binding, so a failing step leaves the
            // row partly bound instead of crashing the list.
            runCatching {
                tv_zhu.text = item.zhu
                tv_qiu.text = item.value
                iv_select.setImageResource(if (item.isSelect) R.drawable.icon_batch_selected else R.drawable.icon_batch_unselected)
                view_qiu.setBackgroundResource(if (item.isSelect) R.drawable.bg_qiu_selected else R.color.color_batch1)
                // Selected with num above 0 gives bg_zhu_selected, selected with num 0 or below
                // gives bg_zhu_unselected, and unselected gives the color_00ffffff color.
                tv_zhu.setBackgroundResource(
                        if (item.isSelect) {
                            if (item.num > 0) R.drawable.bg_zhu_selected else R.drawable.bg_zhu_unselected
                        } else R.color.color_00ffffff
                )
                // Blue text marks a row that is selected but has no quantity yet: isSelect with
                // num 0 gives #48A0EA, and num 3 gives #4d4d4d.
                tv_zhu.setTextColor(Color.parseColor(if (item.isSelect && item.num <= 0) "#48A0EA" else "#4d4d4d"))
                view_select.setOnClickListener {
                    // adapterPosition is read at click time, so it follows moves made since
                    // binding.
                    listener?.onItemClick(holder.adapterPosition)
                }
                numpicker.setMaxValue(99999)
                // A negative num is shown as 0.
                numpicker.setCurrentNum(if (item.num > 0) item.num else 0)
                numpicker.setOnInputNumberListener(object : NumberPickerView.OnInputNumberListener {
                    override fun afterTextChanged(s: Editable?) {
                        val txt = s!!.toString().trim()
                        // Comparing against num's string skips reports when the text already
                        // matches the bean. With num 5, text "12" reports 12, empty text reports 0
                        // and text "5" reports nothing.
                        if (item.num.toString() != txt) {
                            listener?.onNumChanged(holder.adapterPosition, if (txt.isNotEmpty()) txt.toInt() else 0)
                        }
                    }

                    // Uses the same check as afterTextChanged, so both callbacks report the same
                    // value for the same text.
                    override fun onNumChanged(s: Editable?) {
                        val txt = s!!.toString().trim()
                        if (item.num.toString() != txt) {
                            listener?.onNumChanged(holder.adapterPosition, if (txt.isNotEmpty()) txt.toInt() else 0)
                        }
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }
                })
            }
        }
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    // Returning the position makes each row a distinct view type.
    override fun getDefItemViewType(position: Int): Int {
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    // Events carry only positions; the host looks up the item and changes isSelect or num itself.
    interface OnItemClickListener {
        fun onItemClick(position: Int)

        fun onNumChanged(position: Int, num: Int)
    }
}
