/*
 * Collects a person's account-opening details, pre-fills them from the server and hands them on to
 * the bank-choice screen. showData loads the saved record, fills the form and builds the
 * nationality, gender and occupation option lists with their selected codes. ID images are chosen
 * by camera or gallery, uploaded, and their returned paths kept in picArray. Validity dates come
 * from a shared time picker or a long-term/fixed dialog, and options come from popup lists. On
 * "下一步" the fields are checked in order, copied into dataBean and posted as a sticky EventBus
 * event before BankChooseActivity starts; replies come back through onActivityResult by request
 * code.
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
import com.quarira.jingkuapp.base.OnItemClickListener
import com.quarira.jingkuapp.base.base_ui.BaseActivity
import com.quarira.jingkuapp.databinding.LayoutRvOptionBinding
import com.quarira.jingkuapp.databinding.LayoutRvOptionsBinding
import com.quarira.jingkuapp.httputils.utils.BaseObserver
import com.quarira.jingkuapp.httputils.utils.BaseTranscoding
import com.quarira.jingkuapp.httputils.utils.CrossoverTools
import com.quarira.jingkuapp.httputils.utils.DataUtils
import com.quarira.jingkuapp.httputils.utils.GlideUtils
import com.quarira.jingkuapp.httputils.utils.LogUtil
import com.quarira.jingkuapp.httputils.utils.NBPictureSelector
import com.quarira.jingkuapp.httputils.utils.StringUtils
import com.quarira.jingkuapp.httputils.utils.ToastUtils
import com.quarira.jingkuapp.mvp.model.Model
import com.quarira.jingkuapp.mvp.model.bean.UploadPicBean
import com.quarira.jingkuapp.widget.MyCustomAlertDialog
import com.quarira.jingkuapp.widget.NavMoreDialog
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Calendar

import kotlinx.android.synthetic.main.person_account_activity.*

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * Handles clicks for the back button, the submit button, both ID-image slots and both
 * validity-date fields through onClick; the option rows use their own lambdas set in setListener.
 */
class PersonAccountActivity : BaseActivity(), View.OnClickListener {
    /**
     * Protocol agreement state; set from is_name == 1 on load and from ProtocolActivity's reply
     * (request 20, result 11), mirrored into cb_pro and passed back to ProtocolActivity when it
     * opens.
     */
    private var agree = false
    /**
     * Photo-source dialog, built on the first initChoosePic call and only reshown after that;
     * onPause dismisses it.
     */
    private var alertDialog: AlertDialog? = null
    /**
     * Binding of the most recent showOptionPop popup; each call replaces it with a fresh
     * inflation.
     */
    private var inflate: LayoutRvOptionBinding? = null
    private var isPopShow = false
    private var isUpPopShow = false
    /**
     * Created lazily by showData or uploadPic, whichever runs first, and reused afterwards.
     */
    private var model: Model? = null
    private var navMoreDialog: NavMoreDialog? = null

    /**
     * 显示选择器下选
     */
    var popupWindow: PopupWindow? = null
    private var popupwindow: PopupWindow? = null
    /**
     * Replaced on every onClick. The picker is built only once, with the listener current at that
     * moment, which still works because the listener reads mDataType when a date is confirmed
     * rather than when it is created.
     */
    private var timeListener: OnTimeSelectListener? = null
    /**
     * One picker serves both the start date and the "非长期" end date; mDataType decides which field
     * receives the result.
     */
    private var timeSelector: TimePickerView? = null

    /**
     * 显示选择器上选
     */
    var upPopupwindow: PopupWindow? = null
    /**
     * Rebuilt on every showValidityDialog call, so it always refers to the dialog currently open.
     */
    private var validityDialog: AlertDialog? = null
    /**
     * Copied unchanged into dataBean.type on submit.
     */
    private var mType: String = "2"

