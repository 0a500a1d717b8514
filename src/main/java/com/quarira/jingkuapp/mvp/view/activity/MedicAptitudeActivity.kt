/*
 * Shows and edits a distribution-qualification form (title "铺货资质") for the current enterprise.
 * showData loads the saved info, fills the text fields, date fields and five images, and locks the
 * form when is_distribution is not "0". The date fields share one TimePickerView whose listener
 * writes into the field chosen by mDataType. The image rows share one chooser that records
 * mPicType; the picture returned in onActivityResult is uploaded and its URL stored in picArray
 * for submitInfo to post. The authentication button fetches a URL, asks for permissions and opens
 * MedicAuthenticationActivity with request code 100, and any result with that code reloads the
 * form.
 */
package com.quarira.jingkuapp.mvp.view.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.quarira.jingkuapp.R
import com.quarira.jingkuapp.base.base_ui.BaseActivity
import com.quarira.jingkuapp.httputils.utils.BaseObserver
import com.quarira.jingkuapp.httputils.utils.BaseTranscoding
import com.quarira.jingkuapp.httputils.utils.CrossoverTools
import com.quarira.jingkuapp.httputils.utils.DataUtils
import com.quarira.jingkuapp.httputils.utils.GlideUtils
import com.quarira.jingkuapp.httputils.utils.InputCheckUtil
import com.quarira.jingkuapp.httputils.utils.LogUtil
import com.quarira.jingkuapp.httputils.utils.NBPictureSelector
import com.quarira.jingkuapp.httputils.utils.PicProcess
import com.quarira.jingkuapp.httputils.utils.StringUtils
import com.quarira.jingkuapp.httputils.utils.ToastUtils
import com.quarira.jingkuapp.mvp.Api
import com.quarira.jingkuapp.mvp.model.Model
import com.quarira.jingkuapp.mvp.model.bean.BaseBean
import com.quarira.jingkuapp.mvp.model.bean.CollectBean
import com.quarira.jingkuapp.mvp.model.bean.EnterpriseInfo
import com.quarira.jingkuapp.mvp.model.bean.UploadPicBean
import com.quarira.jingkuapp.widget.MyCustomAlertDialog
import com.quarira.jingkuapp.widget.NavMoreDialog
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Calendar

import kotlinx.android.synthetic.main.activity_medic_aptitude.*

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

import org.json.JSONObject

class MedicAptitudeActivity : BaseActivity(), View.OnClickListener {
    override fun setLayoutId(): Int {
        return R.layout.activity_medic_aptitude
    }

    private var model: Model? = null
    private var api: Api? = null
    private var timeListener: OnTimeSelectListener? = null
    private var timeSelector: TimePickerView? = null
    private var alertDialog: AlertDialog? = null
    /**
     * Slot index is the picture type minus one, as set by onClick: 0 door head, 1 business-licence
     * row, 2 medical-licence row, 3 id card front, 4 id card reverse. showData fills the slots
     * from the server, uploadPic overwrites them, and submitInfo reads them.
     */
    private val picArray = arrayOfNulls<String>(5)//调用相机之后上传返回的图片地址
    /**
     * Type 1–5 recorded by initChoosePic before the chooser opens and read again by uploadPic when
     * the upload returns, so it decides which slot and ImageView receive the result; it stays -1
     * until the first image row is tapped.
     */
    private var mPicType = -1
    /**
     * Selects the field timeListener writes to: 1 id start, 2 id end, 3 business start, 4 business
     * end. It must be set before the picker is shown because all four fields use the same picker
     * instance.
     */
    private var mDataType = -1
    private var navMoreDialog: NavMoreDialog? = null
    private var resultDialog: AlertDialog? = null
    private var validityDialog: AlertDialog? = null
    // 有效期弹窗当前对应的文本框
    private var validityTextView: TextView? = null
    private val TAG = "MedicAptitudeActivity"
    override fun initView() {
        super.initView()
        iv_nav_more.visibility = View.VISIBLE
        tv_title_name.text = "铺货资质"
        iv_nav_more.visibility = View.VISIBLE
        btn_operation.setBackgroundResource(R.drawable.shape_radius_5_3f69a5)

        // Emoji filtering is attached to the four free-text inputs only; the date fields are
        // filled by pickers or dialogs.
        InputCheckUtil.filterEmoji(et_business_sn, mContext)
        InputCheckUtil.filterEmoji(et_corporation_name, mContext)
        InputCheckUtil.filterEmoji(et_corporation_id_card, mContext)
        InputCheckUtil.filterEmoji(et_corporation_mobile, mContext)
    }

