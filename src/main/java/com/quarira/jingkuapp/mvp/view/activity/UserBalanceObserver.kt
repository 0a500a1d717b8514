/*
 * Shows the user's available balance on OrderPaymentActivity and records it in isUsable under
 * "user_money" as a string. A status other than 1 shows the server's info as a toast instead.
 */
package com.quarira.jingkuapp.mvp.view.activity

import android.widget.TextView

import com.quarira.jingkuapp.R
import com.quarira.jingkuapp.httputils.utils.BaseObserver
import com.quarira.jingkuapp.httputils.utils.ToastUtils
import com.quarira.jingkuapp.mvp.model.bean.MineInfoBean

class UserBalanceObserver(private val activity: OrderPaymentActivity) : BaseObserver<MineInfoBean>(activity, false) {
    override fun onSuccess(response: MineInfoBean) {
        if (response.status == 1) {
            activity.findViewById<TextView>(R.id.tv_user_balance).setText("可用余额" + response.data.user_money + "元")
            // Prefixing "" turns the value into its string form.
            activity.isUsable.putParam("user_money", "" + response.data.user_money)
        } else {
            ToastUtils.showShortToast(activity, response.info)
        }
    }

    override fun onFailing(message: String) {
    }
}
