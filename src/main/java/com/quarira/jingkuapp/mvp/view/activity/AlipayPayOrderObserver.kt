/*
 * Handles the server reply to an Alipay order payment. The body is parsed as JSON; on status 1 the
 * nested pingxx.charge object is passed to Pingpp.createPayment on the OrderPaymentActivity, and
 * any other status shows the server's info text as a warning for 1500 ms.
 */
package com.quarira.jingkuapp.mvp.view.activity

import com.quarira.jingkuapp.httputils.utils.BaseObserver
import com.quarira.jingkuapp.httputils.utils.LogUtil
import com.quarira.jingkuapp.widget.StyledDialogUtils
import com.kongzue.dialog.v3.TipDialog
import com.pingplusplus.android.Pingpp

import java.io.IOException

import okhttp3.ResponseBody

import org.json.JSONException
import org.json.JSONObject

class AlipayPayOrderObserver(private val activity: OrderPaymentActivity) : BaseObserver<ResponseBody>(activity, true) {
    override fun onSuccess(response: ResponseBody) {
        try {
            // response.bytes() reads the whole body at once. A read or JSON error goes to the
            // catch blocks below, which only print the stack trace, so the user sees no message.
            val json = JSONObject(String(response.bytes()))
            if (json.getInt("status") == 1) {
                val chargeJson = json.getJSONObject("pingxx").getJSONObject("charge").toString()
                LogUtil.d("1json数据", chargeJson)
                Pingpp.createPayment(activity, chargeJson)
            } else {
                StyledDialogUtils.getInstance().customLoading(activity, json.getString("info"), TipDialog.TYPE.WARNING, 1500)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    override fun onFailing(message: String) {
    }
}