    override fun initData() {
        showData()
    }

    override fun setListener() {
        super.setListener()
        // Every picker built by getDateSelector captures this listener, so it must exist before
        // the first getDateSelector call. The target is resolved when a date is confirmed; for
        // example, mDataType 4 writes the formatted date into tv_business_end.
        timeListener = OnTimeSelectListener { date, v ->
            when (mDataType) {
                1 -> tv_id_card_start.text = DataUtils.getTime(date)
                2 -> tv_id_card_end.text = DataUtils.getTime(date)
                3 -> tv_business_start.text = DataUtils.getTime(date)
                4 -> tv_business_end.text = DataUtils.getTime(date)
            }
        }

        img_back.setOnClickListener { finish() }

        // The dialog is created on the first tap and reused; initView is called on every tap with
        // the icon as its anchor.
        iv_nav_more.setOnClickListener {
            if (navMoreDialog == null) {
                navMoreDialog = NavMoreDialog(mContext)
            }
            navMoreDialog!!.initView(iv_nav_more)
        }

        ll_choose_door_head.setOnClickListener(this)
        ll_choose_medical_licence.setOnClickListener(this)
        ll_choose_business_licence.setOnClickListener(this)
        ll_choose_id_card_front.setOnClickListener(this)
        ll_choose_id_card_reverse.setOnClickListener(this)

        tv_id_card_start.setOnClickListener(this)
        tv_id_card_end.setOnClickListener(this)

        tv_business_start.setOnClickListener(this)
        tv_business_end.setOnClickListener(this)

        btn_operation.setOnClickListener {
            submitInfo()
        }

        btn_medic_authentication.setOnClickListener {
            goMedicAuthentication()
        }

    }

