/*
 * Shows the stored details of an account-opening application and lets the user act on its review
 * result. initView reads the "type" extra once and shows or hides the enterprise-only and
 * personal-only sections. initData then calls showData, which fetches the record, keeps it in
 * dataBean and fills every field. It also sets the operation button's text, enabled state and
 * colours from the record's status. The button listener and toVerifyAmount read that same
 * dataBean, and both requests share one lazily created Model.
 */
package com.quarira.jingkuapp.mvp.view.activity.account

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.gyf.immersionbar.ImmersionBar
import com.quarira.jingkuapp.R
import com.quarira.jingkuapp.base.base_ui.BaseActivity
import com.quarira.jingkuapp.httputils.utils.BaseObserver
import com.quarira.jingkuapp.httputils.utils.GlideUtils
import com.quarira.jingkuapp.httputils.utils.LogUtil
import com.quarira.jingkuapp.httputils.utils.StringUtils
import com.quarira.jingkuapp.httputils.utils.ToastUtils
import com.quarira.jingkuapp.mvp.model.Model
import com.quarira.jingkuapp.mvp.model.bean.CollectBean
import com.quarira.jingkuapp.widget.MyCustomAlertDialog

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AccountOpenInfoActivity : BaseActivity() {
    /**
     * Set from the "type" extra, with 0 when the extra is missing. 1 selects the enterprise layout
     * and 2 hides the company-info block. Every other value uses the personal layout but keeps
     * company info visible.
     */
    private var mType: Int = 0
    /**
     * Written only in showData's success path. It is true for "failed", "frozen" and
     * "account_need_verify", and it drives the button's enabled state, text, background and text
     * colour.
     */
    private var isOperable: Boolean = false //是否可操作
    /**
     * Holds a default-constructed DataBean until a fetch returns status 1. Until then the click
     * listener compares statuses against that default.
     */
    private var dataBean = OpenAccountBean.DataBean()
    /**
     * Created on first use by either showData or toVerifyAmount, and reused by both afterwards.
     */
    private var model: Model? = null

    override fun setLayoutId(): Int = R.layout.account_open_info_activity

    override fun isImmersionBarEnabled(): Boolean = false


    override fun initView() {
        // statusBarView sizes top_view to the status bar height. Dark status-bar icons are
        // requested because the bar itself is not coloured here.
        ImmersionBar.with(this)
                .statusBarView(findViewById<View>(R.id.top_view))
                .navigationBarColor(R.color.colorNavSelected)
                .statusBarDarkFont(true)
                .init()

        // Example: type=2 gives the title 个人开户. It hides business type, account type, email,
        // ll_befi and company info, and shows the reserved-phone row and ll_person.
        mType = intent.getIntExtra("type", 0)
        findViewById<TextView>(R.id.tv_title_name).text = if (mType == 1) "企业开户" else "个人开户"
        findViewById<LinearLayout>(R.id.ll_business_type).visibility = if (mType == 1) View.VISIBLE else View.GONE
        findViewById<LinearLayout>(R.id.ll_account_type).visibility = if (mType == 1) View.VISIBLE else View.GONE
        findViewById<LinearLayout>(R.id.ll_company_info).visibility = if (mType == 2) View.GONE else View.VISIBLE
        findViewById<LinearLayout>(R.id.ll_bank_reserved_phone).visibility = if (mType == 1) View.GONE else View.VISIBLE
        findViewById<LinearLayout>(R.id.ll_email).visibility = if (mType == 1) View.VISIBLE else View.GONE

        findViewById<LinearLayout>(R.id.ll_befi).visibility = if (mType == 1) View.VISIBLE else View.GONE
        findViewById<LinearLayout>(R.id.ll_person).visibility = if (mType == 1) View.GONE else View.VISIBLE
        // This is the operable-style background. showData replaces it with the grey style after
        // loading if the status is not actionable.
        findViewById<Button>(R.id.btn_operation).setBackgroundResource(R.drawable.shape_radius_5_3f69a5)
    }


    override fun initData() {
        showData()
    }

    override fun setListener() {
        findViewById<ImageView>(R.id.img_back).setOnClickListener { finish() }

        // Only "failed", "frozen" and "account_need_verify" lead anywhere. Other statuses fall
        // through.
        findViewById<Button>(R.id.btn_operation).setOnClickListener {
            if (dataBean.status == "failed" || dataBean.status == "frozen") {
                // Sends the user back to choose an account type to reapply, and passes on the
                // "action" extra this screen was started with. That extra may be null.
                startActivity(Intent(mContext, OpenAccountChooseActivity::class.java).putExtra("action", intent.getStringExtra("action")))
            } else if (dataBean.status == "account_need_verify") {
                // Lets the user reopen the amount-verification dialog after dismissing the one
                // showData opens automatically.
                toVerifyAmount()
            }
        }

    }

    /**
     * Asks for the verification amount and submits the entered text to verifyAmount. On success it
     * only shows a toast, so dataBean and the button keep their current state until showData runs
     * again.
     */
    private fun toVerifyAmount() {
        val mDialog = MyCustomAlertDialog()
        // Only the "sure" key sends a request; any other key closes without a call. The middle
        // callback argument is ignored, and extra carries the typed amount.
        mDialog.setOnDialogItemClickListener { key, _, extra ->
            if (key == "sure") {
                if (model == null) model = Model()
                // The request runs on the IO scheduler and the result is delivered on the main
                // thread, so both toasts are safe to show from the callbacks.
                model!!.api.verifyAmount(extra).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseObserver<CollectBean>(mContext, true) {
                            override fun onSuccess(response: CollectBean) {
                                // A null or empty info still produces a toast, just with an empty
                                // message.
                                ToastUtils.showLongToast(mContext, if (response.info.isNullOrEmpty()) "" else {
                                    response.info
                                })
                            }

                            override fun onFailing(message: String) {
                                ToastUtils.showLongToast(mContext, message)
                            }
                        })
            }
        }
        mDialog.showInputDialog(mContext, "打款验证", "请输入验证金额", true, 17)
    }

    private fun showData() {
        if (model == null)
            model = Model()

        // The request result is handled only on the main thread because the callbacks write
        // directly to views.
        model!!.api.getOpenAccountInfo(0).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseObserver<OpenAccountBean>(mContext, true) {
                    override fun onSuccess(response: OpenAccountBean) {
                        // Only status 1 fills the screen. Any other status shows response.info as
                        // a toast and leaves the views and dataBean as they were.
                        if (response.status == 1) {
                            dataBean = response.data
                            LogUtil.d("错误信息${dataBean.status == "failed" || dataBean.status == "frozen"}")
                            // The error box appears only for "failed" and "frozen", and its text
                            // is "审核失败：" followed by errmsg.
                            findViewById<LinearLayout>(R.id.ll_error).visibility = if (dataBean.status == "failed" || dataBean.status == "frozen") View.VISIBLE else View.GONE
                            if (dataBean.status == "failed" || dataBean.status == "frozen")
                                findViewById<TextView>(R.id.tv_error_msg).text = "审核失败：" + dataBean.errmsg
                            if (dataBean.status == "account_need_verify")
                                // An "account_need_verify" record opens the verification dialog as
                                // soon as the data loads, without waiting for a button press.
                                toVerifyAmount()

                            // Example: "frozen" makes this true, so the button reads 重新开户 and is
                            // enabled. "succeeded" makes it false, and the next lines also hide
                            // the button.
                            isOperable = dataBean.status == "failed" || dataBean.status == "frozen" || dataBean.status == "account_need_verify"

                            // "account_need_verify" is tested before isOperable, so that status
                            // shows 打款验证 rather than 重新开户. Any other non-operable status reads
                            // 审核中.
                            findViewById<Button>(R.id.btn_operation).text = if (dataBean.status == "account_need_verify") "打款验证" else if (isOperable) "重新开户" else "审核中"
                            findViewById<Button>(R.id.btn_operation).isEnabled = isOperable
                            findViewById<Button>(R.id.btn_operation).visibility = if (dataBean.status == "succeeded") View.GONE else View.VISIBLE
                            findViewById<Button>(R.id.btn_operation).setBackgroundResource(if (isOperable) R.drawable.shape_radius_5_3f69a5 else R.drawable.shape_radius_5_fff)
                            findViewById<Button>(R.id.btn_operation).setTextColor(Color.parseColor(if (isOperable) "#ffffff" else "#333333"))

                            // These fields are filled whatever mType is, so sections hidden in
                            // initView still receive their text.
                            findViewById<TextView>(R.id.et_company_name).text = dataBean.company_name
                            findViewById<TextView>(R.id.et_company_short_name).text = dataBean.b_name
                            findViewById<TextView>(R.id.et_business_address).text = dataBean.company_address
                            // Only some fields go through nullStrToEmpty. The others are assigned
                            // straight from dataBean.
                            findViewById<TextView>(R.id.et_business_sn).text = StringUtils.nullStrToEmpty(dataBean.license_number)
                            findViewById<TextView>(R.id.tv_business_start).text = dataBean.b_id_start
                            findViewById<TextView>(R.id.tv_business_end).text = dataBean.b_id_end
                            GlideUtils.LoadNoCenterImage(mContext, dataBean.license_copy, findViewById<ImageView>(R.id.iv_business_licence))

                            findViewById<TextView>(R.id.et_corporation_name).text = dataBean.id_name
                            findViewById<TextView>(R.id.et_corporation_id_card).text = StringUtils.nullStrToEmpty(dataBean.id_number)
                            findViewById<TextView>(R.id.et_corporation_mobile).text = StringUtils.nullStrToEmpty(dataBean.mobile)
                            findViewById<TextView>(R.id.et_corporation_email).text = StringUtils.nullStrToEmpty(dataBean.email)
                            findViewById<TextView>(R.id.tv_id_card_start).text = dataBean.id_start
                            findViewById<TextView>(R.id.tv_id_card_end).text = dataBean.id_end
                            GlideUtils.LoadNoCenterImage(mContext, dataBean.id_copy, findViewById<ImageView>(R.id.iv_id_card_front))
                            GlideUtils.LoadNoCenterImage(mContext, dataBean.id_national, findViewById<ImageView>(R.id.iv_id_card_reverse))

                            // The two type labels are only written in enterprise mode.
                            // organization_type "1" shows 企业 and any other value shows 个体工商户.
                            // bank_type "2" shows 对公 and any other value shows 对私.
                            if (mType == 1) {
                                findViewById<TextView>(R.id.tv_business_type).text = if (dataBean.organization_type == "1") "企业" else "个体工商户"
                                findViewById<TextView>(R.id.tv_account_type).text = if (dataBean.bank_type == "2") "对公" else "对私"
                            }

                            findViewById<TextView>(R.id.tv_bank_name).text = dataBean.bank_name
                            findViewById<TextView>(R.id.tv_sub_bank_name).text = dataBean.sub_bank
                            findViewById<TextView>(R.id.tv_bank_card).text = dataBean.bank_acct_no
                            // The extended block fills the company, beneficiary and personal
                            // sections. Each null string becomes "", and read-only EditTexts use
                            // setText instead of the text property.
                            dataBean.extend_param?.let {
                                findViewById<EditText>(R.id.et_organization_num).setText(if (it.organizationCertNumber == null) "" else it.organizationCertNumber)
                                findViewById<TextView>(R.id.tv_organization_start).text = if (it.organizationCertValidTimeStart == null) "" else it.organizationCertValidTimeStart
                                findViewById<TextView>(R.id.tv_organization_end).text = if (it.organizationCertValidTimeEnd == null) "" else it.organizationCertValidTimeEnd
                                // Images are loaded only for a non-empty URL. With no URL, the
                                // ImageView keeps whatever the layout gave it.
                                if (!it.organizationCertCopyUrlHttp.isNullOrEmpty())
                                    GlideUtils.LoadNoCenterImage(mContext, it.organizationCertCopyUrlHttp, findViewById<ImageView>(R.id.iv_organization_licence))
                                if (!it.taxRegistrationCertCopyUrlHttp.isNullOrEmpty())
                                    GlideUtils.LoadNoCenterImage(mContext, it.taxRegistrationCertCopyUrlHttp, findViewById<ImageView>(R.id.iv_tax_registration_licence))
                                findViewById<TextView>(R.id.et_business_info_sub_type).text = if (it.businessInfoSubTypeName == null) "" else it.businessInfoSubTypeName
                                findViewById<TextView>(R.id.et_industry).text = if (it.businessInfoTypeName == null) "" else it.businessInfoTypeName
                                findViewById<TextView>(R.id.et_enterprise_component).text = if (it.businessInfoEconomyName == null) "" else it.businessInfoEconomyName
                                findViewById<TextView>(R.id.et_enterprise_size).text = if (it.businessInfoScaleName == null) "" else it.businessInfoScaleName
                                findViewById<EditText>(R.id.et_company_range).setText(if (it.businessInfoRange == null) "" else it.businessInfoRange)
                                findViewById<EditText>(R.id.et_company_address).setText(if (it.businessInfoAddress == null) "" else it.businessInfoAddress)
                                findViewById<EditText>(R.id.et_company_registered_capital).setText(if (it.businessInfoRegisteredCapital == null) "" else it.businessInfoRegisteredCapital)
                                findViewById<EditText>(R.id.et_company_registered_tel).setText(if (it.businessInfoRegisteredTel == null) "" else it.businessInfoRegisteredTel)
                                findViewById<TextView>(R.id.et_holding_company_type).text = if (it.holdingCompanyTypeName == null) "" else it.holdingCompanyTypeName
                                findViewById<TextView>(R.id.et_holding_company_license_type).text = if (it.holdingCompanyLicenseTypeName == null) "" else it.holdingCompanyLicenseTypeName
                                findViewById<EditText>(R.id.et_holding_company_name).setText(if (it.holdingCompanyName == null) "" else it.holdingCompanyName)
                                findViewById<EditText>(R.id.et_holding_company_num).setText(if (it.holdingCompanyLicenseNumber == null) "" else it.holdingCompanyLicenseNumber)
                                findViewById<TextView>(R.id.tv_holding_company_start).text = if (it.holdingCompanyLicenseValidTimeStart == null) "" else it.holdingCompanyLicenseValidTimeStart
                                findViewById<TextView>(R.id.tv_holding_company_end).text = if (it.holdingCompanyLicenseValidTimeEnd == null) "" else it.holdingCompanyLicenseValidTimeEnd
                                findViewById<EditText>(R.id.et_beneficiary_name).setText(if (it.beneficiaryIdCardName == null) "" else it.beneficiaryIdCardName)
                                findViewById<TextView>(R.id.et_tax_registration_num).text = if (it.taxRegistrationCertNumber == null) "" else it.taxRegistrationCertNumber
                                findViewById<TextView>(R.id.et_legal_person_id_card_type).text = it.beneficiaryIdCardTypeName
                                findViewById<EditText>(R.id.et_beneficiary_id_card).setText(if (it.beneficiaryIdCardNumber == null) "" else it.beneficiaryIdCardNumber)
                                findViewById<TextView>(R.id.tv_beneficiary_start).text = if (it.beneficiaryIdCardValidTimeStart == null) "" else it.beneficiaryIdCardValidTimeStart
                                findViewById<TextView>(R.id.tv_beneficiary_end).text = if (it.beneficiaryIdCardValidTimeEnd == null) "" else it.beneficiaryIdCardValidTimeEnd
                                if (!it.beneficiaryIdCardCopyUrlHttp.isNullOrEmpty())
                                    GlideUtils.LoadNoCenterImage(mContext, it.beneficiaryIdCardCopyUrlHttp, findViewById<ImageView>(R.id.iv_beneficiary_front))
                                if (!it.beneficiaryIdCardNationalUrlHttp.isNullOrEmpty())
                                    GlideUtils.LoadNoCenterImage(mContext, it.beneficiaryIdCardNationalUrlHttp, findViewById<ImageView>(R.id.iv_beneficiary_reverse))
                                findViewById<EditText>(R.id.et_beneficiary_address).setText(if (it.beneficiary_address == null) "" else it.beneficiary_address)

                                // The gender, nationality, profession and work-address fields come
                                // from the same extended block as the beneficiary data.
                                findViewById<TextView>(R.id.et_sex).text = if (it.gender_name == null) "" else it.gender_name
                                findViewById<TextView>(R.id.et_nationality).text = if (it.nationality_name == null) "" else it.nationality_name
                                findViewById<TextView>(R.id.et_work).text = if (it.settle_acct_profession_name == null) "" else it.settle_acct_profession_name
                                findViewById<EditText>(R.id.et_address).setText(if (it.work_address == null) "" else it.work_address)

                            } ?: kotlin.run {
                                // With no extended block these three sections are hidden. This
                                // overrides the visibility initView gave ll_befi and ll_person, in
                                // either mode.
                                findViewById<LinearLayout>(R.id.ll_com).visibility = View.GONE
                                findViewById<LinearLayout>(R.id.ll_befi).visibility = View.GONE
                                findViewById<LinearLayout>(R.id.ll_person).visibility = View.GONE
                            }
                            // The reserved bank phone is set outside the let block, so it is
                            // filled whether or not extend_param is present.
                            findViewById<TextView>(R.id.tv_bank_reserved_phone).text = if (dataBean.bank_mobile == null) "" else dataBean.bank_mobile
                        } else ToastUtils.showLongToast(mContext, response.info)
                    }

                    // A failed fetch does nothing here. The screen keeps its initial views, and
                    // dataBean stays at its default.
                    override fun onFailing(message: String) {
                    }
                })

    }

}