    /**
     * Index 0 holds the front image and index 1 the back, as the server paths that get submitted.
     * Load fills them from id_copy_/id_national_ and a successful upload overwrites one slot.
     * Submit refuses while either slot is null or empty.
     */
    private val picArray: Array<String?> = arrayOfNulls(2)
    /**
     * 1 means the front and 2 the back; -1 until a slot is tapped. An upload writes to
     * picArray[mPicType - 1], so 2 stores into picArray[1] and shows the image in
     * iv_id_card_reverse.
     */
    private var mPicType: Int = -1
    /**
     * 1 routes a picked date to tv_id_card_start and 2 to tv_id_card_end; any other value makes
     * the time listener write nothing.
     */
    private var mDataType: Int = -1
    override fun setLayoutId(): Int {
        return R.layout.person_account_activity
    }

    /**
     * Starts empty, is replaced by the server record on load, filled from the form on submit, and
     * receives the bank fields from BankChooseActivity's reply.
     */
    private var dataBean: OpenAccountBean.DataBean = OpenAccountBean.DataBean()
    /**
     * These lists are only appended to by showData, never cleared, and the option popups select
     * items in them by position.
     */
    var nationalityList = ArrayList<OptionParamBean>()
    var genderList = ArrayList<OptionParamBean>()
    var occupationList = ArrayList<OptionParamBean>()

    /**
     * Codes are kept as strings; showData compares them with each option's code turned into a
     * string.
     */
    var nationalityCode = ""
    var genderCode = ""
    var occupationCode = ""

    /**
     * Server-side id_name, forwarded to ProtocolActivity under the key "name".
     */
    private var name:String=""

    private val TAG = "PersonAccountActivity"

    override fun initView() {
        // Pads the status bar with top_view and uses dark status-bar text over the light header.
        ImmersionBar.with(this).statusBarView(top_view).navigationBarColor(R.color.colorNavSelected).statusBarDarkFont(true).init()
        tv_title_name.text = "个人开户"
        btn_operation.text = "下一步"
        btn_operation.setBackgroundResource(R.drawable.shape_radius_5_3f69a5)
        //开户协议
        val spannableString = SpannableStringBuilder()
        val res = "请阅读《江苏苏宁银行生态资金管家业务会员账簿服务协议》"
        spannableString.append(res)
        // The clickable span runs from the first "《" to the end of the text, so the agreement
        // title and its closing bracket are drawn blue and without underline.
        val startIndex = res.indexOf("《")
        spannableString.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = mContext.resources.getColor(R.color.blue)
                ds.isUnderlineText = false
            }

