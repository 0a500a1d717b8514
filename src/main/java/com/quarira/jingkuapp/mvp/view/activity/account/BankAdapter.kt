/*
 * Binds BankItemBean entries to rows that show the bank name. Row taps are reported by position to
 * a single OnItemClickListener, which the search screen uses to return the chosen bank.
 */
package com.quarira.jingkuapp.mvp.view.activity.account

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.quarira.jingkuapp.R
import com.quarira.jingkuapp.base.AFinalRecyclerViewAdapter
import com.quarira.jingkuapp.base.BaseRecyclerViewHolder

class BankAdapter(ctx: Context) : AFinalRecyclerViewAdapter<BankItemBean>(ctx) {
    private var listener: OnItemClickListener? = null

    override fun onCreateCustomerViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder {
        return BrandViewHolder(mInflater.inflate(R.layout.bank_recycle_item, parent, false))
    }

    override fun onBindCustomerViewHolder(holder: BaseRecyclerViewHolder, position: Int) {
        (holder!! as BrandViewHolder).setContent(position,getItem(position))
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    private inner class BrandViewHolder(view: View) : BaseRecyclerViewHolder(view) {

        @SuppressLint("NewApi")
        fun setContent(position:Int,data: BankItemBean?) {
            // A null item or a missing view is swallowed here and leaves the row's name as it was,
            // while the click handler below is still attached.
            kotlin.runCatching {
                val bankName: TextView = itemView.findViewById(R.id.tv_item_bank_name)
                bankName.text = data!!.name
            }
            itemView.setOnClickListener {
                // The listener must be set before any row is tapped, and the position passed is
                // the one captured at bind time.
                listener!!.onItemClick(position)
            }
        }
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }
}
