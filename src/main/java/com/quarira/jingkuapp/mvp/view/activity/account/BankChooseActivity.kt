/*
 * Collects and submits the bank-account part of an account-opening form, in an enterprise variant
 * (mType "1") or a personal one (mType "2"). A sticky EventBus event supplies the DataBean.
 * initData lays out the screen from it, the submit click writes the form back into that same bean
 * and posts it as JSON, and startAction then opens a screen chosen by the launching intent's
 * "action" extra. Bank and sub-bank names come from BankSearchActivity results or from the two
 * popup lists fed by mHandler. The back arrow and the back key both return the current form to the
 * caller as JSON.
 */
package com.quarira.jingkuapp.mvp.view.activity.account

import android.content.Intent
import android.os.Handler
import android.os.Message
import android.view.KeyEvent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.quarira.jingkuapp.R
import com.quarira.jingkuapp.base.base_ui.BaseActivity
import com.quarira.jingkuapp.httputils.utils.BaseObserver
import com.quarira.jingkuapp.httputils.utils.GsonUtil
import com.quarira.jingkuapp.httputils.utils.InputCheckUtil
import com.quarira.jingkuapp.httputils.utils.ToastUtils
import com.quarira.jingkuapp.mvp.model.Model
import com.quarira.jingkuapp.mvp.model.bean.CollectBean
import com.quarira.jingkuapp.mvp.view.activity.AccountManageActivity
import com.quarira.jingkuapp.mvp.view.activity.BalanceRechargeActivity
import com.quarira.jingkuapp.mvp.view.activity.HomeCouponActivity
import com.quarira.jingkuapp.mvp.view.activity.MachingOrderActivity
import com.quarira.jingkuapp.mvp.view.activity.MainActivity
import com.quarira.jingkuapp.mvp.view.activity.MyOrderActivity
import com.quarira.jingkuapp.mvp.view.activity.OrderDetailActivity
import com.quarira.jingkuapp.mvp.view.activity.plus.PlusRenewActivity
import com.quarira.jingkuapp.widget.StyledDialogUtils
import com.kongzue.dialog.v3.TipDialog

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.bank_choose_activity.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class BankChooseActivity : BaseActivity() {
    private val INTERVAL: Long = 500
    /**
     * Form variant: "1" shows the organization-type and account-type choices, "2" shows the
     * reserved phone and verification code; it stays empty until the sticky event arrives, and
     * then initData titles the screen as personal and hides all four sections.
     */
    private var mType = ""
    /**
     * Holds the form both ways: initData reads from it, and submit writes into it and then
     * serializes the whole object.
     */
    private var dataBean = OpenAccountBean.DataBean()
    private var model: Model? = Model()
    private val map = HashMap<String, Any>()
    /**
     * Backing list for bankAdapter; the item click indexes this list by adapter position, so it
     * must hold what the adapter was last given.
     */
    private val bankList: ArrayList<BankItemBean?> = ArrayList()
    private val subBankList: ArrayList<BankItemBean?> = ArrayList()
    private var bankCode = ""
    private var subBankCode = ""

    /**
     * Sticky delivery means a DataBean posted before this activity registers still arrives. The
     * posted object itself is kept, so the field writes on submit land in that same instance.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun getEventData(info: OpenAccountBean.DataBean) {
        mType = info.type
        dataBean = info
    }

    override fun setListener() {
        img_back.setOnClickListener { finishAction() }
        // Checkbox and label both route here, so tapping the text acts like tapping the box.
        cb_business_company.setOnClickListener { selectBusinessType(1) }
        tv_business_company.setOnClickListener { selectBusinessType(1) }
        cb_business_person.setOnClickListener { selectBusinessType(2) }
        tv_business_person.setOnClickListener { selectBusinessType(2) }
        cb_to_company.setOnClickListener { isShowPhone(1) }
        tv_to_company.setOnClickListener { isShowPhone(1) }
        // A CheckBox toggles itself before this listener runs, so the box is set back to false to
        // undo the tap when the enterprise type is chosen; the label listener below needs no
        // reset.
        cb_to_person.setOnClickListener {
            if (cb_business_company.isChecked) {
                ToastUtils.showLongToast(mContext, "企业认证类型无法对私！")
                cb_to_person.isChecked = false
            } else {
                isShowPhone(2)
            }
        }
        tv_to_person.setOnClickListener {
            if (cb_business_company.isChecked) {
                ToastUtils.showLongToast(mContext, "企业认证类型无法对私！")
            } else {
                isShowPhone(2)
            }
        }
        // Any of the four overlay views closes both popups, because showPop(0) hides the lists and
        // the overlays alike.
        view_left.setOnClickListener { showPop(0) }
        view_right.setOnClickListener { showPop(0) }
        view_right_two.setOnClickListener { showPop(0) }
        view_bottom.setOnClickListener { showPop(0) }
        // A View keeps only one click listener, so these empty ones are replaced by the listeners
        // set for iv_bank and iv_sub_bank further down.
        iv_bank.setOnClickListener {  }
        iv_sub_bank.setOnClickListener {  }
        // Opens the search screen with the current text as a hint; bankType 1 asks for banks and 2
        // for sub-banks. Both requests use code 11, so onActivityResult tells them apart by result
        // code.
        et_bank_name.setOnClickListener {
            startActivityForResult(Intent(this, BankSearchActivity::class.java)
                    .putExtra("hint", et_bank_name.text.toString().trim())
                    .putExtra("bankType", 1), 11)
        }
        et_sub_bank_name.setOnClickListener {
            startActivityForResult(Intent(this, BankSearchActivity::class.java)
                    .putExtra("hint", et_sub_bank_name.text.toString().trim())
                    .putExtra("bankType", 2), 11)
        }
        iv_bank.setOnClickListener {
            startActivityForResult(Intent(this, BankSearchActivity::class.java)
                    .putExtra("hint", et_bank_name.text.toString().trim())
                    .putExtra("bankType", 1), 11)
        }
        iv_sub_bank.setOnClickListener {
            startActivityForResult(Intent(this, BankSearchActivity::class.java)
                    .putExtra("hint", et_sub_bank_name.text.toString().trim())
                    .putExtra("bankType", 2), 11)
        }
        // The phone is checked locally before any request. The loading dialog is closed in onError
        // or onComplete; a status other than 1 only shows the server's info text.
        btn_time_code.setOnClickListener {
            //获取验证码
            if (!InputCheckUtil.checkPhoneNum(et_bank_reserved_phone.text.toString().trim())) {
                ToastUtils.showShortToast(mContext, "请填写正确的手机号")
                return@setOnClickListener
            }
            StyledDialogUtils.getInstance().loading(mContext, "")
            model!!.api.getBankVerify(et_bank_reserved_phone.text.toString().trim())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Observer<CollectBean> {
                        override fun onSubscribe(d: Disposable) {}
                        override fun onNext(response: CollectBean) {
                            if (response.status == 1) {
                                btn_time_code.start()
                            } else {
                                ToastUtils.showShortToast(mContext, response.info)
                            }
                        }

                        override fun onError(e: Throwable) {
                            StyledDialogUtils.getInstance().dismissLoading()
                            ToastUtils.showShortToast(mContext, e.message)
                        }

                        override fun onComplete() {
                            StyledDialogUtils.getInstance().dismissLoading()
                        }
                    })
        }
        // Enterprise requires both radio pairs. Both variants require card, bank and sub-bank.
        // Personal also requires a valid phone and a code.
        tv_operation.setOnClickListener {
            //变更提交
            if (mType == "1") {
                if (!cb_business_company.isChecked && !cb_business_person.isChecked) {
                    ToastUtils.showShortToast(mContext, "请选择认证类型")
                    return@setOnClickListener
                }
                if (!cb_to_company.isChecked && !cb_to_person.isChecked) {
                    ToastUtils.showShortToast(mContext, "请选择账户类型")
                    return@setOnClickListener
                }
            }
            // These checks use the untrimmed text, so a field of only spaces passes here and is
            // then stored as an empty string by the trim below.
            if (et_bank_card.text.toString().isEmpty()) {
                ToastUtils.showShortToast(mContext, "请填写银行卡号")
                return@setOnClickListener
            }
            if (et_bank_name.text.toString().isEmpty()) {
                ToastUtils.showShortToast(mContext, "请填写开户银行")
                return@setOnClickListener
            }
            if (et_sub_bank_name.text.toString().isEmpty()) {
                ToastUtils.showShortToast(mContext, "请填写开户支行")
                return@setOnClickListener
            }
            if (mType == "2") {
                if (!InputCheckUtil.checkPhoneNum(et_bank_reserved_phone.text.toString())) {
                    ToastUtils.showShortToast(mContext, "请填写正确的手机号")
                    return@setOnClickListener
                }
                if (et_bank_reserved_phone_verify.text.toString().isEmpty()) {
                    ToastUtils.showShortToast(mContext, "请填写验证码")
                    return@setOnClickListener
                }
            }
            val gson = Gson()
            if (mType == "1") {
                // Encodings: organization_type "1" is company and "2" is person, while bank_type
                // "2" is to-company and "1" is to-person. For example, company with to-company
                // gives organization_type "1" and bank_type "2".
                dataBean.organization_type = if (cb_business_company.isChecked) "1" else "2"
                // Returning here leaves organization_type already written into dataBean.
                if (cb_business_company.isChecked && cb_to_person.isChecked) {
                    ToastUtils.showLongToast(mContext, "企业认证类型无法对私！")
                    return@setOnClickListener
                }
                dataBean.bank_type = if (cb_to_company.isChecked) "2" else "1"
            }
            if (mType == "2") {
                dataBean.bank_mobile = et_bank_reserved_phone.text.toString().trim()
                dataBean.bank_mobile_code = et_bank_reserved_phone_verify.text.toString().trim()
                // Personal submissions blank the enterprise fields so values carried in from the
                // event are not sent.
                dataBean.organization_type = ""
                dataBean.bank_type = ""
            }
            dataBean.bank_name = et_bank_name.text.toString().trim()
            dataBean.sub_bank = et_sub_bank_name.text.toString().trim()
            dataBean.bank_acct_no = et_bank_card.text.toString().trim()
            // Every field of dataBean is serialized, including any that arrived with the event and
            // are not edited on this screen.
            val json = gson.toJson(dataBean)
            model!!.api.submitOpenAccountInfo(GsonUtil.jsonToBody(json))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : BaseObserver<AccountResultBean>(mContext, true) {
                        override fun onSuccess(response: AccountResultBean) {
                            if (response.status == 1) {
                                // auditing/checking and succeeded both leave through startAction;
                                // failed/frozen shows an error tip with the server's msg and stays
                                // here; any other status does nothing.
                                when (response.data.status) {
                                    "auditing", "checking" -> {
                                        ToastUtils.showLongToast(mContext, "审核中，请耐心等待")
                                        startAction()
                                    }
                                    "succeeded" -> {
                                        StyledDialogUtils.getInstance().loadingSuccess(mContext, "开户成功", 1500)
                                        startAction()
                                    }
                                    "failed", "frozen" -> StyledDialogUtils.getInstance().customLoading(mContext, "审核失败，原因：" + response.data.msg, TipDialog.TYPE.ERROR, 2500)
                                }
                            } else {
                                ToastUtils.showLongToast(mContext, "错误信息：" + response.info)
                            }
                        }

                        override fun onFailing(message: String) {}
                    })
        }
    }

    /**
     * Reads "action" from the intent that launched this screen; a missing or unlisted value starts
     * nothing, and this activity is not finished either way.
     */
    fun startAction() {
        when (intent.getStringExtra("action")) {
            "home" -> startActivity(Intent(mContext, MainActivity::class.java))
            "manage" -> startActivity(Intent(mContext, AccountManageActivity::class.java))
            "myOrder" -> startActivity(Intent(mContext, MyOrderActivity::class.java).putExtra("type", 1))
            "storeOrder" -> startActivity(Intent(mContext, MyOrderActivity::class.java).putExtra("type", 2))
            "orderDetail" -> startActivity(Intent(mContext, OrderDetailActivity::class.java))
            "machOrder" -> startActivity(Intent(mContext, MachingOrderActivity::class.java))
            "plus" -> startActivity(Intent(mContext, PlusRenewActivity::class.java))
            "recharge" -> startActivity(Intent(mContext, BalanceRechargeActivity::class.java))
            "coupon" -> startActivity(Intent(mContext, HomeCouponActivity::class.java).putExtra("index", 1))
        }
    }

    /**
     * Keeps the organization pair exclusive. Choosing company also forces the account type to
     * to-company; choosing person leaves the account type as it was.
     */
    private fun selectBusinessType(i: Int) {
        cb_business_company.isChecked = i == 1
        cb_business_person.isChecked = i == 2
        if (i == 1) {
            cb_to_person.isChecked = false
            cb_to_company.isChecked = true
        }
    }

    /**
     * Only sets the account-type pair exclusively (1 to-company, 2 to-person); no visibility
     * changes here.
     */
    private fun isShowPhone(i: Int) {
        cb_to_company.isChecked = i == 1
        cb_to_person.isChecked = i == 2
    }

    // what 1 loads the bank list, what 2 the sub-bank list
    private val mHandler: Handler = object : Handler() {
        // Created during activity construction without an explicit Looper, so it runs on the main
        // thread; onDestroy drops any pending messages.
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> getBank()
                2 -> getSubBank()
            }
        }
    }

    /**
     * Shows the bank popup first, then queries with the current bank-name text. A successful
     * response replaces bankList entirely, a status other than 1 toasts its info, and transport
     * failures are silent.
     */
    private fun getBank() {
        showPop(1)
        if (model == null) {
            model = Model()
        }
        model!!.api.getBankData(et_bank_name.text.toString().trim())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<BankBean>(mContext, false) {
                    override fun onSuccess(response: BankBean) {
                        if (response.status == 1) {
                            bankList.clear()
                            bankList.addAll(response.data)
                            // Relies on initData having created bankAdapter.
                            bankAdapter!!.refreshList(bankList)
                        } else {
                            ToastUtils.showLongToast(mContext, response.info)
                        }
                    }

                    override fun onFailing(message: String) {}
                })
    }

    private var bankAdapter: BankAdapter? = null
    private var subBankAdapter: BankAdapter? = null

    override fun initView() {
        ImmersionBar.with(this)
                .statusBarView(top_view)
                .navigationBarColor(R.color.colorNavSelected)
                .statusBarDarkFont(true)
                .init()
    }

    override fun initData() {
        tv_title_name.text = if (mType == "1") "企业开户" else "个人开户"
        ll_bank_reserved_phone.visibility = if (mType == "2") View.VISIBLE else View.GONE
        ll_verify.visibility = if (mType == "2") View.VISIBLE else View.GONE
        ll_account_type.visibility = if (mType == "1") View.VISIBLE else View.GONE
        ll_business_type.visibility = if (mType == "1") View.VISIBLE else View.GONE
        // Disabled so names only come from the search screen or the popup lists, not from typing.
        et_bank_name.isEnabled = false
        et_sub_bank_name.isEnabled = false
        if (mType == "1") {
            cb_business_company.isChecked = dataBean.organization_type == "1"
            cb_business_person.isChecked = dataBean.organization_type == "2"
            cb_to_company.isChecked = dataBean.bank_type == "2"
            cb_to_person.isChecked = dataBean.bank_type == "1"
        } else {
            // The bean fields may be null or empty; either becomes "" in the field.
            et_bank_reserved_phone.setText(if (dataBean.bank_mobile.isNullOrEmpty()) "" else dataBean.bank_mobile)
            et_bank_reserved_phone_verify.setText(if (dataBean.bank_mobile_code.isNullOrEmpty()) "" else dataBean.bank_mobile_code)
        }
        et_bank_card.setText(if (dataBean.bank_acct_no.isNullOrEmpty()) "" else dataBean.bank_acct_no)
        et_bank_name.setText(if (dataBean.bank_name.isNullOrEmpty()) "" else dataBean.bank_name)
        et_sub_bank_name.setText(if (dataBean.sub_bank.isNullOrEmpty()) "" else dataBean.sub_bank)
        rv_bank.layoutManager = LinearLayoutManager(mContext)
        bankAdapter = BankAdapter(this)
        bankAdapter!!.setOnItemClickListener(object : BankAdapter.OnItemClickListener {
            override fun onItemClick(i: Int) {
                et_bank_name.setText(bankList[i]!!.name)
                // Dropping a queued message 1 keeps a pending getBank from reopening the popup
                // right after a pick.
                if (mHandler.hasMessages(1)) mHandler.removeMessages(1)
                showPop(0)
                hideSoftKeyBoard()
            }
        })
        rv_bank.adapter = bankAdapter
        rv_sub_bank.layoutManager = LinearLayoutManager(mContext)
        subBankAdapter = BankAdapter(this)
        subBankAdapter!!.setOnItemClickListener(object : BankAdapter.OnItemClickListener {
            override fun onItemClick(i: Int) {
                et_sub_bank_name.setText(subBankList[i]!!.name)
                if (mHandler.hasMessages(2)) mHandler.removeMessages(2)
                showPop(0)
                hideSoftKeyBoard()
            }
        })
        rv_sub_bank.adapter = subBankAdapter
    }

    private fun getSubBank() {
        showPop(2)
        if (model == null) {
            model = Model()
        }
        model!!.api.getSubBankData(et_sub_bank_name.text.toString().trim())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<SubBankBean>(mContext, false) {
                    override fun onSuccess(response: SubBankBean) {
                        if (response.status == 1) {
                            subBankList.clear()
                            // Sub-banks are mapped into BankItemBean(id, sub_code, sub_bank), so
                            // one adapter type serves both lists.
                            for (item in response.data) {
                                subBankList.add(BankItemBean(item.id, item.sub_code, item.sub_bank))
                            }
                            subBankAdapter!!.refreshList(subBankList)
                        } else {
                            ToastUtils.showLongToast(mContext, response.info)
                        }
                    }

                    override fun onFailing(message: String) {}
                })
    }

    override fun setLayoutId(): Int {
        return R.layout.bank_choose_activity
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The request code is not checked: result code 20 fills the bank name, and any other
        // result code fills the sub-bank name.
        val name = data!!.getStringExtra("name")!!
        if (resultCode == 20) {
            et_bank_name.setText(name)
        } else {
            et_sub_bank_name.setText(name)
        }
    }

    /**
     * 0 hides everything; 1 shows the bank card with the left, right and bottom overlays; 2 shows
     * the sub-bank card with left, right_two and bottom. For example, b=2 gives cv_bank GONE,
     * cv_sub_bank VISIBLE, view_right GONE and view_right_two VISIBLE.
     */
    private fun showPop(b: Int) {
        cv_bank.visibility = if (b == 1) View.VISIBLE else View.GONE
        cv_sub_bank.visibility = if (b == 2) View.VISIBLE else View.GONE
        view_left.visibility = if (b == 0) View.GONE else View.VISIBLE
        view_right.visibility = if (b == 1) View.VISIBLE else View.GONE
        view_right_two.visibility = if (b == 2) View.VISIBLE else View.GONE
        view_bottom.visibility = if (b == 0) View.GONE else View.VISIBLE
    }

    override fun isImmersionBarEnabled(): Boolean {
        return false
    }

    private fun finishAction() {
        val jsonObject = JSONObject()
        // Same encodings as on submit, with "" when neither box of a pair is checked.
        jsonObject.put("bank_type", if (cb_to_company.isChecked) "2" else if (cb_to_person.isChecked) "1" else "")
        jsonObject.put("organization_type", if (cb_business_company.isChecked) "1" else if (cb_business_person.isChecked) "2" else "")
        jsonObject.put("bank_mobile", et_bank_reserved_phone.text.toString().trim())
        jsonObject.put("bank_mobile_code", et_bank_reserved_phone_verify.text.toString().trim())
        jsonObject.put("bank_name", et_bank_name.text.toString().trim())
        jsonObject.put("sub_bank", et_sub_bank_name.text.toString().trim())
        jsonObject.put("bank_acct_no", et_bank_card.text.toString().trim())
        // Result code 2 carries the form as a JSON string under "info", added to this activity's
        // own launching intent.
        setResult(2, intent.putExtra("info", jsonObject.toString()))
        finish()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Only ACTION_DOWN of back is handled and consumed, so the default back handling does not
        // also finish the screen; other keys go to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event!!.action == KeyEvent.ACTION_DOWN)
            {
                finishAction()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        // Clears pending messages so a queued search cannot run after the views are gone.
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
