/*
 * Collects a company's account-opening details on one form and passes them on to the bank-choosing
 * screen. On start it fetches the saved details once, fills every field, records the saved option
 * codes and turns the server's parameter lists into pick lists with the saved entry marked. Dates
 * come from one shared date picker whose callback routes by mDataType. Pictures come from a
 * camera-or-gallery dialog, are uploaded, and land in picArray by mPicType. On submit the form is
 * checked, copied into dataBean, posted as a sticky EventBus event, and BankChooseActivity is
 * started; its result writes bank details back into dataBean.
 */
package com.quarira.jingkuapp.mvp.view.activity.account

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.gyf.immersionbar.ImmersionBar
import com.quarira.jingkuapp.R
import com.quarira.jingkuapp.base.base_ui.BaseActivity
import com.quarira.jingkuapp.databinding.LayoutRvOptionBinding
import com.quarira.jingkuapp.httputils.utils.BaseObserver
import com.quarira.jingkuapp.httputils.utils.BaseTranscoding
import com.quarira.jingkuapp.httputils.utils.CrossoverTools
import com.quarira.jingkuapp.httputils.utils.DataUtils
import com.quarira.jingkuapp.httputils.utils.GlideUtils
import com.quarira.jingkuapp.httputils.utils.NBPictureSelector
import com.quarira.jingkuapp.httputils.utils.StringUtils
import com.quarira.jingkuapp.httputils.utils.ToastUtils
import com.quarira.jingkuapp.mvp.model.Model
import com.quarira.jingkuapp.mvp.model.bean.UploadPicBean
import com.quarira.jingkuapp.mvp.view.activity.account.OpenAccountBean.DataBean.ExtendBean
import com.quarira.jingkuapp.widget.MyCustomAlertDialog
import com.quarira.jingkuapp.widget.NavMoreDialog
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import java.util.Calendar

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * Most registered views report to onClick below, while the licence lookup, the seven option rows
 * and the agreement view use their own lambdas. All form state lives in fields rather than in the
 * views alone, so every handler reads and writes the same dataBean, picArray, option codes and
 * lists, and the order in which network replies arrive decides what those fields hold.
 */
class CompanyAccountActivity : BaseActivity(), View.OnClickListener {
    /**
     * Created only on the first img_right click and reused after that.
     */
    private var navMoreDialog: NavMoreDialog? = null
    private var alertDialog: AlertDialog? = null
    private var validityDialog: AlertDialog? = null
    /**
     * Created lazily by whichever request runs first. Every network method here checks it, so any
     * of them may be the first caller.
     */
    private var model: Model? = null
    /**
     * Sent unchanged as dataBean.type when the form is submitted. Nothing in this class changes
     * it.
     */
    private var mType = "1"
    /**
     * Seven upload references, one per picture slot: 0 licence, 1 ID front, 2 ID back, 3
     * organization certificate, 4 tax certificate, 5 beneficiary front, 6 beneficiary back. Each
     * holds the server's reference (img_url, or the loaded field without Http), never the display
     * URL. Only indexes 0 to 2 are required on submit.
     */
    private val picArray = arrayOfNulls<String>(7)
    /**
     * Set by initChoosePic to a value from 1 to 7 and read when an upload succeeds. Slot n writes
     * picArray[n - 1] and loads the matching image view. It stays -1 until the first pick.
     */
    private var mPicType = -1 //调用相册类型 ：1 营业 2 身份证
    /**
     * Set by each date field's click before a picker or dialog shows. The odd values 1 to 9 are
     * the start fields and the even values 2 to 10 the matching end fields, in this order:
     * licence, ID card, organization, holding company, beneficiary. The picker callback reads it
     * only when a date is confirmed.
     */
    private var mDataType = -1 //选择时间的区域：1 营业起，2 营业止
    /**
     * Replaced by the server's data on a successful load. On submit, fields from the form
     * overwrite its values, and then this same object is posted. Values the form does not touch,
     * such as the bank fields set from the bank screen's result, are carried along.
     */
    private var dataBean = OpenAccountBean.DataBean()
    /**
     * Taken from the loaded data and overwritten by a licence lookup or by the bank screen's
     * result. It is copied into dataBean on each submit.
     */
    private var mOrganizationType: String = ""
    override fun setLayoutId(): Int {
        return R.layout.company_account_activity
    }

    override fun isImmersionBarEnabled(): Boolean {
        return false
    }

