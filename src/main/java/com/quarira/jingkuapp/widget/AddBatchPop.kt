/*
 * Shows a bottom popup for ordering a product in bulk: a horizontal strip of zhu groups, and under
 * it the qiu rows of the chosen group, each with its own quantity. showBatchPop builds the popup
 * once and wires the listeners. It then starts two independent requests: getGoodsAttribute sets
 * shopPrice, and getList fills list and qiuList. Every row click, quantity edit, select-all or
 * clear changes the rows and then calls initList, which recounts the current group and the totals
 * over all groups. The two order buttons flatten every selected row with a quantity above zero
 * into parallel JSON arrays. They post these to the cart, and addToCartResult dismisses the popup,
 * opens the cart or refreshes the count, or asks for a licence upload.
 */
package com.quarira.jingkuapp.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.quarira.jingkuapp.R
import com.quarira.jingkuapp.adapter.BatchQiuAdapter
import com.quarira.jingkuapp.adapter.BatchZhuAdapter
import com.quarira.jingkuapp.databinding.PopBatchParamBinding
import com.quarira.jingkuapp.httputils.utils.BaseObserver
import com.quarira.jingkuapp.httputils.utils.GlideUtils
import com.quarira.jingkuapp.httputils.utils.GsonUtil
import com.quarira.jingkuapp.httputils.utils.LogUtil
import com.quarira.jingkuapp.httputils.utils.StringUtils
import com.quarira.jingkuapp.httputils.utils.TextTool
import com.quarira.jingkuapp.httputils.utils.ToastUtils
import com.quarira.jingkuapp.mvp.model.ChangeNumBean
import com.quarira.jingkuapp.mvp.model.Model
import com.quarira.jingkuapp.mvp.model.bean.AttributeBean
import com.quarira.jingkuapp.mvp.model.bean.BatchBean
import com.quarira.jingkuapp.mvp.model.bean.CollectBean
import com.quarira.jingkuapp.mvp.model.bean.GoodDetailBean
import com.quarira.jingkuapp.mvp.view.activity.CartActivity
import com.quarira.jingkuapp.mvp.view.activity.PersonalInfoActivity

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import okhttp3.RequestBody

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * mActivity supplies the window that bgAlpha dims and the context for requests and navigation.
 * parentView is only the anchor for showAtLocation.
 */
class AddBatchPop(private val mActivity: Activity, private val parentView: View) {

    private var all = 0
    private var batchparamBinding: PopBatchParamBinding? = null
    private var model: Model? = null
    /**
     * Created on the first showBatchPop call. While it is null, the binding and both adapters are
     * null too.
     */
    private var batchPop: MyPopupWindow? = null

    private var listener: onAddCartClickListener? = null
    /**
     * Set by whichever button was pressed, just before addGlassToCart. After a successful add,
     * true opens CartActivity and false refreshes the cart count through listener.
     */
    private var isToCart = false

    /**
     * Index in list of the zhu group whose rows are shown in qiuList. getList resets it to 0.
     */
    private var zhuPosition = 0
    private var zhuAdapter: BatchZhuAdapter? = null
    private var qiuAdapter: BatchQiuAdapter? = null
    /**
     * Zhu groups from getBatchList. Each group keeps its own num, price, allNum and isSelect
     * across group switches.
     */
    private val list = arrayListOf<BatchBean.DataBean>()
    /**
     * Holds the same bean objects as list[zhuPosition].qiu, because addAll copies references.
     * Editing a row here therefore also changes the group data that addGlassToCart reads.
     */
    private val qiuList = arrayListOf<BatchBean.DataBean.QiuBean>()
    private var shopPrice = ""
    private var isEmpty = true
    /**
     * goodsNum and goodsPrice are the totals over every group, rebuilt from scratch on each
     * initList call.
     */
    private var goodsNum = 0
    private var goodsPrice = 0.0
    /**
     * Number of selected rows in the current group after the last initList. The select-all button
     * uses it to choose between selecting all rows and clearing them.
     */
    private var zhuNum = 0
    private var goodsid = ""
    private var isAll = false


