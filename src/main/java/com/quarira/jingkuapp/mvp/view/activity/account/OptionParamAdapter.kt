/*
 * Adapter that shows OptionParamBean items as selectable text options. Every new row is given the
 * adapter's current width, and each bind sets the option's text and colours from its isSelect
 * flag. Taps are passed out through a single replaceable listener as the row's adapter position.
 * Rows that already exist keep their old width when width changes.
 */
package com.quarira.jingkuapp.mvp.view.activity.account

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quarira.jingkuapp.R
import com.quarira.jingkuapp.base.OnItemClickListener

/**
 * 选项参数的适配器，条目宽度由 width 指定
 */
class OptionParamAdapter(var width : Int) : BaseQuickAdapter<OptionParamBean, BaseViewHolder>(R.layout.item_option) {

    /**
     * The view is inflated with its parent and attachToRoot false so that it gets layout params,
     * which the width then overwrites.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_option, parent, false)
        val layoutParams = view.layoutParams
        layoutParams.width = width
        view.layoutParams = layoutParams
        return BaseViewHolder(view)
    }

    override fun convert(holder: BaseViewHolder, item: OptionParamBean) {
        val itemView = holder.itemView
        // runCatching swallows any exception from the view lookups or colour parsing, so a failure
        // can leave the row partly updated instead of crashing.
        kotlin.runCatching {
            itemView.findViewById<TextView>(R.id.tv_option).setWidth(itemView.width)
            itemView.findViewById<TextView>(R.id.tv_option).text = item.name
            // A selected option gets blue text on a light grey background, and an unselected one
            // gets grey text on white.
            itemView.findViewById<TextView>(R.id.tv_option).setTextColor(Color.parseColor(if (item.isSelect) "#409eff" else "#666666"))
            itemView.findViewById<TextView>(R.id.tv_option).setBackgroundColor(Color.parseColor(if (item.isSelect) "#f5f7fa" else "#ffffff"))
        }

        // The position is read when the tap happens, so it follows later moves. The second
        // argument is always an empty string, and the tap is ignored while no listener is set.
        holder.itemView.setOnClickListener { mOnItemClickListener?.onItemClick(holder.adapterPosition, "") }
    }

    var mOnItemClickListener: OnItemClickListener? = null
    /**
     * Only one listener is held, so a later call replaces the earlier one.
     */
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        mOnItemClickListener = onItemClickListener
    }
}
