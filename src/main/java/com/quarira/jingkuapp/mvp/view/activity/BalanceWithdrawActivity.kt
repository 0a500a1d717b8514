/*
 * Lets the user withdraw balance to a bank account. The account, description and balance are
 * loaded once setListener calls showData. One shared TextChange watcher enables the submit button
 * only while both the amount and password fields have text. submitData sends amount, remark and
 * password. Every successful response shows the server message, and only status 1 closes the
 * screen.
 */
package com.quarira.jingkuapp.mvp.view.activity

import android.text.Editable
import android.text.TextWatcher
import com.quarira.jingkuapp.R
import com.quarira.jingkuapp.base.base_ui.BaseActivity
import com.quarira.jingkuapp.httputils.utils.BaseObserver
import com.quarira.jingkuapp.httputils.utils.StringUtils
import com.quarira.jingkuapp.httputils.utils.ToastUtils
import com.quarira.jingkuapp.mvp.model.Model
import com.quarira.jingkuapp.mvp.model.bean.BanksBean
import com.quarira.jingkuapp.mvp.model.bean.CollectBean
import com.quarira.jingkuapp.mvp.model.bean.WithDrawInfoBean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_balance_withdraw.*

class BalanceWithdrawActivity : BaseActivity() {

    // Created when first needed by either request and then reused.
    private var model: Model? = null
    // Reused for each submission and cleared first.
    private var map: HashMap<String, String>? = null
    private var bankList: ArrayList<BanksBean.RechargeListBean>? = null
    private var a = 0


    override fun isImmersionBarEnabled(): Boolean {
        return true
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_balance_withdraw
    }

    override fun initView() {
        super.initView()
        tv_title_name.text = "提现"
        btn_operation.text = "提交"


    }

    override fun initData() {
        btn_operation.alpha = 0.5f
        btn_operation.isEnabled = false
        btn_operation.setBackgroundResource(R.drawable.shape_radius_5_3f69a5)

        bankList = ArrayList()
    }

    override fun setListener() {
        super.setListener()
        //返回
        img_back.setOnClickListener {
            finish()
        }

        // A separate TextChange is attached to each field, and each one reads both fields, so
        // editing either field re-evaluates the button.
        et_money.addTextChangedListener(TextChange())
        et_password.addTextChangedListener(TextChange())

        btn_operation.setOnClickListener {
            submitData()
        }


        // The account data request starts here, after the listeners are attached.
        showData()

    }


    private fun showData() {
        if (model==null){
            model = Model()
        }
        // The request runs on the io scheduler and is observed on the main thread so the views can
        // be updated.
        model!!.api.withdrawalsBank
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object :BaseObserver<WithDrawInfoBean>(this@BalanceWithdrawActivity,true){
                    override fun onSuccess(response: WithDrawInfoBean) {
                        // A status other than 1 leaves the fields as laid out.
                        if (response.status==1){
                            tv_withdraw_bank.text=response.data.bank_name
                            tv_withdraw_bank_code.text=response.data.bank_acct_no
                            // Each "<br/>" becomes a space, so "a<br/>b" is shown as "a b".
                            tv_withdraw_desc.text=response.data.withdraw_desc.replace("<br/>"," ")
                            tv_account_balance.text=(StringUtils.priceSymbolProcessing(response.data.balance))



                        }
                    }

                    override fun onFailing(message: String) {

                    }
                })

    }
    private fun submitData(){
        if (model==null){
            model = Model()
        }
        if (map==null){
            map=HashMap()
        }
        map!!.clear()
        // The amount is sent untrimmed, as typed.
        map!!["amount"] =  et_money.text.toString()
        map!!["desc"] =  et_remark.text.toString()
        map!!["password"] =  et_password.text.toString()


        model!!.api.submitWithdrawals(map!!).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object :BaseObserver<CollectBean>(this,true){
                    override fun onSuccess(response: CollectBean) {
                        // The message is shown for any status; the screen closes only when status
                        // is 1.
                        ToastUtils.showLongToast(this@BalanceWithdrawActivity, response.info)
                        if (response.status==1){
                            finish()
                        }

                    }

                    override fun onFailing(message: String) {
                    }
                })
    }


    private inner class TextChange : TextWatcher{
        override fun afterTextChanged(s: Editable) {
            // The remark field is optional and does not affect the button.
            if (et_money.text.toString().length > 0 && et_password.text.toString().length > 0) {
                btn_operation.alpha = 1f
                btn_operation.isEnabled = true
            } else {
                btn_operation.alpha = 0.5f
                btn_operation.isEnabled = false
            }
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }

    }

}