    /**
     * Sets up the status bar, the title and the button, then the agreement line. The clickable
     * span runs from the first 《 to the end of the text, so only the agreement title is drawn blue
     * and without underline. Its onClick is empty, so tapping it does nothing by itself; the
     * agreement page is opened from view_agree in setListener.
     */
    override fun initView() {
        ImmersionBar.with(this).statusBarView(findViewById(R.id.top_view))
            .navigationBarColor(R.color.colorNavSelected).statusBarDarkFont(true).init()
        findViewById<TextView>(R.id.tv_title_name).text = "企业开户"
        findViewById<Button>(R.id.btn_operation).text = "下一步"
        // The same button label is set again in showData after a successful load.
        findViewById<Button>(R.id.btn_operation).setBackgroundResource(R.drawable.shape_radius_5_3f69a5)

        //---------------------------------------
        val builder = SpannableStringBuilder()
        val content = "请阅读《江苏苏宁银行生态资金管家业务会员账簿服务协议》"
        builder.append(content)
        val highlightIndex = content.indexOf("《", 0)
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Applied each time the span is drawn, so the title keeps the blue colour from
                // resources rather than the default link colour.
                ds.color = mContext.resources.getColor(R.color.blue)
                ds.isUnderlineText = false
            }
        }, highlightIndex, content.length, 0)
        // A ClickableSpan only receives touches when the TextView has LinkMovementMethod. Without
        // it the span would still draw but never get a click.
        findViewById<TextView>(R.id.tv_agree1).movementMethod = LinkMovementMethod.getInstance()
        findViewById<TextView>(R.id.tv_agree1).setText(builder, TextView.BufferType.SPANNABLE)
    }

    override fun initData() {
        // Runs the load once. showData appends to the option lists without clearing them, so it
        // must not be called a second time on the same activity.
        showData()
    }

    /**
     * Loads the saved application and fills the whole form from it. The order inside matters: the
     * option codes from extend_param are stored before the parameter lists are built, because each
     * list marks the entry whose code equals the saved one.
     */
    private fun showData() {
        if (model == null) model = Model()
        // The request runs on the io scheduler and the callback on the main thread, where the
        // views are written.
        val observable = model!!.api.getOpenAccountInfo(0).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        observable.subscribe(object : BaseObserver<OpenAccountBean>(mContext, true) {
            override fun onSuccess(response: OpenAccountBean) {
                // Only status 1 fills the form. Any other status shows the server's info text as a
                // long toast and leaves the fields as they are.
                if (response.status == 1) {
                    dataBean = response.data
                    // agree mirrors the server flag. is_name equal to 1 ticks the checkbox; any
                    // other value leaves it unticked.
                    agree = dataBean.is_name == 1
                    findViewById<CheckBox>(R.id.cb_pro).isChecked = agree
                    // The bank verification code is blanked so an old code is not sent again. A
                    // new one arrives only through the bank screen's result in onActivityResult.
                    dataBean.bank_mobile_code = ""
                    findViewById<Button>(R.id.btn_operation).text = "下一步"

                    //---------------------------------------
                    name = dataBean.company_name

                    findViewById<EditText>(R.id.et_company_name).setText(dataBean.company_name)
                    findViewById<EditText>(R.id.et_company_short_name).setText(dataBean.b_name)
                    findViewById<TextView>(R.id.tv_business_start).text = dataBean.b_id_start
                    // The server's 永久 is shown as 长期, the word the validity dialog writes. Any
                    // other value, including null, is passed to the view as it came.
                    val businessTime = if (dataBean.b_id_end == "永久") "长期" else dataBean.b_id_end
                    findViewById<TextView>(R.id.tv_business_end).text = businessTime
                    findViewById<EditText>(R.id.et_business_address).setText(dataBean.company_address)
                    // nullStrToEmpty is used on the licence number, ID number and mobile, so those
                    // fields show nothing for a missing value.
                    findViewById<EditText>(R.id.et_business_sn).setText(StringUtils.nullStrToEmpty(dataBean.license_number))
                    GlideUtils.LoadNoCenterImage(
                        mContext,
                        dataBean.license_copy,
                        findViewById(R.id.iv_business_licence)
                    )
                    findViewById<EditText>(R.id.et_corporation_name).setText(dataBean.id_name)
                    findViewById<EditText>(R.id.et_corporation_id_card).setText(StringUtils.nullStrToEmpty(dataBean.id_number))
                    findViewById<TextView>(R.id.tv_id_card_start).text = dataBean.id_start
                    // Same 永久 to 长期 mapping as the licence end date.
                    findViewById<TextView>(R.id.tv_id_card_end).text = if (dataBean.id_end == "永久") "长期" else dataBean.id_end
                    findViewById<EditText>(R.id.et_corporation_mobile).setText(
                        StringUtils.nullStrToEmpty(
                            dataBean.mobile
                        )
                    )
                    GlideUtils.LoadNoCenterImage(mContext, dataBean.id_copy, findViewById(R.id.iv_id_card_front))
                    GlideUtils.LoadNoCenterImage(mContext, dataBean.id_national, findViewById(R.id.iv_id_card_reverse))
                    // An empty or null email shows as an empty field.
                    findViewById<EditText>(R.id.et_corporation_email).setText(if (dataBean.email.isNullOrEmpty()) "" else dataBean.email)
                    // picArray keeps the underscore-suffixed fields, while the image views above
                    // load the plain fields. The array therefore holds what submit sends back, not
                    // what is on screen.
                    picArray[0] = dataBean.license_copy_
                    picArray[1] = dataBean.id_copy_
                    picArray[2] = dataBean.id_national_
                    // Kept as an empty string when missing, so submit never copies null here.
                    mOrganizationType = StringUtils.nullStrToEmpty(dataBean.organization_type)

                    //------------------------------------------------------------------------------------
                    dataBean.extend_param?.let { o ->
                        findViewById<EditText>(R.id.et_organization_num).setText(o.organizationCertNumber ?: "")
                        // These two are assigned without a null fallback, unlike most fields in
                        // this block.
                        findViewById<TextView>(R.id.tv_organization_start).text = o.organizationCertValidTimeStart
                        findViewById<TextView>(R.id.tv_organization_end).text = o.organizationCertValidTimeEnd
                        // Images load only when an Http URL is present, so empty slots keep
                        // whatever the layout shows by default.
                        if (!o.organizationCertCopyUrlHttp.isNullOrEmpty()) {
                            GlideUtils.LoadNoCenterImage(
                                mContext,
                                o.organizationCertCopyUrlHttp,
                                findViewById(R.id.iv_organization_licence)
                            )
                        }
                        if (!o.taxRegistrationCertCopyUrlHttp.isNullOrEmpty()) {
                            GlideUtils.LoadNoCenterImage(
                                mContext,
                                o.taxRegistrationCertCopyUrlHttp,
                                findViewById(R.id.iv_tax_registration_licence)
                            )
                        }
                        // These codes must be set before the parameter loops below, which compare
                        // each entry against them to flag the saved choice and fill its text.
                        industryCode = o.businessInfoType ?: ""
                        businessinfoCode = o.businessInfoSubType ?: ""
                        componentCode = o.businessInfoEconomy ?: ""
                        sizeCode = o.businessInfoScale ?: ""
                        findViewById<EditText>(R.id.et_company_range).setText(o.businessInfoRange ?: "")
                        findViewById<EditText>(R.id.et_company_address).setText(o.businessInfoAddress ?: "")
                        findViewById<EditText>(R.id.et_company_registered_capital).setText(o.businessInfoRegisteredCapital ?: "")
                        findViewById<EditText>(R.id.et_company_registered_tel).setText(o.businessInfoRegisteredTel ?: "")

                        companytypeCode = o.holdingCompanyType ?: ""
                        companylicensetypeCode = o.holdingCompanyLicenseType ?: ""
                        // Logs the license-type code at debug level under the TAG field.
                        Log.d(TAG, "onSuccess: $companylicensetypeCode")
                        findViewById<EditText>(R.id.et_holding_company_name).setText(o.holdingCompanyName ?: "")
                        findViewById<EditText>(R.id.et_holding_company_num).setText(o.holdingCompanyLicenseNumber ?: "")
                        findViewById<TextView>(R.id.tv_holding_company_start).text =
                            o.holdingCompanyLicenseValidTimeStart ?: ""
                        findViewById<TextView>(R.id.tv_holding_company_end).text =
                            o.holdingCompanyLicenseValidTimeEnd ?: ""

                        // The beneficiary name, ID number and address are assigned without a null
                        // fallback.
                        findViewById<EditText>(R.id.et_beneficiary_name).setText(o.beneficiaryIdCardName)
                        findViewById<EditText>(R.id.et_tax_registration_num).setText(o.taxRegistrationCertNumber ?: "")
                        legalCode = o.beneficiaryIdCardType ?: ""
                        findViewById<EditText>(R.id.et_beneficiary_id_card).setText(o.beneficiaryIdCardNumber)
                        findViewById<TextView>(R.id.tv_beneficiary_start).text =
                            o.beneficiaryIdCardValidTimeStart ?: ""
                        findViewById<TextView>(R.id.tv_beneficiary_end).text =
                            o.beneficiaryIdCardValidTimeEnd ?: ""
                        if (!o.beneficiaryIdCardCopyUrlHttp.isNullOrEmpty()) {
                            GlideUtils.LoadNoCenterImage(
                                mContext,
                                o.beneficiaryIdCardCopyUrlHttp,
                                findViewById(R.id.iv_beneficiary_front)
                            )
                        }
                        if (!o.beneficiaryIdCardNationalUrlHttp.isNullOrEmpty()) {
                            GlideUtils.LoadNoCenterImage(
                                mContext,
                                o.beneficiaryIdCardNationalUrlHttp,
                                findViewById(R.id.iv_beneficiary_reverse)
                            )
                        }
                        findViewById<EditText>(R.id.et_beneficiary_address).setText(o.beneficiary_address)

                        // The four extra slots take the non-Http fields, following the same rule
                        // as picArray[0] to picArray[2].
                        picArray[3] = o.organizationCertCopyUrl
                        picArray[4] = o.taxRegistrationCertCopyUrl
                        picArray[5] = o.beneficiaryIdCardCopyUrl
                        picArray[6] = o.beneficiaryIdCardNationalUrl
                    }

                    //----------------赋值----------------
                    response.parameter.industry.forEach {
                        if (it.code == industryCode) {
                            industryList.add(OptionParamBean(it.id, it.code, it.name, true))
                            findViewById<TextView>(R.id.et_industry).text = it.name
                        } else {
                            industryList.add(OptionParamBean(it.id, it.code, it.name))
                        }
                    }
                    // This loop and the later ones compare "${it.code}", so a non-string code such
                    // as 3 matches a saved "3". The industry and size loops compare code directly.
                    // The id slot is left empty for all lists except industry.
                    response.parameter.enterpriseComponent.forEach {
                        if ("${it.code}" == componentCode) {
                            componentList.add(OptionParamBean("", "${it.code}", it.title, true))
                            findViewById<TextView>(R.id.et_enterprise_component).text = it.title
                        } else {
                            componentList.add(OptionParamBean("", "${it.code}", it.title))
                        }
                    }
                    response.parameter.enterpriseSize.forEach {
                        if (it.code == sizeCode) {
                            sizeList.add(OptionParamBean("", it.code, it.title, true))
                            findViewById<TextView>(R.id.et_enterprise_size).text = it.title
                        } else {
                            sizeList.add(OptionParamBean("", it.code, it.title))
                        }
                    }
                    // The holding-company type, license type and legal-person ID type lists follow
                    // the same flag-and-show pattern, each against its own saved code.
                    response.parameter.holdingCompanyType.forEach {
                        if ("${it.code}" == companytypeCode) {
                            companytypeList.add(OptionParamBean("", "${it.code}", it.title, true))
                            findViewById<TextView>(R.id.et_holding_company_type).text = it.title
                        } else {
                            companytypeList.add(OptionParamBean("", "${it.code}", it.title))
                        }
                    }
                    response.parameter.holdingCompanyLicenseType.forEach {
                        if ("${it.code}" == companylicensetypeCode) {
                            companylicensetypeList.add(OptionParamBean("", "${it.code}", it.title, true))
                            findViewById<TextView>(R.id.et_holding_company_license_type).text = it.title
                        } else {
                            companylicensetypeList.add(OptionParamBean("", "${it.code}", it.title))
                        }
                    }
                    response.parameter.legalPersonIdCardType.forEach {
                        if ("${it.code}" == legalCode) {
                            legalList.add(OptionParamBean("", "${it.code}", it.title, true))
                            findViewById<TextView>(R.id.et_legal_person_id_card_type).text = it.title
                        } else {
                            legalList.add(OptionParamBean("", "${it.code}", it.title))
                        }
                    }
                    // Sub-types depend on the industry, so they are fetched only when a saved
                    // industry code exists. Otherwise businessinfoList stays empty until
                    // showIndustry runs.
                    if (industryCode.isNotEmpty()) showIndustry()
                } else {
                    ToastUtils.showLongToast(mContext, response.info)
                }
            }

            // A failed load adds nothing here, so the form stays as it was.
            override fun onFailing(message: String) {
            }
        })
    }

    //选择行业详细分类
    fun showIndustry() {
        // Fetches the sub-types for the current industryCode and rebuilds businessinfoList,
        // flagging the entry equal to businessinfoCode and showing its name. It reads industryCode
        // when it is called, so the caller must set that code first.
        if (model == null) model = Model()
        val observable = model!!.api.getIndustry(industryCode)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        observable.subscribe(object : BaseObserver<IndustryBean>(mContext, true) {
            override fun onSuccess(response: IndustryBean) {
                if (response.status == 1) {
                    val data = response.data
                    // Cleared first because this method can run more than once. The lists built in
                    // showData are never cleared.
                    businessinfoList.clear()
                    data.forEach {
                        if (it.code == businessinfoCode) {
                            businessinfoList.add(OptionParamBean(it.id, it.code, it.name, true))
                            findViewById<TextView>(R.id.et_business_info_sub_type).text = it.name
                        } else {
                            businessinfoList.add(OptionParamBean(it.id, it.code, it.name))
                        }
                    }
                } else {
                    // On a non-1 status, the old businessinfoList is left untouched.
                    ToastUtils.showLongToast(mContext, response.info)
                }
            }

            override fun onFailing(message: String) {
            }
        })
    }

    /**
     * Registers click handling. Every view listed with this goes through onClick. The lambdas
     * below carry their own guards.
     */
    override fun setListener() {
        findViewById<ImageView>(R.id.img_back).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_business_location).setOnClickListener(this)
        findViewById<Button>(R.id.btn_operation).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_choose_business_licence).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_choose_id_card_front).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_choose_id_card_reverse).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_business_start).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_business_end).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_id_card_start).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_id_card_end).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_choose_organization_licence).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_tax_registration_licence).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_choose_beneficiary_front).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_choose_beneficiary_reverse).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_organization_start).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_organization_end).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_holding_company_start).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_holding_company_end).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_beneficiary_start).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_beneficiary_end).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_business_discern).setOnClickListener {
            // The lookup runs only when a licence number has been typed; an empty field makes the
            // tap do nothing.
            if (!findViewById<EditText>(R.id.et_business_sn).text.isNullOrEmpty()) queryBusiness()
        }
        findViewById<LinearLayout>(R.id.ll_industry).setOnClickListener {
            // Tapping a row while the shared popup is open closes it instead of opening a second
            // one. The dismiss listener set in showOptionPop then clears isPopShow.
            if (isPopShow) {
                popupWindow!!.dismiss()
            } else {
                showOptionPop("industry", findViewById(R.id.ll_industry), industryList)
            }
        }
        findViewById<LinearLayout>(R.id.ll_business_info_sub_type).setOnClickListener {
            if (isPopShow) {
                popupWindow!!.dismiss()
            } else {
                // Each option row passes its own key string and list. The key is what tells its
                // selections apart from those of the other rows, since all seven share one popup
                // and adapter.
                showOptionPop("business", findViewById(R.id.ll_business_info_sub_type), businessinfoList)
            }
        }
        findViewById<LinearLayout>(R.id.ll_enterprise_component).setOnClickListener {
            if (isPopShow) {
                popupWindow!!.dismiss()
            } else {
                showOptionPop("component", findViewById(R.id.ll_enterprise_component), componentList)
            }
        }
        findViewById<LinearLayout>(R.id.ll_enterprise_size).setOnClickListener {
            if (isPopShow) {
                popupWindow!!.dismiss()
            } else {
                showOptionPop("size", findViewById(R.id.ll_enterprise_size), sizeList)
            }
        }
        findViewById<LinearLayout>(R.id.ll_holding_company_type).setOnClickListener {
            if (isPopShow) {
                popupWindow!!.dismiss()
            } else {
                showOptionPop("companytype", findViewById(R.id.ll_holding_company_type), companytypeList)
            }
        }
        findViewById<LinearLayout>(R.id.ll_holding_company_license_type).setOnClickListener {
            if (isPopShow) {
                popupWindow!!.dismiss()
            } else {
                showOptionPop("licensetype", findViewById(R.id.ll_holding_company_license_type), companylicensetypeList)
            }
        }
        findViewById<LinearLayout>(R.id.ll_legal_person_id_card_type).setOnClickListener {
            if (isPopShow) {
                popupWindow!!.dismiss()
            } else {
                showOptionPop("legal", findViewById(R.id.ll_legal_person_id_card_type), legalList)
            }
        }

        // Opens the agreement with request code 20. onActivityResult reads the new agree flag only
        // when the result code is 11.
        findViewById<View>(R.id.view_agree).setOnClickListener {
            startActivityForResult(
                Intent(this, ProtocolActivity::class.java).putExtra("name", name).putExtra("agree", agree)
                    .putExtra("type", 1), 20
            )
        }
    }

    /**
     * The binding, popup and adapter are built on the first showOptionPop call and shared by all
     * seven option rows.
     */
    private var inflate: LayoutRvOptionBinding? = null
    var popupWindow: PopupWindow? = null
    /**
     * True while the popup is showing. Only showOptionPop sets it, and only the popup's dismiss
     * listener resets it.
     */
    private var isPopShow = false
    private var optionParamAdapter: OptionParamAdapter? = null
    /**
     * Handed to the adapter just before the real list, which replaces it.
     */
    private var industryLists: ArrayList<OptionParamBean> = ArrayList()
    /**
     * The option lists and codes below are public. showData and showIndustry fill them, the item
     * listener built in showOptionPop is given this activity, and submit copies the codes into
     * dataBean.
     */
    var industryList: ArrayList<OptionParamBean> = ArrayList()
    var businessinfoList: ArrayList<OptionParamBean> = ArrayList()
    var componentList: ArrayList<OptionParamBean> = ArrayList()
    var sizeList: ArrayList<OptionParamBean> = ArrayList()
    var companytypeList: ArrayList<OptionParamBean> = ArrayList()
    var companylicensetypeList: ArrayList<OptionParamBean> = ArrayList()
    var legalList: ArrayList<OptionParamBean> = ArrayList()
    /**
     * Every code starts empty and is sent as an empty string when nothing was loaded or picked.
     */
    var industryCode = ""
    var businessinfoCode = ""
    var componentCode = ""
    var sizeCode = ""
    var companytypeCode = ""
    var companylicensetypeCode = ""
    var legalCode = ""
    private var name = ""
    /**
     * Shown in cb_pro and passed to ProtocolActivity. It comes from the loaded data and from the
     * agreement screen's result.
     */
    private var agree = false
    private val TAG = "CompanyAccountActivity"
    /**
     * Shows list in the shared popup next to view, choosing above or below by the view's screen
     * position.
     */
    fun showOptionPop(type1: String, view: View, list: ArrayList<OptionParamBean>) {
        // The first call builds everything. Both the popup width and the adapter's width come from
        // this first anchor, so later rows reuse that width. Because the popup is focusable and
        // outside-touchable, a tap outside it closes it.
        if (inflate == null) {
            inflate = DataBindingUtil.inflate(
                LayoutInflater.from(this),
                R.layout.layout_rv_option, null, false
            )
            popupWindow = PopupWindow(inflate!!.root, view.width, ViewGroup.LayoutParams.WRAP_CONTENT)
            popupWindow!!.isOutsideTouchable = true
            popupWindow!!.isFocusable = true
            popupWindow!!.isTouchable = true
            inflate!!.rvOption.overScrollMode = View.OVER_SCROLL_NEVER
            val linearLayoutManager = LinearLayoutManager(this)
            inflate!!.rvOption.layoutManager = linearLayoutManager
            optionParamAdapter = OptionParamAdapter(view.width)
            inflate!!.rvOption.adapter = optionParamAdapter
            // Any dismissal, including an outside tap or a second tap on a row, resets the flag
            // and brings the window alpha back to 1.
            popupWindow!!.setOnDismissListener {
                isPopShow = false
                bgAlpha(1f)
            }
        }
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        optionParamAdapter!!.setList(industryLists)
        // The second setList is the one that stays, so the adapter ends up showing list.
        optionParamAdapter!!.setList(list)
        // Anchors whose top lies in the upper half of the window get the popup dropped below them,
        // 10 px higher. Others get it placed above, with its bottom at the anchor's top. Example:
        // window height 2000, anchor top 1200, popup 600 tall. Since 1200 >= 1000, it shows at y =
        // 1200 - 600 = 600.
        val windowHeight: Int = CrossoverTools.getWindow_Height(this)
        // measure(0, 0) asks for the unconstrained size, which gives the height used for placing
        // the popup above the anchor.
        inflate!!.root.measure(0, 0)
        val measuredHeight = inflate!!.root.measuredHeight
        // Window alpha is lowered slightly while the popup is up. The dismiss listener sets it
        // back to 1.
        bgAlpha(0.999f)
        if (!isPopShow) {
            if (location[1] < windowHeight / 2) {
                popupWindow!!.showAsDropDown(view, 0, -10)
            } else {
                popupWindow!!.showAtLocation(
                    findViewById<View>(R.id.cl_company), Gravity.NO_GRAVITY, location[0],
                    location[1] - measuredHeight
                )
            }
            isPopShow = true
        } else {
            popupWindow!!.dismiss()
        }
        // Set after every call, so the adapter's listener always carries the key of the row tapped
        // last.
        optionParamAdapter!!.setOnItemClickListener(CompanyAccountOptionClickListener(type1, this))
    }

    /**
     * One date picker shared by all ten date fields. Its listener is fixed when it is first built.
     */
    private var timeSelector: TimePickerView? = null
    private var timeListener: OnTimeSelectListener? = null
    /**
     * Builds a year-month-day picker that opens at selectedDate, or at today when that is null.
     * The earliest date is 1 January 1900 (month 0 is January in Calendar), and no upper bound is
     * passed. It takes timeListener as it stands at call time, so that field must be set first,
     * which onClick does.
     */
    fun getDateSelector(selectedDate: Calendar?): TimePickerView {
        var startDate = selectedDate
        if (startDate == null) startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        val rangDate = Calendar.getInstance()
        rangDate.set(1900, 0, 1)
        return TimePickerBuilder(mContext, timeListener).setRangDate(rangDate, null)
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setCancelText("取消")
            .setSubmitText("确认")
            .setContentTextSize(CrossoverTools.sp2px(mContext, 6f))
            .setDate(startDate)
            .setOutSideCancelable(true)
            .isCyclic(false)
            .setSubmitColor(Color.BLACK)
            .setCancelColor(Color.BLACK)
            .setBgColor(Color.WHITE)
            .setLabel("年", "月", "日", "时", "分", "秒")
            .isCenterLabel(true)
            .isDialog(false)
            .build()
    }

    override fun onClick(v: View?) {
        // Rebuilt on every click before any picker is made. The shared picker keeps the first
        // listener it was built with, and that still works because the lambda reads mDataType when
        // a date is confirmed, not when it was created. Example: tapping tv_id_card_start sets
        // mDataType to 3, so the confirmed date is formatted by DataUtils.getTime into
        // tv_id_card_start.
        timeListener = OnTimeSelectListener { date, v ->
            when (mDataType) {
                1 -> findViewById<TextView>(R.id.tv_business_start).text = DataUtils.getTime(date)
                2 -> findViewById<TextView>(R.id.tv_business_end).text = DataUtils.getTime(date)
                3 -> findViewById<TextView>(R.id.tv_id_card_start).text = DataUtils.getTime(date)
                4 -> findViewById<TextView>(R.id.tv_id_card_end).text = DataUtils.getTime(date)
                5 -> findViewById<TextView>(R.id.tv_organization_start).text = DataUtils.getTime(date)
                6 -> findViewById<TextView>(R.id.tv_organization_end).text = DataUtils.getTime(date)
                7 -> findViewById<TextView>(R.id.tv_holding_company_start).text = DataUtils.getTime(date)
                8 -> findViewById<TextView>(R.id.tv_holding_company_end).text = DataUtils.getTime(date)
                9 -> findViewById<TextView>(R.id.tv_beneficiary_start).text = DataUtils.getTime(date)
                10 -> findViewById<TextView>(R.id.tv_beneficiary_end).text = DataUtils.getTime(date)
            }
        }
        when (v!!.id) {
            R.id.img_back -> finish()
            R.id.tv_business_location -> {

            }
            R.id.btn_operation -> {
                // Required fields are checked in screen order, and the first gap stops submission
                // with a short toast. Only these fields and the first three pictures are required.
                // The organization, tax, holding-company and beneficiary parts are copied and sent
                // even when blank.
                if (findViewById<EditText>(R.id.et_company_name).text.toString().isEmpty()) {
                    ToastUtils.showShortToast(mContext, "请填写企业名称")
                    return
                }
                if (findViewById<EditText>(R.id.et_company_short_name).text.toString().isEmpty()) {
                    ToastUtils.showShortToast(mContext, "请填写企业简称")
                    return
                }
                if (findViewById<EditText>(R.id.et_business_address).text.toString().isEmpty()) {
                    ToastUtils.showShortToast(mContext, "请填写经营地址")
                    return
                }
                if (findViewById<EditText>(R.id.et_business_sn).text.toString().isEmpty()) {
                    ToastUtils.showShortToast(mContext, "请填写营业执照编号")
                    return
                }
                if (findViewById<TextView>(R.id.tv_business_start).text.toString().isEmpty()) {
                    ToastUtils.showShortToast(mContext, "请选择营业执照有效期")
                    return
                }
                if (findViewById<TextView>(R.id.tv_business_end).text.toString().isEmpty()) {
                    ToastUtils.showShortToast(mContext, "请选择营业执照有效期")
                    return
                }
                // Pictures are checked through picArray, which is filled only by loaded data or by
                // a successful upload, not by simply picking an image.
                if (picArray[0].isNullOrEmpty()) {
                    ToastUtils.showShortToast(mContext, "请上传营业执照")
                    return
                }
                if (findViewById<EditText>(R.id.et_corporation_name).text.toString().isEmpty()) {
                    ToastUtils.showShortToast(mContext, "请填写法人姓名")
                    return
                }
                if (findViewById<EditText>(R.id.et_corporation_id_card).text.toString().isEmpty()) {
                    ToastUtils.showShortToast(mContext, "请填写身份证号")
                    return
                }
                if (findViewById<TextView>(R.id.tv_id_card_start).text.toString().isEmpty()) {
                    ToastUtils.showShortToast(mContext, "请选择身份证有效期")
                    return
                }
                if (findViewById<TextView>(R.id.tv_id_card_end).text.toString().isEmpty()) {
                    ToastUtils.showShortToast(mContext, "请选择身份证有效期")
                    return
                }
                if (findViewById<EditText>(R.id.et_corporation_mobile).text.toString().isEmpty()) {
                    ToastUtils.showShortToast(mContext, "请填写手机号")
                    return
                }
                if (findViewById<EditText>(R.id.et_corporation_email).text.toString().isEmpty()) {
                    ToastUtils.showShortToast(mContext, "请填写邮箱")
                    return
                }

                if (picArray[1].isNullOrEmpty()) {
                    ToastUtils.showShortToast(mContext, "请上传身份证正面")
                    return
                }
                if (picArray[2].isNullOrEmpty()) {
                    ToastUtils.showShortToast(mContext, "请上传身份证反面")
                    return
                }

                //----------------------------------------------------------------------
                dataBean.b_name = findViewById<EditText>(R.id.et_company_short_name).text.toString().trim()
                // Text values are trimmed before copying. Dates are copied as displayed, so a
                // licence end that reads 长期 after loading 永久 is sent as 长期.
                dataBean.company_name = findViewById<EditText>(R.id.et_company_name).text.toString().trim()
                dataBean.company_address = findViewById<EditText>(R.id.et_business_address).text.toString().trim()
                dataBean.license_number = findViewById<EditText>(R.id.et_business_sn).text.toString().trim()
                dataBean.license_copy = picArray[0]
                dataBean.id_name = findViewById<EditText>(R.id.et_corporation_name).text.toString().trim()
                dataBean.id_number = findViewById<EditText>(R.id.et_corporation_id_card).text.toString().trim()
                dataBean.mobile = findViewById<EditText>(R.id.et_corporation_mobile).text.toString().trim()
                dataBean.email = findViewById<EditText>(R.id.et_corporation_email).text.toString().trim()
                dataBean.id_copy = picArray[1]
                dataBean.id_national = picArray[2]
                dataBean.b_id_start = findViewById<TextView>(R.id.tv_business_start).text.toString().trim()
                dataBean.b_id_end = findViewById<TextView>(R.id.tv_business_end).text.toString().trim()
                dataBean.id_start = findViewById<TextView>(R.id.tv_id_card_start).text.toString().trim()
                dataBean.id_end = findViewById<TextView>(R.id.tv_id_card_end).text.toString().trim()
                // The flag is "1" only when the ID end field reads exactly 长期 after trimming; any
                // date or empty text gives "0". The organization, holding-company and beneficiary
                // validity flags below follow the same rule.
                dataBean.id_end_yj =
                    if ("长期" == findViewById<TextView>(R.id.tv_id_card_end).text.toString().trim()) "1" else "0"
                dataBean.type = mType
                dataBean.organization_type = mOrganizationType

                //------------------------------------------------------------------------------------------------
                dataBean.organization_cert_copy = picArray[3]
                // The extended details are rebuilt from the form on each submit and replace
                // whatever extend_param was loaded. The four extra picture references go on
                // dataBean itself, not inside extendBean.
                val extendBean = ExtendBean()
                val organizationCert = ExtendBean.CertBean()
                organizationCert.number = findViewById<EditText>(R.id.et_organization_num).text.toString().trim()
                val validTime = ExtendBean.TimeBean()
                validTime.start = findViewById<TextView>(R.id.tv_organization_start).text.toString().trim()
                validTime.end = findViewById<TextView>(R.id.tv_organization_end).text.toString().trim()
                validTime.is_yj =
                    if ("长期" == findViewById<TextView>(R.id.tv_organization_end).text.toString().trim()) "1" else "0"
                organizationCert.valid_time = validTime
                extendBean.organization_cert = organizationCert
                val taxBean = ExtendBean.TaxBean()
                taxBean.number = findViewById<EditText>(R.id.et_tax_registration_num).text.toString().trim()
                dataBean.tax_registration_cert_copy = picArray[4]
                extendBean.tax_registration_cert = taxBean
                val businessBean = ExtendBean.BusinessBean()
                // The four business codes come from the option fields set by loading or by the
                // popup, not from any text view.
                businessBean.type = industryCode
                businessBean.sub_type = businessinfoCode
                businessBean.economy = componentCode
                businessBean.scale = sizeCode
                businessBean.range = findViewById<EditText>(R.id.et_company_range).text.toString().trim()
                businessBean.address = findViewById<EditText>(R.id.et_company_address).text.toString().trim()
                businessBean.registered_capital = findViewById<EditText>(R.id.et_company_registered_capital).text.toString().trim()
                businessBean.registered_tel = findViewById<EditText>(R.id.et_company_registered_tel).text.toString().trim()
                extendBean.business_info = businessBean
                val holdingBean = ExtendBean.HoldingBean()
                holdingBean.type = companytypeCode
                holdingBean.license_type = companylicensetypeCode
                holdingBean.name = findViewById<EditText>(R.id.et_holding_company_name).text.toString().trim()
                holdingBean.license_number = findViewById<EditText>(R.id.et_holding_company_num).text.toString().trim()
                val licenseValid = ExtendBean.TimeBean()
                licenseValid.start = findViewById<TextView>(R.id.tv_holding_company_start).text.toString().trim()
                licenseValid.end = findViewById<TextView>(R.id.tv_holding_company_end).text.toString().trim()
                licenseValid.is_yj =
                    if ("长期" == findViewById<TextView>(R.id.tv_holding_company_end).text.toString().trim()) "1" else "0"
                holdingBean.license_valid_time = licenseValid
                extendBean.holding_company = holdingBean
                val beneficiaryBean = ExtendBean.BeneficiaryBean()
                beneficiaryBean.name = findViewById<EditText>(R.id.et_beneficiary_name).text.toString().trim()
                beneficiaryBean.number = findViewById<EditText>(R.id.et_beneficiary_id_card).text.toString().trim()
                beneficiaryBean.type = legalCode
                val validTime1 = ExtendBean.TimeBean()
                validTime1.start = findViewById<TextView>(R.id.tv_beneficiary_start).text.toString().trim()
                validTime1.end = findViewById<TextView>(R.id.tv_beneficiary_end).text.toString().trim()
                validTime1.is_yj =
                    if ("长期" == findViewById<TextView>(R.id.tv_beneficiary_end).text.toString().trim()) "1" else "0"
                beneficiaryBean.valid_time = validTime1
                extendBean.beneficiary_id_card = beneficiaryBean
                dataBean.beneficiary_id_card_copy = picArray[5]
                dataBean.beneficiary_id_card_national = picArray[6]
                // The beneficiary address goes on extendBean itself, not inside beneficiaryBean.
                extendBean.beneficiary_address =
                    findViewById<EditText>(R.id.et_beneficiary_address).text.toString().trim()


                //-------------------拼装对象-------------------------------------------------------------------------
                dataBean.extend_param = extendBean
                // Posted sticky, so EventBus keeps the object after posting and a subscriber that
                // registers later still receives it. This activity keeps the same dataBean, and
                // the bank screen's result updates it in place.
                EventBus.getDefault().postSticky(dataBean)
                // Request code 1 matches the branch in onActivityResult that reads bank details
                // when the result code is 2. The action extra is copied from this screen's own
                // starting intent.
                startActivityForResult(
                    Intent(mContext, BankChooseActivity::class.java)
                        .putExtra("action", intent.getStringExtra("action")), 1
                )
            }
            // Slots 1 to 7 here become picArray indexes 0 to 6 when an upload succeeds.
            R.id.ll_choose_business_licence -> initChoosePic(1)
            R.id.ll_choose_id_card_front -> initChoosePic(2)
            R.id.ll_choose_id_card_reverse -> initChoosePic(3)
            R.id.ll_choose_organization_licence -> initChoosePic(4)
            R.id.ll_tax_registration_licence -> initChoosePic(5)
            R.id.ll_choose_beneficiary_front -> initChoosePic(6)
            R.id.ll_choose_beneficiary_reverse -> initChoosePic(7)
            R.id.img_right -> {
                if (navMoreDialog == null) navMoreDialog = NavMoreDialog(mContext)
                navMoreDialog!!.initView(findViewById<ImageView>(R.id.iv_nav_more))
            }
            // Start fields set mDataType, build the shared picker only on first use, then move it
            // to the date already in the field before showing it.
            R.id.tv_business_start -> {
                mDataType = 1
                if (timeSelector == null) {
                    timeSelector =
                        getDateSelector(StringUtils.strToCalendar(findViewById<TextView>(R.id.tv_business_start).text.toString()))
                }
                timeSelector!!.setDate(StringUtils.strToCalendar(findViewById<TextView>(R.id.tv_business_start).text.toString()))
                timeSelector!!.show()
            }
            // End fields go through the validity dialog, which either writes 长期 directly or opens
            // the picker so the callback for mDataType 2 fills the date.
            R.id.tv_business_end -> {
                mDataType = 2
                val tvEnd = findViewById<TextView>(R.id.tv_business_end)
                showValidityDialog(tvEnd)
            }
            R.id.tv_id_card_start -> {
                mDataType = 3
                if (timeSelector == null) {
                    timeSelector =
                        getDateSelector(StringUtils.strToCalendar(findViewById<TextView>(R.id.tv_id_card_start).text.toString()))
                }
                timeSelector!!.setDate(StringUtils.strToCalendar(findViewById<TextView>(R.id.tv_id_card_start).text.toString()))
                timeSelector!!.show()
            }
            R.id.tv_id_card_end -> {
                mDataType = 4
                val tvEnd = findViewById<TextView>(R.id.tv_id_card_end)
                showValidityDialog(tvEnd)
            }
            R.id.tv_organization_start -> {
                mDataType = 5
                if (timeSelector == null) {
                    timeSelector =
                        getDateSelector(StringUtils.strToCalendar(findViewById<TextView>(R.id.tv_organization_start).text.toString()))
                }
                timeSelector!!.setDate(StringUtils.strToCalendar(findViewById<TextView>(R.id.tv_organization_start).text.toString()))
                timeSelector!!.show()
            }
            R.id.tv_organization_end -> {
                mDataType = 6
                val tvEnd = findViewById<TextView>(R.id.tv_organization_end)
                showValidityDialog(tvEnd)
            }
            R.id.tv_holding_company_start -> {
                mDataType = 7
                if (timeSelector == null) {
                    timeSelector =
                        getDateSelector(StringUtils.strToCalendar(findViewById<TextView>(R.id.tv_holding_company_start).text.toString()))
                }
                timeSelector!!.setDate(StringUtils.strToCalendar(findViewById<TextView>(R.id.tv_holding_company_start).text.toString()))
                timeSelector!!.show()
            }
            R.id.tv_holding_company_end -> {
                mDataType = 8
                val tvEnd = findViewById<TextView>(R.id.tv_holding_company_end)
                showValidityDialog(tvEnd)
            }
            R.id.tv_beneficiary_start -> {
                mDataType = 9
                if (timeSelector == null) {
                    timeSelector =
                        getDateSelector(StringUtils.strToCalendar(findViewById<TextView>(R.id.tv_beneficiary_start).text.toString()))
                }
                timeSelector!!.setDate(StringUtils.strToCalendar(findViewById<TextView>(R.id.tv_beneficiary_start).text.toString()))
                timeSelector!!.show()
            }
            R.id.tv_beneficiary_end -> {
                mDataType = 10
                val tvEnd = findViewById<TextView>(R.id.tv_beneficiary_end)
                showValidityDialog(tvEnd)
            }
        }
    }

    /**
     * Looks up the typed licence number. On status 1 it shows the found name and address in a
     * toast, then fills company name, business address and legal-person name and takes the
     * organization type. Every other field stays as it was.
     */
    private fun queryBusiness() {
        if (model == null) model = Model()
        val observable = model!!.api.getBusinessLicenseInfo(findViewById<EditText>(R.id.et_business_sn).text.toString())
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        observable.subscribe(object : BaseObserver<BusinessInfoBean>(mContext, true) {
            override fun onSuccess(response: BusinessInfoBean) {
                if (response.status == 1) {
                    ToastUtils.showLongToast(
                        mContext!!,
                        response.data.company_name + "-" + response.data.company_address + "（自动填充中...）"
                    )
                    findViewById<EditText>(R.id.et_company_name).setText(response.data.company_name)
                    findViewById<EditText>(R.id.et_business_address).setText(response.data.company_address)
                    findViewById<EditText>(R.id.et_corporation_name).setText(response.data.id_name)
                    // Turned into text through a template, so a numeric type is kept as its
                    // digits.
                    mOrganizationType = "${response.data.organization_type}"
                } else {
                    ToastUtils.showLongToast(mContext!!, response.info)
                }
            }

            override fun onFailing(message: String) {
            }
        })
    }

    /**
     * 调用相机 相册
     * @param type ： 1 营业 2 身份证
     */
    private fun initChoosePic(type: Int) {
        // The slot is recorded before the dialog shows, so uploadPic knows later where the result
        // belongs.
        mPicType = type
        // The dialog and its item listener are built once, and later calls only show it again. The
        // listener does not use the slot; uploadPic reads mPicType when the reply arrives.
        if (alertDialog == null) {
            val myCustomAlertDialog = MyCustomAlertDialog()
            val list: MutableList<String> = ArrayList()
            list.add("相机")
            list.add("相册")
            list.add("取消")
            alertDialog = myCustomAlertDialog.showDialog(mContext, "", list, true)
            myCustomAlertDialog.setOnDialogItemClickListener { item, position, id ->
                if (item == "相机") {
                    // The camera and gallery branches leave the dialog open; onPause dismisses it
                    // whenever the activity pauses. Only 取消 dismisses it here.
                    NBPictureSelector.getInstance().initCamera(mContext, 1)
                } else if (item == "相册") {
                    NBPictureSelector.getInstance().initGallery(mContext, 1)
                } else {
                    alertDialog!!.dismiss()
                }
            }
        } else {
            alertDialog!!.show()
        }
    }

    override fun onPause() {
        super.onPause()
        // Dismisses only the picture dialog. The validity dialog and the option popup are not
        // touched here.
        if (alertDialog != null) alertDialog!!.dismiss()
    }

    /**
     * Three flows return here: picked pictures with RESULT_OK, the bank screen with request 1 and
     * result 2, and the agreement screen with request 20 and result 11. Because RESULT_OK is
     * checked first, the other two branches run only for their own result codes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // The picture picker's result. Only the first picked item is used. Its path is the
                // first non-empty of compressPath, realPath and androidQToPath.
                PictureConfig.CHOOSE_REQUEST -> {
                    val pictureList = PictureSelector.obtainMultipleResult(data)
                    val path = if (pictureList[0].compressPath.isNullOrEmpty()) pictureList[0].realPath.let {
                        if (it.isNullOrEmpty()) pictureList[0].androidQToPath else pictureList[0].realPath
                    } else pictureList[0].compressPath
                    uploadPic(path)
                }
            }
        } else if (requestCode == 1 && resultCode == 2) {
            // data!! throws if the bank screen returned no Intent. JSONObject throws JSONException
            // when info is not valid JSON, and getString throws when a key is missing.
            val info = data!!.getStringExtra("info")
            val jsonObject = JSONObject(info)
            dataBean.bank_type = jsonObject.getString("bank_type")
            // The bank screen's organization_type replaces the loaded or looked-up value for the
            // next submit.
            mOrganizationType = jsonObject.getString("organization_type")
            dataBean.bank_mobile = jsonObject.getString("bank_mobile")
            dataBean.bank_mobile_code = jsonObject.getString("bank_mobile_code")
            dataBean.bank_name = jsonObject.getString("bank_name")
            dataBean.sub_bank = jsonObject.getString("sub_bank")
            dataBean.bank_acct_no = jsonObject.getString("bank_acct_no")
        } else if (requestCode == 20 && resultCode == 11) {
            // Falls back to false when the agree extra is absent, which also unticks cb_pro.
            agree = data!!.getBooleanExtra("agree", false)
            findViewById<CheckBox>(R.id.cb_pro).isChecked = agree
        }
    }

    /**
     * Uploads the picture at impath as a base64 data URI. On status 1 it stores img_url in
     * picArray[mPicType - 1] and shows img_http in that slot's image view; otherwise it shows the
     * server's info text as a short toast.
     */
    private fun uploadPic(impath: String) {
        if (model == null) model = Model()
        val api = model!!.api
        // The !! fails the upload if imageToBase64 returns null. The data is always labelled
        // image/png, whatever the file's format.
        val observable = Observable.defer {
            // defer runs this block only on subscription, which subscribeOn moves to the io
            // scheduler. The file is therefore read and encoded off the main thread.
            api.getFileImg("data:image/png;base64," + BaseTranscoding.imageToBase64(impath)!!)
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        observable.subscribe(object : BaseObserver<UploadPicBean>(mContext, true) {
            override fun onSuccess(response: UploadPicBean) {
                if (response.status == 1) {
                    // mPicType is read when the reply arrives, so it names the slot chosen most
                    // recently. Example: mPicType 4 writes picArray[3] and loads
                    // iv_organization_licence.
                    picArray[mPicType - 1] = response.img_url
                    when (mPicType) {
                        1 -> GlideUtils.LoadNoCenterImage(
                            mContext,
                            response.img_http,
                            findViewById(R.id.iv_business_licence)
                        )
                        2 -> GlideUtils.LoadNoCenterImage(
                            mContext,
                            response.img_http,
                            findViewById(R.id.iv_id_card_front)
                        )
                        3 -> GlideUtils.LoadNoCenterImage(
                            mContext,
                            response.img_http,
                            findViewById(R.id.iv_id_card_reverse)
                        )
                        4 -> GlideUtils.LoadNoCenterImage(
                            mContext,
                            response.img_http,
                            findViewById(R.id.iv_organization_licence)
                        )
                        5 -> GlideUtils.LoadNoCenterImage(
                            mContext,
                            response.img_http,
                            findViewById(R.id.iv_tax_registration_licence)
                        )
                        6 -> GlideUtils.LoadNoCenterImage(
                            mContext,
                            response.img_http,
                            findViewById(R.id.iv_beneficiary_front)
                        )
                        7 -> GlideUtils.LoadNoCenterImage(
                            mContext,
                            response.img_http,
                            findViewById(R.id.iv_beneficiary_reverse)
                        )
                    }
                } else {
                    ToastUtils.showShortToast(mContext, response.info)
                }
            }

            // A failed upload leaves picArray and the image views unchanged, so the
            // required-picture checks still fail for that slot.
            override fun onFailing(message: String) {}
        })
    }

    /**
     * Builds and shows a new dialog on each call. 长期 writes that word straight into textView. 非长期
     * opens the shared picker at today, and its listener writes into the end field chosen by
     * mDataType, which the caller set to 2, 4, 6, 8 or 10.
     */
    private fun showValidityDialog(textView: TextView) {
        val myCustomAlertDialog = MyCustomAlertDialog()
        val list: MutableList<String> = ArrayList()
        list.add("长期")
        list.add("非长期")
        list.add("取消")
        validityDialog = myCustomAlertDialog.showDialog(mContext, "有效期", list, true)
        myCustomAlertDialog.setOnDialogItemClickListener { item, position, id ->
            if (item == "非长期") {
                // Building here also needs timeListener, which onClick sets before it calls this
                // method.
                if (timeSelector == null) timeSelector = getDateSelector(Calendar.getInstance())
                timeSelector!!.setDate(Calendar.getInstance())
                timeSelector!!.show()
                validityDialog!!.dismiss()
            } else if (item == "长期") {
                // The written text is what submit compares against 长期 to set the matching
                // long-term flag to "1".
                textView.text = "长期"
                validityDialog!!.dismiss()
            } else {
                validityDialog!!.dismiss()
            }
        }
    }
}
