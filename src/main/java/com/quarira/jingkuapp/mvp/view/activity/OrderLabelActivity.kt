/*
 * Lets the user edit the remark and the selected labels for each supplier, then posts them to the
 * server. The remark list arrives as a sticky EventBus event and is shown through
 * OrderLabelAdapter. The operation button turns it into a JSON body whose shape depends on the
 * goodsType extra ("common" or "store"). writeOrderNotes sends that body to writeNotes or
 * medicWriteNotes, and on status 1 posts the goodsType string on EventBus and finishes.
 */
package com.quarira.jingkuapp.mvp.view.activity

import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.quarira.jingkuapp.R
import com.quarira.jingkuapp.adapter.OrderLabelAdapter
import com.quarira.jingkuapp.base.base_ui.BaseActivity
import com.quarira.jingkuapp.httputils.utils.BaseObserver
import com.quarira.jingkuapp.httputils.utils.LogUtil
import com.quarira.jingkuapp.httputils.utils.ToastUtils
import com.quarira.jingkuapp.mvp.model.Model
import com.quarira.jingkuapp.mvp.model.bean.CollectBean
import com.quarira.jingkuapp.mvp.model.bean.LabelsBean
import com.quarira.jingkuapp.mvp.model.bean.TallyOrderBean
import com.quarira.jingkuapp.mvp.model.bean.mine.RemarkBean

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class OrderLabelActivity : BaseActivity() {

    private val TAG = "OrderLabelActivity->"
    private var remarkList: ArrayList<RemarkBean>? = null
    private var goodsType = ""
    private var orderLabelAdapter: OrderLabelAdapter? = null
    private var labelsBean: LabelsBean? = null
    private var model: Model? = null
    private var label: List<String>? = null
    private var note: List<String>? = null
    private var suppliers: List<String>? = null
    private var cartGoodsListBeans: List<TallyOrderBean.CartGoodsListBean>? = null
    private var integers: List<Int>? = null


    override fun setLayoutId(): Int {
        return R.layout.activity_order_label
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Because the subscription is sticky, a list posted before this screen registered is still
     * delivered. It is copied into a fresh list that the adapter and the submit handler both read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun remarkData(bean: ArrayList<RemarkBean>) {
        remarkList = ArrayList<RemarkBean>()
        remarkList!!.addAll(bean)
    }

    override fun initView() {
        findViewById<TextView>(R.id.tv_title_name).text = "商家备注"
        // The !! makes a missing goodsType extra throw here; only "common" and "store" lead to a
        // request.
        goodsType = intent.getStringExtra("goodsType")!!

    }

    override fun initData() {
        labelsBean = LabelsBean()
        note = ArrayList<String>()
        suppliers = ArrayList<String>()
        label = ArrayList<String>()
        integers = ArrayList<Int>()
        cartGoodsListBeans = ArrayList<TallyOrderBean.CartGoodsListBean>()
        findViewById<RecyclerView>(R.id.rv_remark).layoutManager = LinearLayoutManager(mContext)
        // The adapter gets remarkList as it is at this moment. The sticky remark event must be
        // delivered before initData runs, or the adapter is built with null.
        orderLabelAdapter = OrderLabelAdapter(this@OrderLabelActivity, this!!.remarkList)
        findViewById<RecyclerView>(R.id.rv_remark).adapter = orderLabelAdapter
    }

    override fun setListener() {
        super.setListener()
        findViewById<ImageView>(R.id.img_back).setOnClickListener { finish() }
        findViewById<Button>(R.id.btn_operation).setOnClickListener {
            try {

                val body = JSONObject()
                val notes = JSONObject()
                val labels = JSONArray()
                val noteTexts = JSONArray()
                val supplierIds = JSONArray()
                for (rb: RemarkBean in this@OrderLabelActivity.remarkList!!) {
                    // indexes of the selected labels of this remark
                    val integers = JSONArray()
                    // Positions in orderLabelList are sent, not label ids: three labels flagged 1,
                    // 0, 1 give [0, 2].
                    for (index in 0 until rb.orderLabelList.size) {
                        if (rb.orderLabelList[index].selected == 1) {
                            integers.put(index)
                        }
                    }
                    // For common goods the three arrays grow in step, one entry per remark. Two
                    // remarks give labels [[0,2],[1]], with the matching note and supplier id at
                    // the same positions.
                    if (goodsType.equals("common")) {
                        labels.put(integers)
                        noteTexts.put(rb.good_notes)
                        supplierIds.put(rb.id)
                    } else if (goodsType.equals("store")) {
                        notes.put("label", integers)
                        body.put("id", rb.id)
                        notes.put("note", rb.good_notes)
                    }
                }

                // The parallel arrays go into notes only after the loop. For any other goodsType,
                // notes stays an empty object.
                if (goodsType.equals("common")) {
                    notes.put("suppliers", supplierIds)
                    notes.put("label", labels)
                    notes.put("note", noteTexts)
                }
                body.put("notes", notes)
                LogUtil.e(TAG, "数据=" + body)
                // The body is sent as UTF-8 JSON. A JSONException while building it is only
                // printed, and nothing is sent.
                writeOrderNotes(RequestBody.create("application/json;charset=UTF-8".toMediaTypeOrNull(), body.toString()))
            } catch (e: JSONException) {
                e.printStackTrace()
            }

        }
    }

    /**
     * 订单备注
     */
    private fun writeOrderNotes(body: RequestBody) {
        // The Model is created on the first submit and reused afterwards.
        if (model == null) {
            model = Model()
        }
        // Both branches make the call on the io scheduler and handle the result on the main
        // thread. goodsType picks the endpoint; any other value sends nothing.
        if (goodsType.equals("common")) {
            model!!.api.writeNotes(body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : BaseObserver<CollectBean>(this@OrderLabelActivity, true) {
                        override fun onSuccess(response: CollectBean) {
                            if (response.status == 1) {
                                // Posting the plain string "common" tells String-event subscribers
                                // that the remarks were saved before this screen closes. On any
                                // other status the screen stays open and shows the server's info
                                // as a toast.
                                EventBus.getDefault().post("common")
                                finish()
                            } else {
                                ToastUtils.showShortToast(mContext, response.info)
                            }
                        }

                        override fun onFailing(message: String) {

                        }
                    })
        } else if (goodsType.equals("store")) {
            model!!.api.medicWriteNotes(body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : BaseObserver<CollectBean>(this@OrderLabelActivity, true) {
                        override fun onSuccess(response: CollectBean) {
                            if (response.status == 1) {
                                // This follows the same flow as the common branch but announces
                                // "store".
                                EventBus.getDefault().post("store")
                                finish()
                            } else {
                                ToastUtils.showShortToast(mContext, response.info)
                            }
                        }

                        override fun onFailing(message: String) {

                        }
                    })
        }

    }

}
