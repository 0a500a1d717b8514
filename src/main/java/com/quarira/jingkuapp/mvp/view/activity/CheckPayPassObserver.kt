/*
 * Reacts to the pay-password check for OrderPaymentActivity. Status 1 goes on to
 * activity.payOrder, status -1 offers to open the password setup screen, and any other status
 * shows the server's info as a warning. It reads orderPayBean, which OrderPayInfoObserver fills,
 * so that reply must arrive first or the !! throws.
 */
package com.quarira.jingkuapp.mvp.view.activity

import android.content.Intent
import android.view.Gravity
import android.widget.CheckBox

import androidx.appcompat.app.AlertDialog

import com.quarira.jingkuapp.R
import com.quarira.jingkuapp.httputils.utils.BaseObserver
import com.quarira.jingkuapp.mvp.model.bean.CollectBean
import com.quarira.jingkuapp.widget.MyCustomAlertDialog
import com.quarira.jingkuapp.widget.StyledDialogUtils
import com.kongzue.dialog.v3.TipDialog

class CheckPayPassObserver(private val activity: OrderPaymentActivity) : BaseObserver<CollectBean>(activity, true) {
    override fun onSuccess(response: CollectBean) {
        if (response.status == 1) {
            // A balance flag other than 1 means the balance alone does not cover the order. Paying
            // then needs the Alipay or WeChat box ticked; with neither ticked, only the
            // insufficient-balance warning appears.
            if (activity.orderPayBean!!.balance == 1) {
                activity.payOrder()
            } else {
                if (!activity.findViewById<CheckBox>(R.id.cb_alipay_pay).isChecked && !activity.findViewById<CheckBox>(R.id.cb_wechat_pay).isChecked) {
                    StyledDialogUtils.getInstance().customLoading(activity,
                            "余额不足，请选择其他支付方式或组合支付", TipDialog.TYPE.WARNING, 1500)
                } else {
                    activity.payOrder()
                }
            }

        } else if (response.status == -1) {
            val dialog: MyCustomAlertDialog = MyCustomAlertDialog()
            val alertDialog: AlertDialog = dialog.showCommonDialog(activity, "", "您还未设置支付密码，是否前往设置？", "", false, Gravity.CENTER,true)
            // The dialog is dismissed for every tag; only "sure" also opens SecurityInfoActivity
            // with type "3".
            dialog.setOnDialogItemClickListener { tag, position, data ->
                if (tag == "sure") {
                    activity.startActivity(Intent(activity, SecurityInfoActivity::class.java).putExtra("type", "3"))
                }
                alertDialog.dismiss()
            }
        } else {
            StyledDialogUtils.getInstance().customLoading(activity, response.info, TipDialog.TYPE.WARNING, 1500)
        }
    }

    override fun onFailing(message: String) {
    }
}
