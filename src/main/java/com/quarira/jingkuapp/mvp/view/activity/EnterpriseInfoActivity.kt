/*
 * Shows a company's registration record and, while its checks value is "0", lets the user edit it
 * and send it back as JSON. The record has text fields, five licence or ID photos and a
 * province/city/district location. initData starts two requests at once. One loads the saved
 * record into the views, picArray and addressCodeArray. The other loads the full address tree,
 * flattens it on a worker thread into three aligned option lists and maps the region codes it
 * finds in addressCodeArray at that moment to picker positions in addressArray. Photo rows set
 * mPicType, the picked image comes back through onActivityResult and is uploaded, and submitInfo
 * reads all fields plus both arrays.
 */
package com.quarira.jingkuapp.mvp.view.activity

import android.content.Intent
import android.graphics.Color
import android.view.View

import androidx.appcompat.app.AlertDialog

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bumptech.glide.Glide
import com.quarira.jingkuapp.R
import com.quarira.jingkuapp.base.base_ui.BaseActivity
import com.quarira.jingkuapp.httputils.utils.BaseObserver
import com.quarira.jingkuapp.httputils.utils.BaseTranscoding
import com.quarira.jingkuapp.httputils.utils.GlideUtils
import com.quarira.jingkuapp.httputils.utils.InputCheckUtil
import com.quarira.jingkuapp.httputils.utils.LogUtil
import com.quarira.jingkuapp.httputils.utils.NBPictureSelector
import com.quarira.jingkuapp.httputils.utils.PicProcess
import com.quarira.jingkuapp.httputils.utils.StringUtils
import com.quarira.jingkuapp.httputils.utils.ToastUtils
import com.quarira.jingkuapp.mvp.model.Model
import com.quarira.jingkuapp.mvp.model.bean.AddressChild
import com.quarira.jingkuapp.mvp.model.bean.AddressChildX
import com.quarira.jingkuapp.mvp.model.bean.AddressParent
import com.quarira.jingkuapp.mvp.model.bean.AllAddress
import com.quarira.jingkuapp.mvp.model.bean.BaseBean
import com.quarira.jingkuapp.mvp.model.bean.EnterpriseInfo
import com.quarira.jingkuapp.mvp.model.bean.UploadPicBean
import com.quarira.jingkuapp.widget.MyCustomAlertDialog
import com.quarira.jingkuapp.widget.NavMoreDialog
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_enterprise_info.*

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

import org.json.JSONObject

class EnterpriseInfoActivity : BaseActivity(), View.OnClickListener {

    /**
     * Created on first use by whichever request method runs first; each of them checks for null
     * before using it.
     */
    private var model: Model? = null
    private var navMoreDialog: NavMoreDialog? = null
    /**
     * Image values indexed by picture type minus one: business licence, medical licence, bank
     * permit, ID front, ID reverse. They are filled from the saved record, replaced by uploads and
     * sent back on submit.
     */
    private val picArray: Array<String?> = arrayOfNulls(5)
    /**
     * Province, city and district codes, set from the saved record or by a picker selection, and
     * submitted as province, city and district.
     */
    private val addressCodeArray: Array<String?> = arrayOfNulls(3)
    /**
     * Picker positions of the three levels, used to preselect the wheels whenever the picker
     * opens.
     */
    private val  addressArray: IntArray = IntArray(3)
    /**
     * Camera/gallery dialog, built on the first photo tap and reused afterwards.
     */
    private var alertDialog: AlertDialog? = null
    /**
     * Picture type (1 to 5) of the row tapped last; it stays -1 until a photo row is tapped.
     */
    private var mPicType: Int = -1
    var pv: OptionsPickerView<Any>? = null
    /**
     * options2Items[i] holds the cities of province i, and options3Items[i][j] holds the districts
     * of city j in that province; the picker callback indexes all three lists with the same
     * positions.
     */
    private var options1Items = arrayListOf<AddressParent>()
    private var options2Items = arrayListOf<ArrayList<AddressChild>>()
    private var options3Items = arrayListOf<ArrayList<ArrayList<AddressChildX>>>()

    override fun setLayoutId(): Int = R.layout.activity_enterprise_info

