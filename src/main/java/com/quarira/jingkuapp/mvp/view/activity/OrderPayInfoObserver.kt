/*
 * Fills OrderPaymentActivity from the order payment info reply. On status 1 it stores the order
 * and pay beans on the activity for later steps, and starts the countdown unless mType is "mach".
 * It then shows the amount and switches between the online and bank payment views. The countdown
 * reuses one Timer on the activity and replaces any running MyTask, so a repeated reply does not
 * leave the earlier task running.
 */
package com.quarira.jingkuapp.mvp.view.activity

import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView

import com.quarira.jingkuapp.R
import com.quarira.jingkuapp.httputils.utils.BaseObserver
import com.quarira.jingkuapp.httputils.utils.DataUtils
import com.quarira.jingkuapp.httputils.utils.LogUtil
import com.quarira.jingkuapp.httputils.utils.ToastUtils
import com.quarira.jingkuapp.mvp.model.bean.OrderPayBean

import java.util.Timer

/**
 * 订单支付信息
 */
class OrderPayInfoObserver(private val activity: OrderPaymentActivity) : BaseObserver<OrderPayBean>(activity, true) {
    override fun onSuccess(response: OrderPayBean) {
        if (response.status == 1) {
            activity.orderInfoBean = response.order_info
            activity.orderPayBean = response
            LogUtil.e(activity.TAG,response.pay_info.toString())
            if (activity.mType != "mach") {
                // An end_time above zero is split by DataUtils.setPayTimeShow into hour, minute
                // and second strings at indexes 0, 1 and 2. Zero or less shows 00 in all three
                // fields.
                if (response.getOrder_info().getEnd_time() > 0) {
                    val timeList: List<String> = DataUtils.setPayTimeShow(response.getOrder_info().getEnd_time())
                    activity.findViewById<TextView>(R.id.tv_hour).text = timeList[0]
                    activity.findViewById<TextView>(R.id.tv_minutes).text = timeList[1]
                    activity.findViewById<TextView>(R.id.tv_second).text = timeList[2]
                } else {
                    activity.findViewById<TextView>(R.id.tv_hour).text = "00"
                    activity.findViewById<TextView>(R.id.tv_minutes).text = "00"
                    activity.findViewById<TextView>(R.id.tv_second).text = "00"
                }
                if (activity.mTimer == null) {
                    activity.mTimer = Timer()
                }
                // A TimerTask can be scheduled only once, so each reply needs a new MyTask. The
                // previous task is cancelled first so that it stops running.
                if (activity.mTask != null) {
                    activity.mTask!!.cancel()
                }
                activity.mTask = activity.MyTask()
                // The task runs immediately and then every 1000 ms.
                activity.mTimer!!.schedule(activity.mTask, 0, 1000)
            }

            //支付金额
            activity.findViewById<TextView>(R.id.tv_payment_amount).text = response.getPay_amout() + "元"
            //支付订单
            activity.findViewById<Button>(R.id.btn_operation).text = "支付" + response.getPay_amout() + "元"
            // A null pay_code means online payment: the payment area and the button show, and the
            // bank text hides. Otherwise the button hides and the bank text shows pay_desc with
            // its <br/> tags removed.
            if (response.getPay_info().getPay_code() == null) {
                activity.findViewById<RelativeLayout>(R.id.rl_online_payment).visibility = View.VISIBLE
                activity.findViewById<Button>(R.id.btn_operation).visibility = View.VISIBLE
                activity.findViewById<TextView>(R.id.tv_bank_payment).visibility = View.GONE
            } else {
                activity.findViewById<RelativeLayout>(R.id.rl_online_payment).visibility = View.GONE
                activity.findViewById<TextView>(R.id.tv_bank_payment).visibility = View.VISIBLE
                activity.findViewById<Button>(R.id.btn_operation).visibility = View.GONE
                activity.findViewById<TextView>(R.id.tv_bank_payment).setText(response.getPay_info().getPay_desc().replace("<br/>", ""))
            }
        } else {
            ToastUtils.showShortToast(activity, response.info)
        }
    }

    override fun onFailing(message: String) {
    }
}
