/*
 * Lets the user enter a recharge amount, pick WeChat or Alipay, and pay through Ping++. The pay
 * button stays disabled until the amount field has text, and the two checkboxes are kept mutually
 * exclusive by their change listeners. A click builds a request map and calls rechargeMoney off
 * the main thread. On status 1, OpenAccountUtil checks the account status, and only its success
 * callback passes the returned charge to Pingpp. Ping++ reports back through onActivityResult,
 * where success posts a sticky OrderPayInfo and opens PaymentFinishActivity after 1.5 s.
 */
package com.quarira.jingkuapp.mvp.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import com.google.gson.Gson
import com.quarira.jingkuapp.R
import com.quarira.jingkuapp.base.base_ui.BaseActivity
import com.quarira.jingkuapp.httputils.OpenAccountUtil
import com.quarira.jingkuapp.httputils.utils.BaseObserver
import com.quarira.jingkuapp.httputils.utils.LogUtil
import com.quarira.jingkuapp.httputils.utils.ToastUtils
import com.quarira.jingkuapp.mvp.model.Model
import com.quarira.jingkuapp.mvp.model.bean.OrderPayInfo
import com.quarira.jingkuapp.mvp.model.bean.RechargeMoneyBean
import com.quarira.jingkuapp.mvp.view.activity.account.AccountStatusBean
import com.pingplusplus.android.Pingpp
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_balance_recharge.*
import org.greenrobot.eventbus.EventBus

class BalanceRechargeActivity : BaseActivity() {
    /**
     * Created on the first click and reused for later clicks.
     */
    private var model: Model? = null
    /**
     * Reused across clicks and cleared before each fill, so no keys remain from an earlier
     * request.
     */
    private var map: MutableMap<String, String>? = null
    /**
     * Set from the checkboxes at click time to "alipay" or "wx".
     */
    private var payType=""
    val TAG="BalanceRechargeActivity"

    override fun isImmersionBarEnabled(): Boolean {
        return true
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_balance_recharge
    }

    override fun initView() {
        super.initView()
        tv_title_name.text = "充值"

    }

    override fun initData() {
        // Starts dimmed and disabled; the amount watcher in setListener turns it on once text is
        // typed.
        btn_operation.alpha = 0.5f
        btn_operation.isEnabled = false
        btn_operation.setBackgroundResource(R.drawable.shape_radius_5_3f69a5)
        cb_wx.isChecked=true

    }

    override fun setListener() {
        ll_check_wx.setOnClickListener {
            cb_wx.isChecked=true
        }
        // Checking one box clears the other, while unchecking changes nothing, so the row clicks,
        // which only ever check, are what switch the method.
        cb_wx.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked){
                cb_alipay.isChecked=false
            }
        }

        ll_check_alipay.setOnClickListener {
            cb_alipay.isChecked=true
        }
        cb_alipay.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked){
                cb_wx.isChecked=false
            }
        }
        //返回
        img_back.setOnClickListener {
            finish()
        }
        et_recharge_money.addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(s: Editable) {
                // Only the length decides: typing "5" enables the button and deleting back to
                // empty disables it again.
                if (s.toString().length>0){
                    btn_operation.alpha = 1f
                    btn_operation.isEnabled = true
                }else{
                    btn_operation.alpha = 0.5f
                    btn_operation.isEnabled = false
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }
        })
        btn_operation.setOnClickListener {
            if (model==null){
                model= Model()
            }
            // Alipay is tested first and WeChat second, so WeChat would win if both were checked.
            if (cb_alipay.isChecked){
                payType="alipay"
            }
            if (cb_wx.isChecked){
                payType="wx"
            }
            if (map==null){
                map=HashMap()
            }
            //接口暂未添加支付方式 默认微信，备注 默认空
            map!!.clear()
            // The amount is the trimmed field text, so " 50 " is sent as "50".
            map!!["amount"] = et_recharge_money.text.toString().trim() +""
            map!!["pay"] = payType +""
            map!!["note"] =  ""
            // The request runs on the io scheduler and is observed on the main thread, so the
            // callbacks can touch views directly.
            model!!.api.rechargeMoney(map!!)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseObserver<RechargeMoneyBean>(mContext, true) {
                override fun onSuccess(response: RechargeMoneyBean) {
                    // A status other than 1 only shows the server's info text as a toast.
                    if (response.status==1){
                        // The account status is checked with the "recharge" type before paying;
                        // only its success callback starts the payment, and its failure callback
                        // does nothing.
                        OpenAccountUtil().apply {
                            listener = object : OpenAccountUtil.OnResultListener {
                                override fun onSuccessResult(accountStatusBean: AccountStatusBean) {
                                    // Pingpp.createPayment takes the charge as a JSON string, so
                                    // the charge object is serialized with Gson; the result comes
                                    // back in onActivityResult under Pingpp.REQUEST_CODE_PAYMENT.
                                    val json = Gson().toJson(response.pingxx.charge)
                                    LogUtil.d("1json数据", json)
                                    Pingpp.createPayment(this@BalanceRechargeActivity, json)
                                }

                                override fun onFailingResult(msg: String) {

                                }

                            }
                        }.orderListOpenAccountStatus(mContext, true, "recharge","")
                    }else{
                        ToastUtils.showLongToast(mContext, response.info)
                    }
                }

                override fun onFailing(message: String) {
                }

            })
        }
    }

    /**
     * Only RESULT_OK for the payment request code is handled; every other result is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 支付页面返回处理
        if (requestCode== Pingpp.REQUEST_CODE_PAYMENT){
            if (resultCode==Activity.RESULT_OK){
                // The returned intent and its extras are force-unwrapped, so they are expected to
                // be present whenever RESULT_OK arrives.
                val result = data!!.extras!!.getString("pay_result")
                /**
                 * 处理返回值
                 * "success" - payment succeed
                 * "fail"    - payment failed
                 * "cancel"  - user canceled
                 * "invalid" - payment plugin not installed
                 */
                val errorMsg = data.extras!!.getString("error_msg") // 错误信息
                val extraMsg = data.extras!!.getString("extra_msg") // 额外信息
                LogUtil.d(TAG,"1=$result")
                LogUtil.d(TAG,"2=$errorMsg")
                LogUtil.d(TAG,"3=$extraMsg")

                // A result string that matches none of the branches below shows nothing.
                if (result != null) {
                    when (result) {
                        "success" -> {
                            ToastUtils.showShortToast(this@BalanceRechargeActivity, "支付成功")

                            //支付成功跳转页面
                            Handler().postDelayed({
                                // The amount is read again from the field when the delay ends.
                                EventBus.getDefault().postSticky(OrderPayInfo(et_recharge_money.text.toString().trim(),"","topUp","topUp"))
                                startActivity(Intent(this@BalanceRechargeActivity,PaymentFinishActivity::class.java))
                                finish()

                            },1500)


                        }
                        "fail" -> ToastUtils.showShortToast(this@BalanceRechargeActivity, "支付失败" + (extraMsg ?: ""))
                        "cancel" -> ToastUtils.showShortToast(this@BalanceRechargeActivity, "支付已取消")//取消支付不做处理
                        "invalid" -> ToastUtils.showShortToast(this@BalanceRechargeActivity, "请先安装微信")
                        "unknown" -> ToastUtils.showShortToast(this@BalanceRechargeActivity, "内存过低，建议换个手机！")
                    }
                }
            }
        }
    }


}