    override fun initView() {
        super.initView()
        tv_title_name.text = "企业资料"
        iv_nav_more.visibility = View.VISIBLE
        btn_operation.setBackgroundResource(R.drawable.shape_radius_5_3f69a5)
        InputCheckUtil.filterEmoji(et_company_name, mContext)
        InputCheckUtil.filterEmoji(et_business_address, mContext)
        InputCheckUtil.filterEmoji(et_register_mobile, mContext)
        InputCheckUtil.filterEmoji(et_bank_licence, mContext)
        InputCheckUtil.filterEmoji(et_business_sn, mContext)
        InputCheckUtil.filterEmoji(et_corporation_name, mContext)
        InputCheckUtil.filterEmoji(et_corporation_id_card, mContext)
        InputCheckUtil.filterEmoji(et_corporation_mobile, mContext)

        // These lists start empty; getAllAddress appends the loaded tree into them later on the
        // main thread.
        options1Items= ArrayList()
        options2Items=ArrayList()
        options3Items=ArrayList()


    }

    /**
     * Both requests start back to back and neither waits for the other, so they can finish in
     * either order.
     */
    override fun initData() {
        showData()
        getAllAddress()
    }

    override fun setListener() {
        super.setListener()
        img_back.setOnClickListener { finish() }
        // The menu dialog is created on the first tap and anchored to the icon on every tap.
        iv_nav_more.setOnClickListener {
            if (navMoreDialog == null) {
                navMoreDialog = NavMoreDialog(mContext)
            }
            navMoreDialog!!.initView(iv_nav_more)
        }
        ll_choose_business_licence.setOnClickListener(this)
        ll_choose_bank_licence.setOnClickListener(this)
        ll_choose_medical_licence.setOnClickListener(this)
        ll_choose_id_card_front.setOnClickListener(this)
        ll_choose_id_card_reverse.setOnClickListener(this)
        btn_operation.setOnClickListener {
                     submitInfo()
        }
        tv_business_location.setOnClickListener {
            showPickerView()
        }

    }

