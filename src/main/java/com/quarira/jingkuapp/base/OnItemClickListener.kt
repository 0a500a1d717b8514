package com.quarira.jingkuapp.base

//单列的点击事件抽取
interface OnItemClickListener {
    /**
     * Single-row click callback.
     */
    fun onItemClick(position:Int,type:String)
}
