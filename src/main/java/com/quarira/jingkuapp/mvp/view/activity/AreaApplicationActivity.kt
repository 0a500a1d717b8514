/*
 * Lets the user pick one city that is not yet opened, enter a reason and a phone number, upload a
 * business-licence photo, and submit all of it as a city-opening application. Both city lists
 * arrive through a sticky EventBus event. initData hands those list references to two four-column
 * grids, and only the unopened grid reacts to taps, keeping the chosen region id in mAddressId.
 * Tapping the choice area opens a camera or album dialog. The picked image comes back through
 * onActivityResult, is uploaded as Base64, and the returned URL is kept in mPic. btnChange checks
 * mAddressId, the reason, the phone and mPic before posting them as JSON.
 */
package com.quarira.jingkuapp.mvp.view.activity

import android.content.Intent
import android.graphics.Color
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager

import com.quarira.jingkuapp.R
import com.quarira.jingkuapp.adapter.AreaApplyAdapter
import com.quarira.jingkuapp.base.base_ui.BaseActivity
import com.quarira.jingkuapp.httputils.utils.BaseObserver
import com.quarira.jingkuapp.httputils.utils.BaseTranscoding
import com.quarira.jingkuapp.httputils.utils.GlideUtils
import com.quarira.jingkuapp.httputils.utils.LogUtil
import com.quarira.jingkuapp.httputils.utils.NBPictureSelector
import com.quarira.jingkuapp.httputils.utils.ToastUtils
import com.quarira.jingkuapp.mvp.model.Model
import com.quarira.jingkuapp.mvp.model.bean.CollectBean
import com.quarira.jingkuapp.mvp.model.bean.RegionApply
import com.quarira.jingkuapp.mvp.model.bean.UploadPicBean
import com.quarira.jingkuapp.widget.MyCustomAlertDialog
import com.quarira.jingkuapp.widget.RecyclerItemDecoration
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.tools.PictureFileUtils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_area_application.*

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONArray
import org.json.JSONObject

class AreaApplicationActivity : BaseActivity() {

    /**
     * Built only with the opened-city list and has no click handling of its own.
     */
    private var useAdapter: AreaApplyAdapter? = null
    /**
     * Built only with the unopened-city list; its click listener drives the single-city selection.
     */
    private var noUseAdapter: AreaApplyAdapter? = null
    //已经开通的城市数据
    private var userCitysBeans: ArrayList<RegionApply.UserCitysBean>? = null
    //还未开通的城市数据
    private var noUserCitysBeans: ArrayList<RegionApply.NoUserCitysBean>? = null
    /**
     * Created lazily by whichever of btnChange or uploadPic runs first, then reused by both.
     */
    private var model: Model? = null
    /**
     * Stays empty until an upload returns status 1, then holds the server's img_url. An empty
     * value blocks submission, and a filled one is sent as "zhizhao".
     */
    var mPic = ""
    /**
     * Built on the first tap of the choice area; later taps show this same dialog again instead of
     * rebuilding it.
     */
    private var alertDialog: AlertDialog? = null

    //选中地址的id
    private var mAddressId = ""
    val TAG = "AreaApplicationActivity->"
    override fun setLayoutId(): Int { return R.layout.activity_area_application }

    override fun useEventBus(): Boolean { return true }

    override fun initView() {
        tv_title_name.text = "开通城市"
        ll_choice.visibility = View.VISIBLE
        btn_dismiss.setTextColor(Color.parseColor("#ffffff"))
        btn_dismiss.setBackgroundColor(Color.parseColor("#e0e0e0"))
        ll_choice.setBackgroundResource(R.drawable.shape_radius_4_fff_e0e0e0)
        iv_uploaded_pic.setBackgroundResource(R.drawable.shape_radius_4_fff_e0e0e0)
    }