    /**
     * The picker is built once, on first tap, from whatever the three option lists hold at that
     * moment, and is given the lists again when loading finishes; later taps reuse it and only
     * restore the selection from addressArray.
     */
    private fun showPickerView() {
        // On the first tap with the address tree not yet loaded, the picker is built over empty
        // lists and is refreshed later from getAllAddress.
        if (pv == null) {
            // 条件选择器
            pv = OptionsPickerBuilder(this) { options1, option2, options3, v ->
                //返回的分别是三个级别的选中位置
                val tx = (if (options1Items.size > 0)
                    options1Items[options1].pickerViewText
                else
                    "") +
                        "-" + (if (options2Items.size > 0
                    && options2Items[options1].size > 0
                )
                    options2Items[options1][option2].pickerViewText
                else
                    "") + "-" + (if (options2Items.size > 0
                    && options3Items[options1].size > 0
                    && options3Items[options1][option2].size > 0
                )
                    options3Items[options1][option2][options3].pickerViewText
                else
                    "")

                // Codes are read from the province's own children, and getOrNull turns an
                // out-of-range city or district position into a null code; for a province with no
                // cities, both the city and district codes become null.
                if (options1Items.size > options1) {
                    val city = options1Items[options1].children.getOrNull(option2)
                    addressCodeArray[0] = options1Items[options1].code
                    addressCodeArray[1] = city?.code
                    addressCodeArray[2] = city?.children?.getOrNull(options3)?.code
                }
                tv_business_location.text = tx
                // Remembered so that the next opening, and getAllAddress, start from this
                // selection.
                addressArray[0] = options1
                addressArray[1] = option2
                addressArray[2] = options3
            }.setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.parseColor("#3f69a5")) //设置选中项文字颜色
                .setContentTextSize(18)
                .setSelectOptions(addressArray[0], addressArray[1], addressArray[2])
                .isRestoreItem(true)
                .build()
            // The casts are needed because the picker is typed OptionsPickerView<Any>.
            pv!!.setPicker(options1Items as List<Any>?, options2Items as List<Any>?, options3Items as List<Any>?)
            //三级选择器
        } else {
            // A reused picker keeps its lists and only jumps back to the stored positions.
            pv!!.setSelectOptions(addressArray[0], addressArray[1], addressArray[2])
        }
        pv!!.show()
    }

    /**
     * Turns every input, the location field, the five photo rows and the submit button on or off
     * together; showData passes true only when the record's checks value is "0".
     */
    fun isEdit(isEdit: Boolean) {
        et_company_name.isEnabled = isEdit
        et_business_address.isEnabled = isEdit
        et_register_mobile.isEnabled = isEdit
        et_bank_licence.isEnabled = isEdit
        et_business_sn.isEnabled = isEdit
        et_corporation_name.isEnabled = isEdit
        et_corporation_id_card.isEnabled = isEdit
        et_corporation_mobile.isEnabled = isEdit
        tv_business_location.isEnabled = isEdit
        ll_choose_business_licence.visibility= if(isEdit)View.VISIBLE else View.GONE
        ll_choose_medical_licence.visibility= if(isEdit)View.VISIBLE else View.GONE
        ll_choose_bank_licence.visibility= if(isEdit)View.VISIBLE else View.GONE
        ll_choose_id_card_front.visibility= if(isEdit)View.VISIBLE else View.GONE
        ll_choose_id_card_reverse.visibility= if(isEdit)View.VISIBLE else View.GONE
        btn_operation.visibility=if(isEdit)View.VISIBLE else View.GONE
    }

    /**
     * Sends whatever the fields hold, with no local checks; a photo that was never uploaded keeps
     * the value loaded from the saved record.
     */
    private fun submitInfo() {

        if (model == null) {
            model = Model()
        }
        val params = JSONObject()
        params.put("company",et_company_name.text.toString())
        params.put("address",et_business_address.text.toString())
        params.put("zctel",et_register_mobile.text.toString())
        params.put("xk",et_bank_licence.text)
        params.put("yyzzsn",et_business_sn.text)
        params.put("zhizhao",PicProcess.picAudit(picArray[0]))
        params.put("medical",PicProcess.picAudit(picArray[1]))
        params.put("brank_permit",PicProcess.picAudit(picArray[2]))
        params.put("fr",et_corporation_name.text)
        params.put("code_sn",et_corporation_id_card.text)
        params.put("mobile",et_corporation_mobile.text)
        params.put("zsfz",PicProcess.picAudit(picArray[3]))
        params.put("fsfz",PicProcess.picAudit(picArray[4]))
        // Android's JSONObject.put drops the key when given null, so a region that was never
        // loaded or picked is left out of the body.
        params.put("province",addressCodeArray[0])
        params.put("city",addressCodeArray[1])
        params.put("district",addressCodeArray[2])

        // The body is the JSON text, sent with a UTF-8 JSON content type.
        val requestBody = RequestBody.create("application/json;charset=UTF-8".toMediaTypeOrNull(), params.toString())


        model!!.api.submitEnterpriseInfo(requestBody).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object :
                BaseObserver<BaseBean>(mContext, true) {
                override fun onSuccess(data: BaseBean) {
                    // Status 1 closes the screen after a notice; any other status shows the
                    // server's message and leaves the form open for correction.
                    if (data.status == 1) {
                        ToastUtils.showShortToast(mContext, "提交成功，请等待审核")
                        finish()
                    } else {
                        ToastUtils.showLongToast(this@EnterpriseInfoActivity, data.info)
                    }
                }

                // Nothing is done here on failure, so the form stays as it was.
                override fun onFailing(failing: String) {
                }

            })

    }

    private fun showData() {
        if (model == null) {
            model = Model()
        }
        model!!.api.getEnterpriseInfo().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object :
            BaseObserver<EnterpriseInfo>(mContext, true) {
            // On status 1, sets the edit state first, then fills the views; any other status only
            // shows the server's message.
            override fun onSuccess(data: EnterpriseInfo) {
                if (data.status == 1) {
                    isEdit(data.data.checks == "0")
                    et_company_name.setText(data.data.company)
                    tv_business_location.text = data.data.region
                    et_business_address.setText(data.data.address)
                    et_register_mobile.setText(data.data.zctel)
                    et_bank_licence.setText(data.data.xk)
                    et_business_sn.setText(StringUtils.nullStrToEmpty(data.data.yyzzsn))
                    GlideUtils.LoadNoCenterImage(mContext, data.data.zhizhao, iv_business_licence)
                    GlideUtils.LoadNoCenterImage(mContext, data.data.medical, iv_medical_licence)
                    GlideUtils.LoadNoCenterImage(mContext, data.data.brank_permit, iv_bank_licence)
                    et_corporation_name.setText(data.data.fr)
                    et_corporation_id_card.setText(StringUtils.nullStrToEmpty(data.data.id_card))
                    et_corporation_mobile.setText(StringUtils.nullStrToEmpty(data.data.mobile))
                    GlideUtils.LoadNoCenterImage(mContext,data.data.zsfz,iv_id_card_front)
                    // The reverse ID image is loaded with Glide directly, while the other four go
                    // through GlideUtils.
                    Glide.with(mContext).load(data.data.fsfz).into(iv_id_card_reverse)

                    // The raw stored values are kept so that an unchanged form sends the same
                    // images back.
                    picArray[0]=data.data.zhizhao
                    picArray[1]=data.data.medical
                    picArray[2]=data.data.brank_permit
                    picArray[3]=data.data.zsfz
                    picArray[4]=data.data.fsfz
                    // The address loader maps these codes to picker positions only if this
                    // response arrives before the address tree does.
                    addressCodeArray[0]=data.data.province
                    addressCodeArray[1]=data.data.city
                    addressCodeArray[2]=data.data.district

                } else {
                    ToastUtils.showLongToast(this@EnterpriseInfoActivity, data.info)
                }

            }

            override fun onFailing(failing: String) {
            }

        })
    }

    /**
     * Records the slot first, so the shared dialog's listener, which does not capture the type,
     * always uploads into the row tapped last.
     */
    private fun initChoosePic(picType: Int) {
        mPicType = picType
        if (alertDialog == null) {
            val customAlertDialog = MyCustomAlertDialog()
            val data = ArrayList<String>()
            data.add("相机")
            data.add("相册")
            data.add("取消")
            alertDialog = customAlertDialog.showDialog(mContext, "", data, true)
            // The listener is attached only once, when the dialog is first built.
            customAlertDialog.setOnDialogItemClickListener { str, _, _ ->
                if (str == "相机") {
                    NBPictureSelector.getInstance().initCamera(mContext, 1)
                } else if (str == "相册") {
                    NBPictureSelector.getInstance().initGallery(mContext, 1)
                } else {
                    // Any other choice, here "取消", just closes the dialog.
                    alertDialog!!.dismiss()
                }
            }
        } else {
            alertDialog!!.show()
        }
    }

    /**
     * Closes the photo-source dialog so it is not left open when the camera or gallery screen
     * takes over or the activity goes to the background.
     */
    override fun onPause() {
        super.onPause()
        if (alertDialog != null) {
            alertDialog!!.dismiss()
        }
    }

    /**
     * Only a successful picture-selector result is handled; a cancelled pick or any other request
     * code does nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when(requestCode){
                PictureConfig.CHOOSE_REQUEST -> {
                    val list = PictureSelector.obtainMultipleResult(data)
                    LogUtil.e("图片" + list[0].compressPath)
                    // Only the first item's compressed path is uploaded.
                    val path = list[0].compressPath
                    uploadPic(path)
                }
            }
        }
    }

    /**
     * Sends the picture as a base64 data URI with a PNG prefix, and the upload fills the slot
     * given by mPicType.
     */
    private fun uploadPic(path: String){
        if (model == null) {
            model = Model()
        }
        val base64Head = "data:image/png;base64,"
        // Fails if the file cannot be converted, so no request is sent for an unreadable path.
        Observable.defer { model!!.api.getFileImg(base64Head + BaseTranscoding.imageToBase64(path)!!) }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<UploadPicBean>(mContext,true) {
                override fun onSuccess(data: UploadPicBean) {
                    if (data.status == 1) {
                        // The type maps to the array index minus one; for example, the medical
                        // licence (2) is stored at picArray[1] and sent as "medical". img_url is
                        // kept for submission, while img_http is used for display.
                        picArray[mPicType-1] =data.img_url
                        when(mPicType){
                            1->GlideUtils.LoadNoCenterImage(mContext,data.img_http,iv_business_licence)
                            2->GlideUtils.LoadNoCenterImage(mContext,data.img_http,iv_medical_licence)
                            3->GlideUtils.LoadNoCenterImage(mContext,data.img_http,iv_bank_licence)
                            4->GlideUtils.LoadNoCenterImage(mContext,data.img_http,iv_id_card_front)
                            5->GlideUtils.LoadNoCenterImage(mContext,data.img_http,iv_id_card_reverse)
                        }

                    } else {
                        ToastUtils.showShortToast(mContext, data.info)
                    }
                }

                // Failures leave the slot and its preview unchanged.
                override fun onFailing(result: String) {

                }

            })
    }

    override fun onClick(v: View?) {
        // The row ids map to types 1 to 5 in the same order as picArray.
        when (v!!.id) {
            R.id.ll_choose_business_licence -> initChoosePic(1)
            R.id.ll_choose_medical_licence -> initChoosePic(2)
            R.id.ll_choose_bank_licence -> initChoosePic(3)
            R.id.ll_choose_id_card_front -> initChoosePic(4)
            R.id.ll_choose_id_card_reverse -> initChoosePic(5)
        }
    }
    fun getAllAddress() {
        if (model == null) {
            model = Model()
        }
        // A plain Observer is used here, so a response whose status is not 1 is ignored without a
        // message.
        model!!.api.getAllAddress().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<AllAddress> {
                override fun onComplete() {
                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(t: AllAddress) {
                    if (t.status == 1) {
                        // Build the picker's province / city / district lists off the main thread
                        val codes = addressCodeArray.copyOf()
                        val positions = addressArray.copyOf()
                        Thread {
                            val items1 = arrayListOf<AddressParent>()
                            val items2 = arrayListOf<ArrayList<AddressChild>>()
                            val items3 = arrayListOf<ArrayList<ArrayList<AddressChildX>>>()
                            for (i in 0 until t.data.size) {
                                val CityList = ArrayList<AddressChild>()
                                val Province_AreaList = ArrayList<ArrayList<AddressChildX>>()
                                val province = t.data[i]
                                items1.add(province)
                                // Example: if codes[0] equals the code of the third province,
                                // positions[0] becomes 2. City and district codes are matched
                                // inside every province, and each index is relative to its own
                                // parent list.
                                if (codes[0] == province.code) {
                                    positions[0] = i
                                }
                                for (j in 0 until province.children.size) {
                                    CityList.add(province.children[j])
                                    val City_AreaList = province.children[j].children as ArrayList<AddressChildX>
                                    Province_AreaList.add(City_AreaList)
                                    if (codes[1] == province.children[j].code) {
                                        positions[1] = j
                                    }
                                    for (c in 0 until City_AreaList.size) {
                                        if (codes[2] == City_AreaList[c].code) {
                                            positions[2] = c
                                        }
                                    }
                                }
                                items2.add(CityList)
                                items3.add(Province_AreaList)
                            }
                            // The results are applied on the main thread, the only thread that
                            // touches the option lists otherwise. pv?. refreshes the picker only
                            // if it was already built; otherwise the first tap builds it from
                            // these lists.
                            runOnUiThread {
                                options1Items.addAll(items1)
                                options2Items.addAll(items2)
                                options3Items.addAll(items3)
                                // Positions found for the stored codes replace the current
                                // selection, so the picker opens on the saved region.
                                addressArray[0] = positions[0]
                                addressArray[1] = positions[1]
                                addressArray[2] = positions[2]
                                pv?.setPicker(options1Items as List<Any>?, options2Items as List<Any>?, options3Items as List<Any>?)
                            }
                        }.start()



                    }
                }

                // On a network or parsing error, only a toast is shown; the lists stay empty, so
                // the picker has nothing to show.
                override fun onError(e: Throwable) {
                    ToastUtils.showShortToast(mContext, "地址加载失败")
                }
            })
    }


}