    /**
     * Image rows go to initChoosePic with types 1–5. Start dates open the picker directly, while
     * end dates first pass through the validity dialog, which also offers "永久".
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.ll_choose_door_head -> initChoosePic(1)
            R.id.ll_choose_business_licence -> initChoosePic(2)
            R.id.ll_choose_medical_licence -> initChoosePic(3)
            R.id.ll_choose_id_card_front -> initChoosePic(4)
            R.id.ll_choose_id_card_reverse -> initChoosePic(5)
            R.id.tv_id_card_start -> {
                LogUtil.e("MEDIC->",tv_id_card_start.text.toString())
                mDataType = 1
                // Only the first tap on any date field builds the picker. The setDate call below
                // is what positions the wheels on later taps, because the same instance serves all
                // four fields.
                if (timeSelector == null) timeSelector =
                    getDateSelector(StringUtils.strToCalendar(tv_id_card_start.text.toString()))
                timeSelector!!.setDate(StringUtils.strToCalendar(tv_id_card_start.text.toString()))
                timeSelector!!.show()
            }
            R.id.tv_id_card_end -> {
                mDataType = 2
                showValidityDialog(tv_id_card_end)
            }
            R.id.tv_business_start -> {
                mDataType = 3
                // The placeholder "请选择" means no date has been chosen yet, so today is used
                // instead of parsing the text.
                if (timeSelector == null)
                    timeSelector =
                        getDateSelector(if (tv_business_start.text.toString() == "请选择")
                            Calendar.getInstance() else
                            StringUtils.strToCalendar(tv_business_start.text.toString()))
                timeSelector!!.setDate(if (tv_business_start.text.toString() == "请选择")
                    Calendar.getInstance() else
                    StringUtils.strToCalendar(tv_business_start.text.toString()))
                timeSelector!!.show()
            }

            R.id.tv_business_end -> {
                mDataType = 4
                showValidityDialog(tv_business_end)
            }

            else -> {
            }
        }
    }

    //铺货资质
    private fun showData() {
        if (model == null) {
            model = Model()
            api = model?.api
        }
        // The call runs on the io scheduler and the callback runs on the main thread, because the
        // callback writes to views.
        api!!.enterpriseInfo.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<EnterpriseInfo>(mContext, true) {
                override fun onSuccess(response: EnterpriseInfo) {
                    if (response.status == 1) {
                        // The form is editable only when is_distribution is exactly "0"; any other
                        // value disables the inputs and hides the image choosers and the submit
                        // button.
                        isEdit(response.data.is_distribution == "0")
                        val info = response.data
                        et_corporation_name.setText(info.fr)
                        et_corporation_id_card.setText(StringUtils.nullStrToEmpty(info.id_card))
                        et_corporation_mobile.setText(StringUtils.nullStrToEmpty(info.mobile))
                        tv_id_card_start.text = info.code_validity_start
                        tv_id_card_end.text = info.code_validity_end
                        et_business_sn.setText(StringUtils.nullStrToEmpty(info.zz_number))
                        tv_business_start.text = info.zz_validity_start
                        tv_business_end.text = info.zz_validity_end

                        GlideUtils.LoadNoCenterImage(mContext, info.doorhead_img, iv_door_head)
                        GlideUtils.LoadNoCenterImage(mContext, info.zhizhao, iv_business_licence)
                        GlideUtils.LoadNoCenterImage(mContext, info.medical, iv_medical_licence)
                        GlideUtils.LoadNoCenterImage(mContext, info.zsfz, iv_id_card_front)
                        GlideUtils.LoadNoCenterImage(mContext, info.fsfz, iv_id_card_reverse)

                        // These values are what submitInfo resends when the user does not replace
                        // an image. Slot 1 is filled from info.brank_permit, the same key
                        // submitInfo sends it under, while the view beside it loads info.zhizhao.
                        picArray[0] = info.doorhead_img
                        picArray[1] = info.brank_permit
                        picArray[2] = info.medical
                        picArray[3] = info.zsfz
                        picArray[4] = info.fsfz

                        LogUtil.e("jieguo=","---"+(response.data.is_distribution!="0"))

                        // The authentication button appears only on a locked form. It turns into a
                        // non-clickable "已认证" only when qys is present and its statusX is "1"; an
                        // editable form hides the button.
                        if (response.data.is_distribution != "0") {
                            if (response.qys == null) {
                                btn_medic_authentication.visibility = View.VISIBLE

                            } else {
                                if (response.qys.statusX == "1") {
                                    btn_medic_authentication.visibility = View.VISIBLE
                                    btn_medic_authentication.text = "已认证"
                                    btn_medic_authentication.isClickable = false
                                } else {
                                    btn_medic_authentication.visibility = View.VISIBLE

                                }
                            }
                        } else {
                            btn_medic_authentication.visibility = View.GONE

                        }

                    } else {
                        ToastUtils.showLongToast(mContext, response.info)
                    }
                }

                // Failure is ignored here; unlike the other requests, it shows no toast.
                override fun onFailing(errorMsg: String) {

                }

            })
    }


    /**
     * 跳转铺货认证
     */
    private fun goMedicAuthentication() {
        if (model == null) {
            model = Model()
            api = model?.api
        }
        // On success, response.url is handed to requestPermission and later passed on as the
        // "authUrl" extra.
        api!!.goMedicAuthentication().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<CollectBean>(mContext, true) {

                override fun onSuccess(response: CollectBean) {
                    if (response.status == 1) {
                        requestPermission(response.url)
                    } else {
                        ToastUtils.showLongToast(mContext, response.info)
                    }
                }

                override fun onFailing(errorMsg: String) {
                    ToastUtils.showShortToast(mContext, errorMsg)
                }
            })
    }

    /**
     * 权限申请
     */
    public fun requestPermission(url: String) {
        // Camera and MANAGE_EXTERNAL_STORAGE are requested in one call. Whether the next screen
        // opens depends only on CAMERA being in the granted list.
        XXPermissions.with(this)
            // 申请单个权限
            .permission(Permission.CAMERA)

            // 申请多个权限
            .permission(Permission.MANAGE_EXTERNAL_STORAGE)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    Log.d(TAG, "onGranted: $permissions")
                    // onGranted can be called with only part of the requested permissions, so the
                    // list is scanned. The authentication screen starts with request code 100, and
                    // onActivityResult reloads the form when it returns.
                    for (permission:String in permissions){
                        if (permission == Permission.CAMERA){
                            startActivityForResult(Intent(mContext,
                                MedicAuthenticationActivity::class.java)
                                .putExtra("type", "medic").putExtra("authUrl",url), 100)

                        }
                    }

                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    // When never is true, the user has denied permanently, so the app's system
                    // permission page is opened after the toast; otherwise only a toast is shown.
                    if (never) {
                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                        ToastUtils.showLongToast(this@MedicAptitudeActivity, "被永久拒绝授权，请手动授予")
                        XXPermissions.startPermissionActivity(this@MedicAptitudeActivity, permissions)
                    } else {
                        ToastUtils.showLongToast(this@MedicAptitudeActivity, "获取权限失败")
                    }
                }
            })
    }

    /**
     * 设置状态
     *
     * @param isAllEdit 是否可编辑
     */
    fun isEdit(isAllEdit: Boolean) {
        // The four text inputs and the four date fields are enabled or disabled together.
        et_business_sn.isEnabled = isAllEdit
        et_corporation_name.isEnabled = isAllEdit
        et_corporation_id_card.isEnabled = isAllEdit
        et_corporation_mobile.isEnabled = isAllEdit

        tv_id_card_start.isEnabled = isAllEdit
        tv_id_card_end.isEnabled = isAllEdit
        tv_business_start.isEnabled = isAllEdit
        tv_business_end.isEnabled = isAllEdit

        // GONE is used rather than INVISIBLE, so the chooser rows and submit button collapse out
        // of the layout when the form is locked.
        ll_choose_door_head.visibility = if (isAllEdit) View.VISIBLE else View.GONE
        ll_choose_business_licence.visibility = if (isAllEdit) View.VISIBLE else View.GONE
        ll_choose_medical_licence.visibility = if (isAllEdit) View.VISIBLE else View.GONE
        ll_choose_id_card_front.visibility = if (isAllEdit) View.VISIBLE else View.GONE
        ll_choose_id_card_reverse.visibility = if (isAllEdit) View.VISIBLE else View.GONE

        btn_operation.visibility = if (isAllEdit) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * 提交
     */
    private fun submitInfo() {
        // Only model is created here; the request goes through model!!.api directly, so the api
        // field is not needed.
        if (model == null) model = Model()
        var requestData = JSONObject()
        requestData.put("fr", et_corporation_name.text)
        requestData.put("code_sn", et_corporation_id_card.text)
        requestData.put("mobile", et_corporation_mobile.text)
        requestData.put("yyzzsn", et_business_sn.text)
        requestData.put("code_validity_start", tv_id_card_start.text)
        requestData.put("code_validity_end", tv_id_card_end.text)
        requestData.put("zz_validity_start", tv_business_start.text)
        requestData.put("zz_validity_end", tv_business_end.text)
        // Each image slot passes through PicProcess.picAudit before it is put. The keys map to
        // slots as doorhead_img 0, brank_permit 1, medical 2, zsfz 3 and fsfz 4.
        requestData.put("doorhead_img", PicProcess.picAudit(picArray[0]))
        requestData.put("medical", PicProcess.picAudit(picArray[2]))
        requestData.put("brank_permit", PicProcess.picAudit(picArray[1]))
        requestData.put("zsfz", PicProcess.picAudit(picArray[3]))
        requestData.put("fsfz", PicProcess.picAudit(picArray[4]))
        // The JSON text is sent as the request body with a UTF-8 JSON content type.
        val body = RequestBody.create("application/json;charset=UTF-8".toMediaTypeOrNull(), requestData.toString())
        model!!.api.submitDistributionInfo(body).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseObserver<BaseBean>(mContext,true) {
                override fun onSuccess(response: BaseBean) {
                    if (response.status == 1) {
                        // Only an info of exactly "正在审核" opens the result dialog, whose "sure"
                        // item finishes the activity. Other successful infos are only toasted, and
                        // the page stays open.
                        if (response.info == "正在审核") {
                            showResultDialog(response.info)
                        } else {
                            ToastUtils.showShortToast(mContext, response.info)
                        }
                    } else {
                        ToastUtils.showLongToast(mContext, response.info)
                    }
                }

                override fun onFailing(errorMsg: String) {
                    ToastUtils.showShortToast(mContext, errorMsg)
                }

            })
    }

    /**
     * 选择图片
     */
    private fun initChoosePic(type: Int) {
        // mPicType is set on every call, even when the dialog is reused, so the camera or gallery
        // choice applies to the row tapped last.
        mPicType = type
        if (alertDialog == null) {
            val dialog = MyCustomAlertDialog()
            val list = ArrayList<String>()
            list.add("相机")
            list.add("相册")
            list.add("取消")
            alertDialog = dialog.showDialog(mContext, "", list, true)
            // The listener's first parameter is the tapped item text. Camera and gallery are both
            // started with 1 as the second argument, and their result comes back in
            // onActivityResult under PictureConfig.CHOOSE_REQUEST. Only "取消" dismisses the dialog
            // here; otherwise it stays open until onPause or onActivityResult dismisses it.
            dialog.setOnDialogItemClickListener { dialog, data, postion ->
                if (dialog == "相机") {
                    NBPictureSelector.getInstance().initCamera(mContext, 1)
                } else if (dialog == "相册") {
                    NBPictureSelector.getInstance().initGallery(mContext, 1)
                } else {
                    alertDialog!!.dismiss()
                }
            }
        } else {
            alertDialog!!.show()
        }
    }

    private fun showValidityDialog(que: TextView) {
        // The dialog and its listener are built only once, so the listener reads this field
        // instead of the parameter. The field is updated on every call so that "永久" goes into the
        // end field tapped last.
        validityTextView = que
        if (validityDialog == null) {

            val dialog = MyCustomAlertDialog()
            val list = ArrayList<String>()
            list.add("永久")
            list.add("非永久")
            list.add("取消")
            validityDialog = dialog.showDialog(mContext, "有效期", list, true)
            dialog.setOnDialogItemClickListener { dialog, data, postion ->
                when (dialog) {
                    "非永久" -> {
                        // The non-permanent branch always starts the picker at today and ignores
                        // the current text. The confirmed date goes to the field picked by
                        // mDataType, which onClick set to 2 or 4.
                        if (timeSelector == null) {
                            timeSelector = getDateSelector(Calendar.getInstance())
                        }
                        timeSelector!!.setDate(Calendar.getInstance())
                        timeSelector!!.show()
                        validityDialog!!.dismiss()
                    }
                    "永久" -> {
                        // The literal "永久" becomes the field text and is submitted as the end
                        // date.
                        validityTextView?.text = "永久"
                        validityDialog!!.dismiss()
                    }
                    else -> {
                        validityDialog!!.dismiss()
                    }
                }
            }

        } else {
            validityDialog!!.show()
        }
    }

    private fun showResultDialog(content: String) {
        // content is used only when the dialog is first created; later calls show the same dialog
        // with its original text. The listener reacts to the item keys "sure", "cancel" and "tel".
        if (resultDialog == null) {
            val dialog = MyCustomAlertDialog()
            dialog.setOnDialogItemClickListener { dialog, data, postion ->
                when (dialog) {
                    "sure" -> {
                        resultDialog!!.dismiss()
                        finish()
                    }
                    "cancel" -> resultDialog!!.dismiss()
                    "tel" -> {
                        val intents = Intent(Intent.ACTION_DIAL)
                        // Only the digits extracted from data are dialled. The dialer is started
                        // with request code 100, so returning from it also reloads the form
                        // through onActivityResult.
                        intents.data = Uri.parse("tel:" + StringUtils.stringExtractNum(data))
                        startActivityForResult(intents, 100)
                    }
                    else -> resultDialog!!.dismiss()
                }
            }
            resultDialog = dialog.showCommonDialog(
                mContext,
                "",
                content,
                "",
                false,
                Gravity.CENTER,
                true
            )
        } else {
            resultDialog!!.show()
        }
    }

    override fun onPause() {
        super.onPause()
        // The image chooser is dismissed whenever the activity pauses, for example when the camera
        // or gallery screen opens on top of it.
        alertDialog?.dismiss()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the first selected item is used, and its compressed path is what gets uploaded.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            alertDialog!!.dismiss()
            val images: MutableList<LocalMedia> = PictureSelector.obtainMultipleResult(data)
            LogUtil.e("图片" + images[0].compressPath)
            uploadPic(images[0].compressPath)//返回压缩后图片路径
        }
        // This check ignores resultCode, so any return under code 100, from authentication or from
        // the dialer, calls initData again.
        if (requestCode == 100) {
            initData()
        }
    }

    /**
     * 图片上传
     *
     * @param imagePath 本地路径
     */
    private fun uploadPic(imagePath: String) {
        if (model == null) {
            model = Model()
        }
        // defer postpones the Base64 encoding until subscription, so it runs on the io scheduler
        // instead of the main thread. The png data-URI prefix is added whatever the file's real
        // format.
        Observable.defer { model!!.api.getFileImg("data:image/png;base64," + BaseTranscoding.imageToBase64(imagePath)!!) }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<UploadPicBean>(mContext,true) {
                override fun onSuccess(response: UploadPicBean) {
                    if (response.status == 1) {
                        // img_url is stored for submitInfo, while img_http is what gets displayed.
                        // The slot is mPicType - 1; for example, type 4 fills picArray[3] and
                        // iv_id_card_front.
                        picArray[mPicType - 1] = response.img_url
                        when (mPicType) {
                            1 -> GlideUtils.LoadNoCenterImage(
                                mContext,
                                response.img_http,
                                iv_door_head
                            )
                            2 -> GlideUtils.LoadNoCenterImage(
                                mContext,
                                response.img_http,
                                iv_business_licence
                            )
                            3 -> GlideUtils.LoadNoCenterImage(
                                mContext,
                                response.img_http,
                                iv_medical_licence
                            )
                            4 -> GlideUtils.LoadNoCenterImage(
                                mContext,
                                response.img_http,
                                iv_id_card_front
                            )
                            5 -> GlideUtils.LoadNoCenterImage(
                                mContext,
                                response.img_http,
                                iv_id_card_reverse
                            )
                        }

                    } else {
                        ToastUtils.showShortToast(mContext, response.info)
                    }

                }

                override fun onFailing(errorMsg: String) {
                    ToastUtils.showShortToast(mContext, errorMsg)
                }
            })
    }

    /**
     * 装配时间组件
     */
    fun getDateSelector(calendar: Calendar?): TimePickerView {
        var calendar =  calendar
        // A null calendar, such as one that could not be parsed from the field text, falls back to
        // today.
        if (calendar == null) {
            calendar = Calendar.getInstance()
        }
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        // Kotlin's indexed set calls Calendar.set(year, month, day) with zero-based months, so the
        // earliest selectable date is 1 January 1900. The upper bound is null.
        startDate[1900, 0] = 1
        return TimePickerBuilder(mContext, timeListener)
            .setRangDate(startDate, null)
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setCancelText("取消")
            .setSubmitText("确认")
            .setContentTextSize(CrossoverTools.sp2px(mContext, 6f))
            .setDate(calendar)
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
}