    /**
     * Sticky delivery means an event posted before this activity subscribed still reaches it. Each
     * delivery swaps in fresh lists, so adapters built earlier in initData keep pointing at the
     * old lists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun addressEventBus(bean: RegionApply) {
        LogUtil.e(TAG, "EventBus")
        userCitysBeans = arrayListOf()
        noUserCitysBeans = arrayListOf()
        userCitysBeans!!.addAll(bean.user_citys)
        noUserCitysBeans!!.addAll(bean.no_user_citys)
    }

    override fun initData() {
        LogUtil.d(TAG, userCitysBeans.toString())
        // One decoration instance is shared by both grids.
        val decoration = RecyclerItemDecoration(mContext, 4, 3, 6, 3, 6)
        //已经开通的城市
        rv_open_cities.layoutManager = GridLayoutManager(mContext, 4)
        // Skipping when a decoration already exists stops spacing from stacking up if initData
        // runs more than once.
        if (rv_open_cities.itemDecorationCount == 0) {
            rv_open_cities.addItemDecoration(decoration)
        }
        useAdapter = AreaApplyAdapter(mContext, userCitysBeans, null)
        rv_open_cities.adapter = useAdapter

        //还未开通的城市
        rv_unopened_cities.layoutManager = GridLayoutManager(mContext, 4)
        if (rv_unopened_cities.itemDecorationCount == 0) {
            rv_unopened_cities.addItemDecoration(decoration)
        }
        noUseAdapter = AreaApplyAdapter(mContext, null, noUserCitysBeans)
        noUseAdapter!!.setOnAreaApplyClickListener(object : AreaApplyAdapter.OnAreaApplyClickListener{
            override fun onUseCityClick(indexInv: Int) {
            }

            override fun onNoUseCityClick(indexAddress: Int) {
                //遍历中如果当前哪个 = 选中哪个，如果为未选中，则改为选中，已经选中则取消选中
                //遍历中如果当前哪个 != 选中哪个，状态为未选中状态
                for (index in 0..noUserCitysBeans!!.size - 1) {
                    // Keeps at most one city selected. With four cities and none selected, tapping
                    // index 2 sets only item 2 true. Tapping 2 again sets every item false.
                    // Tapping 1 while 2 is selected makes 1 true and 2 false. The right side reads
                    // item indexAddress before the loop overwrites it, because it is rewritten
                    // only when index equals indexAddress.
                    noUserCitysBeans!![index].isIs_select = index == indexAddress && !noUserCitysBeans!![indexAddress].isIs_select
                }
                // Deselecting the tapped city clears the id back to "", which btnChange treats as
                // no city chosen.
                mAddressId = if (noUserCitysBeans!![indexAddress].isIs_select) {
                    noUserCitysBeans!![indexAddress].region_id
                } else ""
                LogUtil.d("地区Id", mAddressId)
                // A full refresh redraws both the newly selected item and the one that was
                // cleared.
                noUseAdapter!!.notifyDataSetChanged()
            }
        })
        rv_unopened_cities.adapter = noUseAdapter
    }

    override fun setListener() {
        super.setListener()
        img_back.setOnClickListener{ finish() }
        btn_dismiss.setOnClickListener { finish() }
        btn_sure.setOnClickListener { btnChange() }
        ll_choice.setOnClickListener { initSelectPictureManager() }
    }


    @Suppress("UNREACHABLE_CODE")
    private fun btnChange() {
        if (mAddressId == "") {
            ToastUtils.showShortToast(mContext, "请选择要申请的城市！")
            return
        }
        if (et_apply_reason.text.toString().trim().isEmpty()) {
            ToastUtils.showShortToast(mContext, "请填写申请原因！")
            return
        }
        if (et_mobile.text.toString().trim().isEmpty()) {
            ToastUtils.showShortToast(mContext, "请填写手机号！")
            return
        }
        if (mPic == "") {
            ToastUtils.showShortToast(mContext, "请上传营业执照！")
            return
        }
        val json = JSONObject()
        json.put("phone", et_mobile.text.toString().trim())
        json.put("reason", et_apply_reason.text.toString().trim())
        json.put("zhizhao", mPic)
        val cityArray = JSONArray()
        cityArray.put(mAddressId)
        json.put("region_ids", cityArray)

        val body = RequestBody.create("application/json;charset=UTF-8".toMediaTypeOrNull(), json.toString())
        if (model == null) {
            model = Model()
        }
        model!!.api.submitRegionApply(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<CollectBean>(this@AreaApplicationActivity, true) {
                    override fun onSuccess(response: CollectBean) {
                        ToastUtils.showLongToast(this@AreaApplicationActivity, response.info)
                        // The server's info text is always shown. Only status 1 closes the screen;
                        // any other status leaves the form filled so the user can retry.
                        if (response.status == 1) {
                            finish()
                        }
                    }

                    // Failures get no extra handling here, and the form stays as it was.
                    override fun onFailing(message: String) {

                    }
                })
    }

    /**
     * The item listener dismisses the dialog for every option. Camera and album each start the
     * picture selector, and their result returns through onActivityResult.
     */
    internal fun initSelectPictureManager() {
        if (alertDialog == null) {
            val myCustomAlertDialog = MyCustomAlertDialog()
            val params = arrayListOf<String>()
                params.add("相机")
                params.add("相册")
                params.add("取消")
            alertDialog = myCustomAlertDialog.showDialog(mContext, "", params, true)
            myCustomAlertDialog.setOnDialogItemClickListener { tag, object1, object2 ->
                if ("相机" == tag) {
                    //拍照
                    NBPictureSelector.getInstance().initCamera(mContext, 1)
                    alertDialog!!.dismiss()
                } else if ("相册" == tag) {
                    NBPictureSelector.getInstance().initGallery(mContext, 1)
                    alertDialog!!.dismiss()
                } else {
                    //关闭
                    alertDialog!!.dismiss()
                }
            }
        } else {
            alertDialog!!.show()
        }

    }

    /**
     * Only a successful CHOOSE_REQUEST is handled, and only the compressed path of the first
     * selected item is uploaded.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (RESULT_OK == resultCode) {
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    LogUtil.e("图片" + selectList[0].compressPath)
                    val path = selectList[0].compressPath
                    uploadPic(path)
                }
                else -> {
                }
            }
        }
    }

    private fun uploadPic(pic: String) {
        if (model == null) {
            model = Model()
        }
        // defer postpones the Base64 encoding until subscription, so the file is read on the io
        // thread instead of the main thread. The data URI is always labelled PNG, whatever the
        // picked format.
        Observable.defer { model!!.api.getFileImg("data:image/png;base64," + BaseTranscoding.imageToBase64(pic)!!) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<UploadPicBean>(this@AreaApplicationActivity, true) {
                    override fun onSuccess(response: UploadPicBean) {
                        // On success, the preview loads img_http while mPic keeps img_url, and the
                        // selector's cache is cleared. Otherwise the info is toasted and any
                        // earlier mPic is kept.
                        if (response.status == 1) {
                            GlideUtils.LoadImage(this@AreaApplicationActivity, response.img_http, iv_uploaded_pic)
                            ll_sample_remind.visibility = View.GONE
                            mPic = response.img_url
                            PictureFileUtils.deleteCacheDirFile(this@AreaApplicationActivity, 1)
                        } else {
                            ToastUtils.showShortToast(this@AreaApplicationActivity, response.info)
                        }
                    }

                    override fun onFailing(message: String) {
                    }
                })
    }
}
