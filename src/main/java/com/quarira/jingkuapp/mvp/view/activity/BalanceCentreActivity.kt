/*
 * Shows the user's balance and sends title-bar and button taps on to other screens. initData reads
 * the balance text from isUsable.getParam("user_money"). All five clickable views share this
 * activity as their listener, and onClick dispatches on the view id. The title bar's right-hand
 * text view is relabelled as the order centre and opens MyOrderActivity with type 1 and index 0.
 */
package com.quarira.jingkuapp.mvp.view.activity

import android.content.Intent
import android.graphics.Color
import android.view.View

import com.quarira.jingkuapp.R
import com.quarira.jingkuapp.base.base_ui.BaseActivity

import kotlinx.android.synthetic.main.activity_balance_center.*

class BalanceCentreActivity : BaseActivity(), View.OnClickListener {

    //布局文件
    override fun setLayoutId(): Int { return R.layout.activity_balance_center }
    override fun initView() {
        super.initView()
        tv_title_name.text = "余额"
        tv_title_delete.text = "订单中心"
        tv_title_delete.visibility = View.VISIBLE
        tv_title_delete.setTextColor(Color.parseColor("#3f69a5"))
    }

    override fun initData() {
        // The stored value is shown as-is and is only refreshed when initData runs again.
        tv_balance_number.text = isUsable.getParam("user_money")
    }

    override fun setListener() {
        super.setListener()
        img_back.setOnClickListener(this)
        tv_title_delete.setOnClickListener(this)
        btn_income_outgoings_detail.setOnClickListener(this)
        btn_balance_withdraw.setOnClickListener(this)
        btn_balance_recharge.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Ids that match none of the branches do nothing.
        when (v!!.id) {
            R.id.img_back -> finish()
            R.id.tv_title_delete -> jumpOrder(1, 0)// 跳转到订单中心
            R.id.btn_income_outgoings_detail -> startActivity(Intent(this, BalanceDetailActivity::class.java))
            R.id.btn_balance_withdraw -> startActivity(Intent(this, BalanceWithdrawActivity::class.java))
            R.id.btn_balance_recharge -> startActivity(Intent(this, BalanceRechargeActivity::class.java))
        }
    }

    // Type and index travel as extras.
    private fun jumpOrder(type: Int, index: Int) {
        val intent = Intent(this, MyOrderActivity::class.java)
        intent.putExtra("type", type)
        intent.putExtra("index", index)
        startActivity(intent)
    }
}
