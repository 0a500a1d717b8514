/*
 * Checks whether the user's payment account has been opened by calling getOpenAccountStatus on an
 * IO thread and handling the AccountStatusBean on the main thread through BaseObserver, which
 * takes the activity and a flag for showing loading. The three public methods differ only in the
 * query arguments they send and in what they do with the answer: show a prompt dialog, start an
 * account-opening or order screen, finish the activity, or report to the listener. The Model
 * instance is created lazily on the first call and then shared by all three methods. The two order
 * methods call listener with !!, so setOnResultListener (or the listener property) must be set
 * before they run.
 */
package com.quarira.jingkuapp.httputils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.Gravity

import com.quarira.jingkuapp.httputils.utils.BaseObserver
import com.quarira.jingkuapp.httputils.utils.IsUsable
import com.quarira.jingkuapp.httputils.utils.ToastUtils
import com.quarira.jingkuapp.mvp.model.Model
import com.quarira.jingkuapp.mvp.view.activity.MachingOrderActivity
import com.quarira.jingkuapp.mvp.view.activity.MyOrderActivity
import com.quarira.jingkuapp.mvp.view.activity.account.AccountOpenInfoActivity
import com.quarira.jingkuapp.mvp.view.activity.account.AccountStatusBean
import com.quarira.jingkuapp.mvp.view.activity.account.OpenAccountChooseActivity
import com.quarira.jingkuapp.widget.MyCustomAlertDialog

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class OpenAccountUtil {

    /**
     * Created on the first call of any method and reused afterwards, so every request goes through
     * the same Model.
     */
    private var model: Model? = null
    /**
     * Public and also set by setOnResultListener; both write this same field. The listener is
     * never cleared here.
     */
    var listener: OnResultListener? = null

    /**
     * onSuccessResult receives the whole bean only after data.status is "succeeded";
     * onFailingResult receives BaseObserver's failure message unchanged.
     */
    interface OnResultListener {
        fun onSuccessResult(response: AccountStatusBean)
        fun onFailingResult(msg: String)
    }

    fun setOnResultListener(listener: OnResultListener) {
        this.listener = listener
    }

    /**
     * Sends two empty strings as arguments and never uses the listener. It acts only when
     * data.status is "wait". Any other status with a success code does nothing, and a non-1 status
     * shows the info text as a toast.
     */
    fun homeOpenAccountStatus(mContext: Activity, isShowLoading: Boolean) {
        if (model == null) {
            model = Model()
        }
        model!!.api.getOpenAccountStatus("", "").subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<AccountStatusBean>(mContext, isShowLoading) {
                    override fun onSuccess(response: AccountStatusBean) {
                        if (response!!.status == 1) {
                            if (response.data.status == "wait") {
                                val myCustomAlertDialog = MyCustomAlertDialog()
                                val dialog = myCustomAlertDialog.showCommonDialog(mContext, "温馨提示", "当前账户暂未开户，是否前往现在开户", "", false, Gravity.CENTER, false)
                                myCustomAlertDialog.setTvSure("前往")
                                myCustomAlertDialog.setTvCancel("暂不前往")
                                // The dialog is dismissed before branching on the clicked key. The
                                // "cancle" key does nothing, so declining leaves the user on the
                                // current screen.
                                myCustomAlertDialog.setOnDialogItemClickListener { clickStr, sartStr, endStr ->
                                    dialog.dismiss()
                                    when (clickStr) {
                                        "sure" -> {
                                            // The stored userId is written into the account
                                            // parameters before OpenAccountChooseActivity starts.
                                            // The action extra "home" tells that screen where the
                                            // flow began.
                                            val isUsable = IsUsable(mContext)
                                            val userId = isUsable.getParam("userId")
                                            isUsable.putAccountParam(userId)
                                            mContext.startActivity(Intent(mContext, OpenAccountChooseActivity::class.java).putExtra("action", "home"))
                                        }
                                        "cancle" -> {
                                        }
                                    }
                                }
                            }
                        } else
                            ToastUtils.showLongToast(mContext, response.info ?: "")
                    }

                    // The failure message goes nowhere here: no toast and no listener call.
                    override fun onFailing(message: String) {

                    }
                })


    }


    /**
     * The second query argument is derived from action: "" when action is empty, "1" when it
     * contains "mach", otherwise "0". For example, "machOrder" gives "1" and "myOrder" gives "0".
     * orderId may be null and is passed as is.
     */
    fun submitOrderOpenAccountStatus(mContext: Activity, isShowLoading: Boolean, action: String, orderId: String?) {
        if (model == null) {
            model = Model()
        }
        model!!.api.getOpenAccountStatus(orderId, if (action.isEmpty()) "" else if (action.contains("mach")) "1" else "0")
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<AccountStatusBean>(mContext, isShowLoading) {
                    override fun onSuccess(response: AccountStatusBean) {
                        // These ifs have no braces, so each else binds to the nearest open if. The
                        // else at 101 handles a status other than "succeeded", the one at 116
                        // handles a non-supplier, and the one at 130 handles a status code other
                        // than 1.
                        if (response!!.status == 1)
                            if (response.data.isSupplier)
                                if (response.data.status == "succeeded")
                                    listener!!.onSuccessResult(response)
                                else {
                                    val myCustomAlertDialog = MyCustomAlertDialog()
                                    // When a supplier's account is not yet "succeeded", the order
                                    // is still reported as submitted, and the user is only told
                                    // that payment needs an opened account.
                                    val dialog = myCustomAlertDialog.showSureDialog(mContext, "", "订单已提交成功，完成开户可进行支付操作", "我知道了", false, Gravity.CENTER)
                                    myCustomAlertDialog.setOnDialogItemClickListener { clickStr, sartStr, endStr ->
                                        dialog.dismiss()
                                        // On "sure", navigation happens only for the exact values
                                        // "machOrder" or "myOrder"; MyOrderActivity gets type 1.
                                        // The current activity finishes either way, so any other
                                        // action simply closes the screen.
                                        if (clickStr == "sure") {
                                            if (action == "machOrder")
                                                mContext.startActivity(Intent(mContext, MachingOrderActivity::class.java)
                                            ) else if (action == "myOrder")
                                                mContext.startActivity(Intent(mContext, MyOrderActivity::class.java)
                                                        .putExtra("type", 1))
                                            mContext.finish()
                                        }
                                    }
                                }
                            else {
                                val myCustomAlertDialog = MyCustomAlertDialog()
                                // A non-supplier sees the server's supplier_msg. After "sure",
                                // this branch navigates and finishes exactly as the branch above
                                // does.
                                myCustomAlertDialog.showSureDialog(mContext, "", response.data.supplier_msg, "我知道了", false, Gravity.CENTER)
                                myCustomAlertDialog.setOnDialogItemClickListener { clickStr, sartStr, endStr ->
                                    if (clickStr == "sure") {
                                        if (action == "machOrder")
                                            mContext.startActivity(Intent(mContext, MachingOrderActivity::class.java)
                                        ) else if (action == "myOrder")
                                            mContext.startActivity(Intent(mContext, MyOrderActivity::class.java)
                                                    .putExtra("type", 1))
                                        mContext.finish()
                                    }
                                }
                            }
                        else {
                            // A non-1 status code shows the info text, or an empty string if info
                            // is null, and then closes the calling activity.
                            ToastUtils.showLongToast(mContext, response.info ?: "")
                            mContext.finish()
                        }
                    }

                    // This is the only failure path that reaches the listener; it throws if no
                    // listener has been set.
                    override fun onFailing(message: String) {
                        listener!!.onFailingResult(message)
                    }
                })


    }


    /**
     * orderId is non-null here, and its emptiness picks the branch. An empty id checks only the
     * account status, whatever isSupplier is. A non-empty id also requires isSupplier. The action
     * argument is mapped the same way as in submitOrderOpenAccountStatus.
     */
    fun orderListOpenAccountStatus(mContext: Activity, isShowLoading: Boolean, action: String, orderId: String) {
        if (model == null) {
            model = Model()
        }
        model!!.api.getOpenAccountStatus(orderId, if (action.isEmpty()) "" else if (action.contains("mach")) "1" else "0")
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<AccountStatusBean>(mContext, isShowLoading) {
                    override fun onSuccess(response: AccountStatusBean) {
                        if (response!!.status == 1) {
                            if (orderId.isEmpty()) {
                                // Only "succeeded" reaches the listener; every other status offers
                                // to go and open the account.
                                if (response.data.status == "succeeded") {
                                    listener!!.onSuccessResult(response)
                                } else {
                                    val myCustomAlertDialog = MyCustomAlertDialog()
                                    val dialog = myCustomAlertDialog.showCommonDialog(mContext, "", "完成开户才可进行支付操作，是否前往开户", "", false, Gravity.CENTER, false)
                                    myCustomAlertDialog.setTvSure("前往")
                                    myCustomAlertDialog.setOnDialogItemClickListener { clickStr, sartStr, endStr ->
                                        dialog.dismiss()
                                        when (clickStr) {
                                            "sure" -> {
                                                // "wait" starts OpenAccountChooseActivity. Any other
                                                // unfinished status starts AccountOpenInfoActivity
                                                // with data.type converted by toInt, which throws
                                                // NumberFormatException if the text is not a whole
                                                // number.
                                                if (response.data.status == "wait")
                                                    mContext.startActivity(Intent(mContext, OpenAccountChooseActivity::class.java).putExtra("action", action))
                                                else
                                                    mContext.startActivity(Intent(mContext, AccountOpenInfoActivity::class.java).putExtra("action", action).putExtra("type", response.data.type.toInt()))
                                            }
                                            "cancle" -> {
                                            }
                                        }
                                    }
                                }
                            } else if (response.data.isSupplier) {
                                // Same prompt and routing as the empty-orderId branch, but reached
                                // only for suppliers on a specific order.
                                if (response.data.status == "succeeded")
                                    listener!!.onSuccessResult(response)
                                else {
                                    val myCustomAlertDialog = MyCustomAlertDialog()
                                    val dialog = myCustomAlertDialog.showCommonDialog(mContext, "", "完成开户才可进行支付操作，是否前往开户", "", false, Gravity.CENTER, false)
                                    myCustomAlertDialog.setTvSure("前往")
                                    myCustomAlertDialog.setOnDialogItemClickListener { clickStr, sartStr, endStr ->
                                        dialog.dismiss()
                                        if (clickStr == "sure") {
                                            if (response.data.status == "wait")
                                                mContext.startActivity(Intent(mContext, OpenAccountChooseActivity::class.java).putExtra("action", action))
                                            else
                                                mContext.startActivity(Intent(mContext, AccountOpenInfoActivity::class.java).putExtra("action", action).putExtra("type", response.data.type.toInt()))
                                        }
                                    }
                                }
                            } else {
                                // A non-supplier only sees supplier_msg. The click handler is
                                // empty, so no navigation happens and, unlike the submit flow, the
                                // activity is not finished.
                                val myCustomAlertDialog = MyCustomAlertDialog()
                                myCustomAlertDialog.showSureDialog(mContext, "", response.data.supplier_msg, "我知道了", false, Gravity.CENTER)
                                myCustomAlertDialog.setOnDialogItemClickListener { _,_,_->
                                }

                            }
                        } else
                            ToastUtils.showLongToast(mContext, response.info ?: "")
                    }

                    // Forwards the failure to the listener, which must not be null.
                    override fun onFailing(message: String) {
                        listener!!.onFailingResult(message)
                    }
                })


    }


}
