/*
 * Lists spec attribute values through AFinalRecyclerViewAdapter, and BrandViewHolder sets each
 * value's name, text color and background from isSelect. Tapping an unselected value calls
 * onAttrClick with the position it was bound at. Tapping the selected value does nothing. The
 * adapter never changes selection itself, so the listener must update isSelect and re-bind.
 */
package com.quarira.jingkuapp.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup

import com.quarira.jingkuapp.R
import com.quarira.jingkuapp.base.AFinalRecyclerViewAdapter
import com.quarira.jingkuapp.base.BaseRecyclerViewHolder
import com.quarira.jingkuapp.mvp.model.bean.MySpecAttrsBean
import kotlinx.android.synthetic.main.goods_special_attr_value_recycle_item.view.*

/**
 * 商品规格属性适配器
 */
class GoodsSpecialAttrAdapter(ctx: Context) : AFinalRecyclerViewAdapter<MySpecAttrsBean>(ctx) {
    private var listener: OnItemClickListener? = null
    private val TAG = "GoodsSpecialAttrAdapter->"

    override fun onCreateCustomerViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder {
        return BrandViewHolder(mInflater.inflate(R.layout.goods_special_attr_value_recycle_item, parent, false))
    }

    override fun onBindCustomerViewHolder(holder: BaseRecyclerViewHolder, position: Int) {
        val vh = holder as BrandViewHolder
        // The click handler keeps this position, so if the row moves without a new bind, a tap
        // reports the old index.
        vh.setContent(position, getItem(position))
    }

    private inner class BrandViewHolder(view: View) : BaseRecyclerViewHolder(view) {
        fun setContent(position: Int, data: MySpecAttrsBean?) {
            val view = itemView
            // Any exception during binding, such as a null item reaching data!!, is caught, and
            // the rest of the row's setup is skipped.
            runCatching {
                view.tv_attr_value.text = data!!.attrName
                view.tv_attr_value.setTextColor(Color.parseColor(if (data.isSelect) "#3f69a5" else "#333333"))
                // A selected value gets a framed drawable background; an unselected one gets a
                // plain white background color.
                if (data.isSelect) {
                    view.tv_attr_value.setBackgroundResource(R.drawable.shape_bd_fff_3f69a5)
                } else {
                    view.tv_attr_value.setBackgroundColor(Color.parseColor("#ffffff"))
                }
                // 规格项点击事件
                view.setOnClickListener {
                    // Only unselected values fire the callback, so tapping the current choice is a
                    // no-op.
                    if (!data.isSelect) {
                        listener!!.onAttrClick(position)
                    }
                }
            }
        }
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    interface OnItemClickListener {
        fun onAttrClick(position: Int)
    }
}