            override fun onClick(widget: View) {
            }
        }, startIndex, res.length, 0)

        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
        tv_agree1.movementMethod = LinkMovementMethod.getInstance()
        tv_agree1.setText(spannableString, TextView.BufferType.SPANNABLE)
    }

    override fun initData() {
        // The form is filled only from the server response; there is no local default besides the
        // empty fields.
        showData()
    }

    override fun setListener() {
        img_back.setOnClickListener(this)
        btn_operation.setOnClickListener(this)
        ll_choose_id_card_front.setOnClickListener(this)
        ll_choose_id_card_reverse.setOnClickListener(this)
        //身份证有效期开始
        tv_id_card_start.setOnClickListener(this)
        //身份证有效期结束
        tv_id_card_end.setOnClickListener(this)
        //国籍
        ll_nationality.setOnClickListener {
            // Nationality and gender use the popup that opens below or above depending on screen
            // position; occupation uses showUpOptionPop, which always opens above.
            showOptionPop("nation", ll_nationality, ll_nationality, nationalityList)
        }
        //性别
        ll_sex.setOnClickListener {
            showOptionPop("sex", ll_sex, ll_sex, genderList)
        }
        //职业
        ll_work.setOnClickListener {
            showUpOptionPop("work", ll_work, occupationList)
        }

        view_agree.setOnClickListener {
            // Request code 20; onActivityResult reads the new agreement flag only when the result
            // code is 11.
            startActivityForResult(Intent(this, ProtocolActivity::class.java).putExtra("name", name)
                    .putExtra("agree", agree).putExtra("type",0), 20)
        }

    }

    override fun onClick(v: View) {
        // Created before the when so that it is already set if the time picker is built during
        // this click.
        timeListener = OnTimeSelectListener { date, v ->
            when (mDataType) {
                1 -> tv_id_card_start.text = DataUtils.getTime(date)
                2 -> tv_id_card_end.text = DataUtils.getTime(date)
            }
        }
        when (v.id) {
            R.id.img_back -> finish()
            R.id.btn_operation -> {
                // Submit acts only while the button reads "下一步"; initView and a successful load
                // both set that text.
                if (btn_operation.text.toString() == "下一步") {
                    // Checks run in order and the first failure shows its toast and returns, so
                    // only one message appears per tap; address, nationality, gender, occupation
                    // and agreement are not checked here.
                    val id_name = et_corporation_name.text.toString()
                    if (id_name.isEmpty()) {
                        ToastUtils.showShortToast(mContext, "请填写法人姓名")
                        return;
                    }
                    val id_number = et_corporation_id_card.text.toString()
                    if (id_number.isEmpty()) {
                        ToastUtils.showShortToast(mContext, "请填写身份证号")
                        return;
                    }
                    val id_start = tv_id_card_start.text.toString()
                    if (id_start.isEmpty()) {
                        ToastUtils.showShortToast(mContext, "请选择身份证有效期")
                        return
                    }
                    val id_end = tv_id_card_end.text.toString()
                    if (id_end.isEmpty()) {
                        ToastUtils.showShortToast(mContext, "请选择身份证有效期")
                        return
                    }
                    val mobile = et_corporation_mobile.text.toString()
                    if (mobile.isEmpty()) {
                        ToastUtils.showShortToast(mContext, "请填写手机号")
                        return;
                    }
                    if (picArray[0].isNullOrEmpty()) {
                        ToastUtils.showShortToast(mContext, "请上传身份证正面")
                        return;
                    }
                    if (picArray[1].isNullOrEmpty()) {
                        ToastUtils.showShortToast(mContext, "请上传身份证反面")
                        return;
                    }

                    // Values are stored trimmed, while the emptiness checks above used the
                    // untrimmed text.
                    dataBean.id_name = et_corporation_name.text.toString().trim()
                    dataBean.id_number = et_corporation_id_card.text.toString().trim()
                    dataBean.mobile = et_corporation_mobile.text.toString().trim()
                    dataBean.id_copy = picArray[0]
                    dataBean.id_national = picArray[1]
                    dataBean.id_start = tv_id_card_start.text.toString().trim()
                    dataBean.id_end = tv_id_card_end.text.toString().trim()
                    dataBean.type = mType

                    // Gender, nationality and work address go in extend_param; the occupation code
                    // goes one level deeper, in settle_acct.profession.
                    val extendBean = OpenAccountBean.DataBean.ExtendBean()
                    extendBean.gender = genderCode
                    extendBean.nationality = nationalityCode
                    extendBean.work_address = et_address.text.toString().trim()
                    val settleAcctBean = OpenAccountBean.DataBean.ExtendBean.SettleBean()
                    settleAcctBean.profession = occupationCode
                    extendBean.settle_acct = settleAcctBean
                    dataBean.extend_param = extendBean


                    // Sticky posting keeps the event available for a subscriber that registers
                    // after BankChooseActivity starts.
                    EventBus.getDefault().postSticky(dataBean)

                    // Request code 1; the "action" extra this activity received is passed along
                    // unchanged.
                    startActivityForResult(Intent(mContext, BankChooseActivity::class.java)
                            .putExtra("action", intent.getStringExtra("action")), 1)
                }
            }
            R.id.ll_choose_id_card_front -> {
                initChoosePic(1)
            }
            R.id.ll_choose_id_card_reverse -> {
                initChoosePic(2)
            }
            R.id.tv_id_card_start -> {
                mDataType = 1
                if (timeSelector == null) {
                    // The first build parses the current text as the initial date; later taps
                    // reuse the picker and only reset its date to the field's current text.
                    timeSelector = getDateSelector(StringUtils.strToCalendar(tv_id_card_start.text.toString()))
                }
                timeSelector!!.setDate(StringUtils.strToCalendar(tv_id_card_start.text.toString()))
                timeSelector!!.show()
            }
            R.id.tv_id_card_end -> {
                // The end date first asks for long-term or fixed; only the fixed choice opens the
                // picker.
                mDataType = 2
                showValidityDialog(tv_id_card_end)
            }
        }
    }

    //显示用户信息
    private fun showData() {
        if (model == null) {
            model = Model()
        }
        // The request runs on the IO scheduler and its result is delivered on the main thread, so
        // the view updates below run on the UI thread.
        model!!.api.getOpenAccountInfo(0).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<OpenAccountBean>(mContext, true) {
                    override fun onSuccess(response: OpenAccountBean) {
                        // Only status 1 fills the form; any other status shows the server's info
                        // text as a toast.
                        if (response.status == 1) {
                            dataBean = response.data
                            btn_operation.text = "下一步"
                            agree = dataBean.is_name == 1
                            cb_pro.isChecked=agree
                            et_corporation_name.setText(dataBean.id_name)
                            name=dataBean.id_name
                            et_corporation_id_card.setText(StringUtils.nullStrToEmpty(dataBean.id_number))
                            et_corporation_mobile.setText(StringUtils.nullStrToEmpty(dataBean.mobile))
                            tv_id_card_start.text = dataBean.id_start
                            tv_id_card_end.text = dataBean.id_end
                            // The previews load from id_copy/id_national, while picArray keeps
                            // id_copy_/id_national_, the values sent back on submit.
                            GlideUtils.LoadNoCenterImage(mContext, dataBean.id_copy, iv_id_card_front)
                            GlideUtils.LoadNoCenterImage(mContext, dataBean.id_national, iv_id_card_reverse)

                            picArray[0] = dataBean.id_copy_
                            picArray[1] = dataBean.id_national_

                            var parameter = response.parameter
                            val nationalityData = parameter.nationality
                            val genderData = parameter.gender
                            val occupationData = parameter.occupation

                            val extend_param = dataBean.extend_param
                            // Missing extend values become empty strings, which for nationality
                            // triggers the default selection below.
                            nationalityCode = extend_param.nationality ?: ""
                            genderCode = extend_param.gender ?: ""
                            et_address.setText(extend_param.work_address ?: "")
                            occupationCode = extend_param.settle_acct_profession ?: ""

                            // With no saved nationality code, the entry titled "中国" is preselected
                            // and its code adopted; otherwise the entry whose code matches the
                            // saved one is selected. For example, a saved code "" selects "中国" and
                            // makes its code the new nationalityCode.
                            for (i in nationalityData) {
                                if (nationalityCode.isEmpty()) {
                                    if (i.title == "中国") {
                                        et_nationality.setText(i.title)
                                        nationalityCode = "${i.code}"
                                        nationalityList.add(OptionParamBean("", "${i.code}", i.title, true))
                                    } else {
                                        nationalityList.add(OptionParamBean("", "${i.code}", i.title))
                                    }
                                } else {
                                    if ("${i.code}" == nationalityCode) {
                                        nationalityList.add(OptionParamBean("", "${i.code}", i.title, true))
                                        et_nationality.setText(i.title)
                                    } else {
                                        nationalityList.add(OptionParamBean("", "${i.code}", i.title))

                                    }
                                }
                            }
                            // Gender selection matches the stringified option code against the
                            // saved code; when nothing matches, every option stays unselected and
                            // et_sex stays empty.
                            for (i in genderData) {
                                if ("${i.code}" == genderCode) {
                                    genderList.add(OptionParamBean("", "${i.code}", i.title, true))
                                    et_sex.setText(i.title)
                                } else {
                                    genderList.add(OptionParamBean("", "${i.code}", i.title, false))
                                }
                            }

                            // Occupation options carry their own id and name, and their code is
                            // compared directly against the saved settle_acct_profession.
                            for (i in occupationData) {
                                if (i.code == occupationCode) {
                                    occupationList.add(OptionParamBean(i.id, i.code, i.name, true))
                                    et_work.setText(i.name)
                                } else {
                                    occupationList.add(OptionParamBean(i.id, i.code, i.name, false))
                                }
                            }


                        } else {
                            ToastUtils.showLongToast(mContext, response.info)
                        }

                    }

                    override fun onFailing(message: String) {
                    }
                })
    }


    /**
     * Sets the target slot on every call, so a reused dialog still uploads to the slot that was
     * tapped. The dialog and its item listener are created only on the first call.
     */
    private fun initChoosePic(type: Int) {
        mPicType = type
        if (alertDialog == null) {
            val dialog = MyCustomAlertDialog()
            val list = ArrayList<String>()
            list.add("相机")
            list.add("相册")
            list.add("取消")
            alertDialog = dialog.showDialog(mContext, "", list,true)
            dialog.setOnDialogItemClickListener { item, itemIndex, list ->
                if (item == "相机") {
                    // Camera and gallery both ask for one image; the choice returns through
                    // onActivityResult with PictureConfig.CHOOSE_REQUEST.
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
        // Dismissing on pause keeps the source dialog from staying open while the camera or
        // gallery is in front.
        alertDialog?.dismiss()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Picture results need RESULT_OK; the bank (1 with result 2) and protocol (20 with result
        // 11) replies are matched on their own custom result codes.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                //图片选择结果回调
                val selectList: List<LocalMedia> = PictureSelector.obtainMultipleResult(data)
                // Only the first selected item is used, through its compressed file path.
                LogUtil.e("图片" + selectList[0].compressPath)
                uploadPic(selectList[0].compressPath)
            }
        } else if (requestCode == 1 && resultCode == 2) {
            // The bank screen returns a JSON string under "info"; getString throws JSONException
            // if any of the five keys is missing.
            val info = data!!.getStringExtra("info")
            val json = JSONObject(info)

            dataBean.bank_mobile = json.getString("bank_mobile")
            dataBean.bank_mobile_code = json.getString("bank_mobile_code")
            dataBean.bank_name = json.getString("bank_name")
            dataBean.sub_bank = json.getString("sub_bank")
            dataBean.bank_acct_no = json.getString("bank_acct_no")
        }else if (requestCode==20&&resultCode==11){
            // The protocol screen reports whether the user agreed, and the checkbox follows that
            // value.
            agree = data!!.getBooleanExtra("agree",false)
            cb_pro.isChecked = agree
        }
    }

    private fun uploadPic(pic: String) {
        if (model == null) {
            model = Model()
        }
        // Uploads on the IO scheduler and handles the reply on the main thread, like showData.
        BaseTranscoding.uploadImage(model!!.api, pic).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<UploadPicBean>(mContext, true) {
                    override fun onSuccess(response: UploadPicBean) {
                        if (response.status == 1) {
                            // img_url is the path kept for submit, and img_http is the address
                            // used only for the preview.
                            picArray[mPicType - 1] = response.img_url
                            when (mPicType) {
                                1 -> GlideUtils.LoadNoCenterImage(mContext, response.img_http, iv_id_card_front)
                                2 -> GlideUtils.LoadNoCenterImage(mContext, response.img_http, iv_id_card_reverse)
                            }
                        } else {
                            ToastUtils.showShortToast(mContext, response.info)
                        }
                    }

                    override fun onFailing(message: String) {
                    }
                })

    }

    /**
     * 获取时间选择器
     */
    fun getDateSelector(selectedDate: Calendar?): TimePickerView? {
        // A null date, as when the field text cannot be parsed, falls back to the current moment.
        val selectedDateNew = selectedDate ?: Calendar.getInstance()
        //时间选择器
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        // Calendar.set(1900, 0, 1) makes January 1, 1900 the earliest selectable date.
        startDate[1900, 0] = 1
        val timePickerView = TimePickerBuilder(mContext, timeListener)
                .setRangDate(startDate, null)
                .setType(booleanArrayOf(true, true, true, false, false, false)) //年月日时分秒 的显示与否，不设置则默认全部显示
                .setCancelText("取消")
                .setSubmitText("确认")
                .setContentTextSize(CrossoverTools.sp2px(mContext, 6f))
                .setDate(selectedDateNew)
                .setOutSideCancelable(true)
                .isCyclic(false) //是否循环滚动
                .setSubmitColor(Color.BLACK)
                .setCancelColor(Color.BLACK)
                .setBgColor(Color.WHITE)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(true)
                .isDialog(false) //是否显示为对话框样式
                .build()
        return timePickerView
    }

    /**
     * "长期" writes the literal text into the given view, "非长期" opens the picker preset to today,
     * and any other item only closes the dialog. mDataType was already set to 2 by the caller, so
     * a picked date goes to the end field.
     */
    private fun showValidityDialog(view: TextView) {
        val dialog = MyCustomAlertDialog()
        val list = ArrayList<String>()
        list.add("长期")
        list.add("非长期")
        list.add("取消")
        validityDialog = dialog.showBottomDialog(mContext, "有效期", "请选择有效期", list, true)
        dialog.setOnDialogItemClickListener { context, itemIndex, list ->
            if (context == "非长期") {
                if (timeSelector == null) {
                    timeSelector = getDateSelector(Calendar.getInstance())
                }

                timeSelector!!.setDate(Calendar.getInstance())
                timeSelector!!.show()
                validityDialog!!.dismiss()
            } else if (context == "长期") {
                view.text = "长期"
                validityDialog!!.dismiss()
            } else {
                validityDialog!!.dismiss()
            }
        }
    }

    /**
     * Builds a new binding and popup on each call, sized to the row's width. If the row's top on
     * screen lies in the upper half of the window, the list drops below it; otherwise it is drawn
     * above. For example, with a window height of 2000 and a row top of 1500 the list goes above,
     * and a 600 px list starts at y = 900.
     */
    fun showOptionPop(type1: String, view: View, parentView: View, list: ArrayList<OptionParamBean>) {
        inflate = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.layout_rv_option, null, false)
        val contentView = inflate!!.root
        popupWindow = PopupWindow(contentView,view.width, ViewGroup.LayoutParams.WRAP_CONTENT)
        val position = IntArray(2)
        view.getLocationOnScreen(position)
        popupWindow!!.isOutsideTouchable = true
        popupWindow!!.isFocusable = true
        popupWindow!!.isTouchable = true
        inflate!!.rvOption.overScrollMode = View.OVER_SCROLL_NEVER
        inflate!!.rvOption.layoutManager = LinearLayoutManager(this)
        val adapter = OptionParamAdapter(view.width)
        inflate!!.rvOption.adapter = adapter
        adapter.setList(list)
        val y: Float = view.y
        val height = CrossoverTools.getWindow_Height(this)
        // Measuring with 0 specs (UNSPECIFIED) gives the list's natural height, which is used to
        // place it above the row.
        inflate!!.root.measure(0, 0)
        val contentHeight = (inflate!!.root.measuredHeight)
        Log.d(TAG, "showOptionPop:" + contentHeight + "======" + position[0] + "======" + position[1])
        if (!popupWindow!!.isShowing) {
            if (position[1] < height / 2) {
                popupWindow!!.showAsDropDown(view, 0, -10)
            } else {
                popupWindow!!.showAtLocation(cl_person, Gravity.NO_GRAVITY, position[0], position[1] - contentHeight)
            }
        } else {
            popupWindow!!.dismiss()
        }
        // For "nation" and "sex", every entry is cleared except the tapped one, so there is a
        // single selection. The "work" branch only marks the tapped entry.
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(postion: Int, type: String) {
                when (type1) {
                    "nation" -> {
                        val size = list.size
                        if (size > 0) {
                            for (i in 0 until size) {
                                nationalityList[i].setSelect(i == postion)
                            }
                        }
                        val data = nationalityList[postion]
                        data.setSelect(true)
                        et_nationality.text = data.name
                        nationalityCode = data.code
                    }
                    "sex" -> {
                        val size = list.size
                        if (size > 0) {
                            for (i in 0 until size) {
                                genderList[i].setSelect(i == postion)
                            }
                        }
                        val data1 = genderList[postion]
                        data1.setSelect(true)
                        et_sex.text = data1.name
                        genderCode = data1.code
                    }
                    "work" -> {
                        val data2 = occupationList[postion]
                        data2.setSelect(true)
                        et_work.text = data2.name
                        occupationCode = data2.code
                    }
                }
                // Any pick closes the popup, whichever list it came from.
                popupWindow!!.dismiss()
            }
        })
    }

    /**
     * Always opens above the row. The adapter shows occupationList whatever list is passed in, and
     * the y position is the row's top minus the list's measured height: a row top of 1400 and a
     * 500 px list give y = 900.
     */
    fun showUpOptionPop(type1: String, view: View, list: ArrayList<OptionParamBean>) {
        // The flag is set while the popup is open and cleared when it is dismissed, so a tap made
        // while it is open returns without opening a second one.
        if (isUpPopShow) {
            isUpPopShow = false
            return
        }
        isUpPopShow = true
        val inflate = DataBindingUtil.inflate<LayoutRvOptionsBinding>(LayoutInflater.from(this), R.layout.layout_rv_options, null, false)
        upPopupwindow = PopupWindow(inflate.root, view.width, ViewGroup.LayoutParams.WRAP_CONTENT)
        val position = IntArray(2)
        view.getLocationOnScreen(position)
        upPopupwindow!!.isOutsideTouchable = true
        // Clearing the flag on dismiss lets the next tap open the popup again.
        upPopupwindow!!.setOnDismissListener { isUpPopShow = false }
        inflate.rvOption.overScrollMode = View.OVER_SCROLL_NEVER
        inflate.rvOption.layoutManager = LinearLayoutManager(this)
        val adapter = OptionParamAdapter(view.width)
        inflate.rvOption.adapter = adapter
        adapter.setList(occupationList)
        inflate.root.measure(0, 0)
        val contentHeight = (inflate.root.measuredHeight)
        Log.d(TAG, "showUpOptionPop: " + contentHeight + "======" + position[0] + "======" + position[1])
        if (!upPopupwindow!!.isShowing) {
            // Anchored on ll_works but placed at absolute screen coordinates taken from the row
            // that was tapped.
            upPopupwindow!!.showAtLocation(ll_works, Gravity.NO_GRAVITY, position[0], position[1] - contentHeight)
        }
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(postion: Int, type: String) {
                when (type1) {
                    "nation" -> {
                        val size = list.size
                        if (size > 0) {
                            for (i in 0 until size) {
                            }
                        }
                        val data = nationalityList[postion]
                        data.setSelect(true)
                        et_nationality.text = data.name
                        nationalityCode = data.code
                    }
                    "sex" -> {
                        val data1 = genderList[postion]
                        data1.setSelect(true)
                        et_sex.text = data1.name
                        genderCode = data1.code
                    }
                    "work" -> {
                        // Marks only the tapped occupation as selected and clears the rest, so the
                        // marking is already done before data2 is read.
                        val size = list.size
                        if (size > 0) {
                            for (i in 0 until size) {
                                occupationList[i].setSelect(i == postion)
                            }
                        }
                        val data2 = occupationList[postion]
                        et_work.text = data2.name
                        occupationCode = data2.code
                    }
                }
                upPopupwindow!!.dismiss()
            }
        })
    }
}