    private val TAG = "AddBatchPop"


    @SuppressLint("SetTextI18n")
    fun showBatchPop(data: GoodDetailBean.DataBean?, id: String, goodType: Int) {
        // Only the first call inflates the layout and builds the adapters. Later calls reuse them,
        // and the listeners set further down replace the previous ones on every call.
        if (batchPop == null) {
            batchparamBinding = DataBindingUtil.inflate(LayoutInflater.from(mActivity), R.layout.pop_batch_param, null, false)
            batchPop = MyPopupWindow(
                mActivity, batchparamBinding!!.root,
                WindowManager.LayoutParams.MATCH_PARENT,
                0, 0.8,
                R.style.animTranslateTranslate, Color.parseColor("#00FFFFFF")
            )
            batchPop?.let {
                it.setBackgroundDrawable(null)
                it.isOutsideTouchable = true
                it.isFocusable = true //监听返回键
                it.isTouchable = true
                it.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN

                // Restores full window alpha and empties both lists, so a reopened popup shows no
                // rows from the last product until getList answers.
                it.setOnDismissListener {
                    bgAlpha(1f)
                    list.clear()
                    qiuList.clear()
                    qiuAdapter!!.notifyDataSetChanged()
                    zhuAdapter!!.notifyDataSetChanged()
                }
            }
            // A zero change duration stops the cross-fade that each notifyItemChanged would
            // otherwise play on every quantity edit.
            batchparamBinding!!.rvGoods.itemAnimator!!.changeDuration = 0
            // The shared quantity picker accepts values from 0 to 99999.
            batchparamBinding!!.numAll.maxValue = 99999
            batchparamBinding!!.numAll.minDefaultNum = 0
            val linearLayoutManager = CenterLayoutManager(mActivity)
            linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
            batchparamBinding!!.rvZhu.layoutManager = linearLayoutManager
            val layoutManager = LinearLayoutManager(mActivity)
            batchparamBinding!!.rvGoods.layoutManager = layoutManager
            batchparamBinding!!.rvZhu.layoutManager = linearLayoutManager
            zhuAdapter = BatchZhuAdapter()
            zhuAdapter!!.setHasStableIds(true)
            batchparamBinding!!.rvZhu.adapter = zhuAdapter
            qiuAdapter = BatchQiuAdapter()
            batchparamBinding!!.rvGoods.adapter = qiuAdapter
        }
        // Kept for addGlassToCart, which sends it as goods_id.
        goodsid = id
        // The two responses can arrive in either order. Until the attribute response sets
        // shopPrice, initList computes every price as 0.
        getGoodsAttribute(id)
        getList(id)
        // Fills the header right away from the passed detail data. loadGoodsInfo overwrites it
        // once the attribute response arrives.
        data?.let {
            batchparamBinding!!.goodParamHeader.tvIsBatch.visibility =
                if (it.is_batch == "1") View.GONE else View.GONE

            batchparamBinding!!.goodParamHeader.tvPopGoodsName.text = it.goods_name
            batchparamBinding!!.goodParamHeader.tvPopGoodsPrice.text = it.shop_price_formated
            batchparamBinding!!.goodParamHeader.tvPopGoodsSn.text = "商品编号：" + it.goods_sn

            // The minimum-purchase line shows only when the value is non-null, non-empty and not
            // "0".
            it.minbuy_number?.let { number ->
                if (number != "" && number != "0") {
                    batchparamBinding!!.goodParamHeader.tvPopGoodsMinimum.visibility = View.VISIBLE
                    batchparamBinding!!.goodParamHeader.tvPopGoodsMinimum.text = "最低起购量：" + number
                } else {
                    batchparamBinding!!.goodParamHeader.tvPopGoodsMinimum.visibility = View.GONE
                }

            } ?: run {
                batchparamBinding!!.goodParamHeader.tvPopGoodsMinimum.visibility = View.GONE
            }
            val img = it.goods_img
            GlideUtils.LoadImage(mActivity, img, batchparamBinding!!.goodParamHeader.ivPopGoodsPic)
        }

        batchparamBinding!!.goodParamHeader.popDismiss.setOnClickListener {
            batchPop!!.dismiss()
        }
        //        选择行 一键清除
        batchparamBinding!!.llClear.setOnClickListener {
            // Zeroes only the selected rows and resets the picker to 0. initList(1) then keeps the
            // selection while recounting.
            qiuList.forEach { bean ->
                if (bean.isSelect) {
                    bean.num = 0
                }
            }
            qiuAdapter!!.notifyDataSetChanged()
            batchparamBinding!!.numAll.setCurrentNum(0)
            initList(1)
        }
        // Both callbacks apply the same logic. The picker value goes to every selected row and is
        // also stored as the group's allNum, so switching back to this group restores the picker.
        // Example: typing 12 with three rows selected gives each row num 12, allNum 12, and a
        // group num of 36 after initList.
        batchparamBinding!!.numAll.setOnInputNumberListener(object :
            NumberPickerView.OnInputNumberListener {
            override fun afterTextChanged(edit: Editable) {
                val str = edit.toString()
                val trim = str.trim()
                var numNumber = 0
                qiuList.forEach { bean ->
                    if (bean.isSelect) {
                        numNumber = if (trim.isNotEmpty()) trim.toInt() else 0
                        bean.num = numNumber
                    }
                }
                // numNumber is 0 whenever the text is empty, so empty input stores 0 here.
                list.getOrNull(zhuPosition)?.allNum = if (trim.isNotEmpty()) trim.toInt() else numNumber
                qiuAdapter!!.notifyDataSetChanged()
                initList(1)
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun onNumChanged(edit: Editable) {
                val str = edit.toString()
                val trim = str.trim()
                var numNumber = 0
                qiuList.forEach { bean ->
                    if (bean.isSelect) {
                        numNumber = if (trim.isNotEmpty()) trim.toInt() else 0
                        bean.num = numNumber
                    }
                }
                list.getOrNull(zhuPosition)?.allNum = if (trim.isNotEmpty()) trim.toInt() else numNumber
                qiuAdapter!!.notifyDataSetChanged()
                initList(1)
            }
        })

        //一键全选或者取消全选
        batchparamBinding!!.viewSelect.setOnClickListener {
            // Selects every row when none or only some are selected, and clears the selection only
            // when all are. Example: with 2 of 5 rows selected, zhuNum is 2, which is less than 5,
            // so all 5 become selected.
            if (zhuNum == 0) {
                initList(2)
            } else if (zhuNum < qiuList.size) {
                initList(2)
            } else {
                initList(0)
            }
        }
//        确定
        batchparamBinding!!.btnAddCart.setOnClickListener {
            isToCart = false
            addGlassToCart()
        }
        //立即购买
        batchparamBinding!!.btnBuyNow.setOnClickListener {
            isToCart = true
            addGlassToCart()
        }
//        球径
        qiuAdapter!!.setOnItemClickListener(object : BatchQiuAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                // A tap only toggles selection. The row keeps its quantity.
                qiuList[position].isSelect = !qiuList[position].isSelect
                qiuAdapter!!.notifyItemChanged(position)
                initList(1)
            }

            override fun onNumChanged(position: Int, num: Int) {
                // Editing a row's own quantity selects it when the number is above 0 and deselects
                // it at 0.
                qiuList[position].isSelect = num > 0
                qiuList[position].num = num
                qiuAdapter!!.notifyItemChanged(position)
                initList(1)
            }
        })
//柱径
        zhuAdapter!!.setOnItemClickListener(object : BatchZhuAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                // Taps on the group already selected do nothing. Otherwise selection becomes
                // exclusive to the tapped group, qiuList is rebuilt from its rows, and the picker
                // shows that group's saved allNum.
                if (!list[position].isSelect) {
                    if (list.size > 0) {
                        list.forEachIndexed { index, bean ->
                            bean.isSelect = index == position
                        }
                    }
                    qiuList.clear()
                    batchparamBinding!!.rvGoods.removeAllViews()
                    zhuPosition = position
                    qiuList.addAll(list[zhuPosition].qiu)
                    qiuAdapter!!.setList(qiuList)
//                    当需要更新全部时 使用此方法
                    qiuAdapter!!.notifyDataSetChanged()
//当切换规格时 重置选中商品数量并更新视图
                    zhuAdapter!!.notifyDataSetChanged()
                    batchparamBinding!!.numAll.setCurrentNum(list[position].allNum)
                    initList(1)
                }
            }
        })

        bgAlpha(0.5f)
        batchPop!!.showAtLocation(parentView, Gravity.BOTTOM, 0, 0)
    }

    private fun getList(id: String) {
        //1/获取model
        if (model == null) {
            model = Model()
        }
        model!!.api.getBatchList( id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BatchBean>(mActivity, true) {
                // Only status 1 is handled. The lists are cleared even when data is null or empty,
                // which leaves the popup with no rows.
                override fun onSuccess(response: BatchBean) {
                    response.status?.let {
                        if (it == 1) {
                            val dataBeans: List<BatchBean.DataBean>? = response.data
                            list.clear()
                            qiuList.clear()
                            zhuPosition = 0
                            dataBeans?.let {
                                if (it.size > 0) {
                                    list.addAll(it)
                                    // Copies each group's value into its rows' zhu field, so every
                                    // row still knows its group after addGlassToCart flattens
                                    // them.
                                    list.forEach { bean ->
                                        bean.qiu.forEach { grand ->
                                            grand.zhu = bean.value
                                        }
                                    }
                                    // The first group starts selected, and its rows are the ones
                                    // shown.
                                    list[0].isSelect=true
                                    qiuList.addAll(list[0].qiu)
                                    qiuAdapter!!.setList(qiuList)
                                    zhuAdapter!!.setList(list)
                                }
                            }
                        }
                    }
                }

                // Failures are ignored. The lists stay as they were before the request.
                override fun onFailing(message: String) {
                }
            })
    }


    /**

     * @param type 0清除选择 1计算 2全选
     * 柱径 柱径总数量也价格 合计的数量和价格 都要计算
     */
    private fun initList(type: Int) {
        // Type 0 deselects every row, 2 selects every row, and 1 keeps the current selection. Only
        // selected rows count toward the group. Example: shopPrice "25.5" with selected rows of
        // num 2 and 3 gives zhuNum 2, num 5 and price 127.5. Without a current group nothing is
        // recomputed.
        val bean = list.getOrNull(zhuPosition) ?: return
        zhuNum = 0
        bean.num = 0
        bean.price = 0.0
        qiuList.forEach { q ->
            when (type) {
                0 -> q.isSelect = false
                2 -> q.isSelect = true
            }
            if (q.isSelect) {
                zhuNum++
                bean.num += q.num
                bean.price += q.num * (shopPrice.toDoubleOrNull() ?: 0.0)
            }
        }
        Log.d(TAG, "initList: " + zhuNum + "===========" + qiuList.size)
        // With none selected, the clear bar is hidden and the icon unselected. With some selected,
        // the bar shows only when more than one row is selected. With all selected, both the bar
        // and the selected icon show. An empty qiuList always falls into the first branch.
        when {
            zhuNum == 0 -> {
                batchparamBinding!!.clClear.visibility = View.GONE
                list[zhuPosition].num = 0
                batchparamBinding!!.clBottom.run { }
                batchparamBinding!!.ivSelect.setImageResource(R.mipmap.icon_btn_unselected)
            }
            zhuNum < qiuList.size -> {
                batchparamBinding!!.clClear.visibility =
                    if (zhuNum > 1) View.VISIBLE else View.GONE
                batchparamBinding!!.ivSelect.setImageResource(R.mipmap.icon_btn_unselected)
            }
            else -> {
                batchparamBinding!!.clClear.visibility = View.VISIBLE
                batchparamBinding!!.ivSelect.setImageResource(R.mipmap.icon_btn_selected)
            }
        }



        // Sums every group, not just the current one. Example: group A with num 5 and price 127.5
        // plus group B with num 4 and price 102 shows 9 items and 229.5.
        goodsNum = 0
        goodsPrice = 0.0
        list.forEach { item ->
            goodsNum += item.num
            goodsPrice += item.price
        }
        batchparamBinding!!.tvTotalPrice.visibility = if (goodsPrice > 0) View.VISIBLE else View.VISIBLE
        batchparamBinding!!.tvTotalNum.text = "共" + goodsNum + "件"
        batchparamBinding!!.tvTotalPrice.text = "合计：¥" + TextTool.doubleToString(goodsPrice)
        //qiuAdapter 需要更新 当数据一致时不需要更新
        if (type != 1) qiuAdapter!!.notifyDataSetChanged()
        zhuAdapter!!.notifyItemChanged(zhuPosition)
    }

    /**
     * Builds the order payload from every group, not only the visible one. A row is sent only if
     * it is selected and its num is above 0. Index i in zhujing, qiujing and member always
     * describes the same row. Example: rows (zhu a, qiu x, 2) and (zhu b, qiu y, 3) become zhujing
     * [a,b], qiujing [x,y], member [2,3].
     */
    private fun addGlassToCart() {

        val data = JSONObject()
        val goods = JSONObject()
        val extraObject = JSONObject()
        val member = JSONArray()
        val qiujing = JSONArray()
        val zhouwei = JSONArray()
        val zhujing = JSONArray()
        val spc = JSONArray()
        val extraArray = JSONArray()
        val otherArray = JSONArray()
        try {   // list<zhu,list< m<qiu> > > ================>   zhuJing  size  qiuJing size  member size
            for (mBean in list) {
                mBean.qiu.forEach {
                    if (it.isSelect && it.num>0) {
                        zhujing.put(it.zhu)
                        qiujing.put(it.value)
                        member.put(it.num)
                    }
                }
            }
            goods.put("member", member)
            goods.put("qiujing", qiujing)
            // The zhouwei key is added only when that array has entries.
            if (zhouwei.length() > 0) {
                goods.put("zhouwei", zhouwei)
            }
            goods.put("zhujing", zhujing)
            // 规格参数
            goods.put("spc", spc)
            // batch is always 1 for orders placed from this popup.
            data.put("goods_id", goodsid)
            data.put("batch", 1)
            data.put("goods", goods)
            val json = data.toString()
            LogUtil.e("数据=$json")
            addGlassLenToCart(GsonUtil.jsonToBody(json))
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }


    /**
     * 加入购物车
     */
    fun addGlassLenToCart(body: RequestBody?) {
        if (model == null) {
            model = Model()
        }
        model!!.api.addGlassLenToCart(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<CollectBean>(mActivity, true) {
                override fun onSuccess(response: CollectBean) {
                    addToCartResult(response)
                }

                override fun onFailing(message: String) {
                }
            })
    }

    /**
     * 加入购物车结果 处理
     *
     * @param collectBean collectBean
     */
    private fun addToCartResult(collectBean: CollectBean) {
        // 1/加入购物车成功
        if (collectBean.status == 1) {
            // Dismissing also runs the dismiss listener, which clears both lists and restores
            // window alpha.
            batchPop!!.dismiss()
            ToastUtils.showShortToast(mActivity, "成功加入购物车")
            // 立即购买时跳转购物车，否则刷新购物车数量
            if (isToCart) {
                mActivity.startActivity(Intent(mActivity, CartActivity::class.java))
            } else {
                if (model == null) {
                    model = Model()
                }
                // Fetches the new cart count and hands its data string to listener, but only when
                // status is 1 and a listener has been set.
                model!!.api.getCartNumber()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : BaseObserver<ChangeNumBean>(mActivity, false) {
                        override fun onSuccess(s: ChangeNumBean) {
                            if (s.status == 1 && listener != null) {
                                listener!!.onAddCartClick(s.data)
                            }
                        }

                        override fun onFailing(message: String) {
                        }
                    })
            }
        } else if (collectBean.status == -2) {
            // 上传医疗器械许可证弹框
            val alertDialog = MyCustomAlertDialog()
            val dialog = alertDialog.showCommonDialog(
                mActivity, "示例公司", "购买需医疗器械许可证，是否上传", "",
                false, Gravity.CENTER, true
            )
            // Any action other than "sure" just closes the dialog. "sure" opens
            // PersonalInfoActivity.
            alertDialog.setOnDialogItemClickListener { action, fragmentTag, view ->
                dialog.dismiss()
                if (action == "sure") {
                    mActivity.startActivity(Intent(mActivity, PersonalInfoActivity::class.java))
                }
            }
        } else {
            // For any other status, the server's info text is shown as a long toast.
            ToastUtils.showLongToast(mActivity, collectBean.info)
        }
    }

    fun setOnAddCartClickListener(listener: onAddCartClickListener?) {
        this.listener = listener
    }

    /**
     * Receives the cart-count data string after a plain add to cart, never after buy-now.
     */
    interface onAddCartClickListener {
        fun onAddCartClick(numStr: String)
    }

    /**
     * Only a status 1 response is applied to the header. Other statuses and failures leave
     * shopPrice unchanged.
     */
    private fun getGoodsAttribute(goods_id: String) {
        if (model == null) {
            model = Model()
        }
        model!!.api.getGoodsAttribute(goods_id, 0)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<AttributeBean>(mActivity, true) {
                override fun onSuccess(attributeBean: AttributeBean) {
                    if (attributeBean.status == 1) {
                        loadGoodsInfo(attributeBean)
                    }
                }

                override fun onFailing(message: String) {}
            })
    }


    /**
     * 加载商品信息
     *
     * @param attributeBean 数据源
     */
    @SuppressLint("SetTextI18n")
    private fun loadGoodsInfo(attributeBean: AttributeBean) {
        // The only place shopPrice is set, and initList multiplies every row quantity by it.
        // Nothing changes when goods_info is null.
        if (attributeBean.goods_info != null) {
            // 1/批发
            batchparamBinding!!.goodParamHeader.tvIsBatch.visibility =
                if (attributeBean.goods_info!!.is_batch == "1") View.GONE else View.GONE


            // 1.0.1 商品名称
            batchparamBinding!!.goodParamHeader.tvPopGoodsName.text =
                attributeBean.goods_info!!.goods_name
            // 1.0.2 商品价格
            shopPrice = attributeBean.goods_info!!.shop_price
            // The header shows the price through StringUtils.priceSymbolProcessing, while the raw
            // string is kept in shopPrice for arithmetic.
            batchparamBinding!!.goodParamHeader.tvPopGoodsPrice.text =
                StringUtils.priceSymbolProcessing(shopPrice)

            // 1.0.4 商品编码
            batchparamBinding!!.goodParamHeader.tvPopGoodsSn.text =
                "商品编号：" + attributeBean.goods_info!!.goods_sn
            // 1.0.5 商品最低起购量
            if (attributeBean.goods_info!!.minbuy_number == null) {
                batchparamBinding!!.goodParamHeader.tvPopGoodsMinimum.visibility = View.GONE
            } else if (attributeBean.goods_info!!.minbuy_number != "" &&
                attributeBean.goods_info!!.minbuy_number != "0"
            ) {
                batchparamBinding!!.goodParamHeader.tvPopGoodsMinimum.visibility = View.VISIBLE
                batchparamBinding!!.goodParamHeader.tvPopGoodsMinimum.text =
                    "最低起购量：" + attributeBean.goods_info!!.minbuy_number
            } else {
                batchparamBinding!!.goodParamHeader.tvPopGoodsMinimum.visibility = View.GONE
            }
            val img = attributeBean.goods_info!!.goods_img
            GlideUtils.LoadImage(
                mActivity, img,
                batchparamBinding!!.goodParamHeader.ivPopGoodsPic
            )
        }
    }

    /**
     * The attributes must be assigned back to the window for the new alpha to take effect. The
     * window is dimmed to 0.5 while the popup shows and restored to 1 when it is dismissed.
     */
    private fun bgAlpha(alpha: Float) {
        val lp = mActivity.window.attributes
        lp.alpha = alpha
        mActivity.window.attributes = lp
    }


    private fun setAll() {
    }
}
