/*
 * Shows one order's details and offers the actions its status allows. initData reads the order id
 * and order type from the intent and wires the goods list adapter. On each resume, the presenter
 * reloads the order and hands it back through getOrderInfo. getOrderInfo fills the views, rebuilds
 * the price rows with addPriceItem and rebuilds the action buttons with btnShow. A tapped button
 * either opens another screen or opens a confirm dialog (built by initDialog) that calls a
 * presenter action, and the presenter reports the outcome through the other IOrderView overrides.
 * An orderType of 1 changes the labels, the price rows and the button rules compared with any
 * other value.
 */
package com.quarira.jingkuapp.mvp.view.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Parcelable
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import com.quarira.jingkuapp.R
import com.quarira.jingkuapp.adapter.OrderBtnAdapter
import com.quarira.jingkuapp.adapter.OrderGoodsAdapter
import com.quarira.jingkuapp.base.common.BaseActivity
import com.quarira.jingkuapp.httputils.OpenAccountUtil
import com.quarira.jingkuapp.httputils.utils.CrossoverTools
import com.quarira.jingkuapp.httputils.utils.LogUtil
import com.quarira.jingkuapp.httputils.utils.MobileUtils
import com.quarira.jingkuapp.httputils.utils.RxTool
import com.quarira.jingkuapp.httputils.utils.StringUtils
import com.quarira.jingkuapp.httputils.utils.ToastUtils
import com.quarira.jingkuapp.mvp.model.bean.CollectBean
import com.quarira.jingkuapp.mvp.model.bean.OrderDetailBean
import com.quarira.jingkuapp.mvp.model.bean.OrderPayInfo
import com.quarira.jingkuapp.mvp.model.bean.OrdersBean
import com.quarira.jingkuapp.mvp.presenter.OrderDetailPresenter
import com.quarira.jingkuapp.mvp.view.activity.account.AccountStatusBean
import com.quarira.jingkuapp.mvp.view.activity.conversation.MyChatActivity
import com.quarira.jingkuapp.mvp.view.activity.conversation.custommsg.CustomMsg
import com.quarira.jingkuapp.mvp.view.activity.plus.PlusHomeActivity
import com.quarira.jingkuapp.mvp.view.activity.plus.PlusRenewActivity
import com.quarira.jingkuapp.mvp.view.iview.IOrderView
import com.quarira.jingkuapp.widget.MyCustomAlertDialog
import com.quarira.jingkuapp.widget.MyDialog
import com.quarira.jingkuapp.widget.NavMoreDialog
import com.quarira.jingkuapp.widget.StyledDialogUtils
import com.kongzue.dialog.v3.TipDialog
import com.tencent.imsdk.TIMConversationType
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo

import java.io.Serializable

import kotlinx.android.synthetic.main.activity_order_detail.*

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject

/**
 * Implements IOrderView, so every presenter result arrives in one of the override methods below;
 * getProduct supplies the presenter instance.
 */
class OrderDetailActivity : BaseActivity<OrderDetailPresenter>(), IOrderView {

    /**
     * Read from the intent extra in initData and passed to every presenter call; the !! uses in
     * the dialog paths throw if the extra was missing.
     */
    private var orderId: String? = null
    /**
     * Refreshed from each loaded order and passed to SupplierActivity; it stays null until the
     * first successful load.
     */
    private var supplierId: String? = null
    /**
     * Rebuilt by every initDialog call, so the dialog shown is always the one carrying the most
     * recent prompt and action.
     */
    private var myDialog: MyDialog? = null
    private var navMoreDialog: NavMoreDialog? = null
    /**
     * Starts as an empty placeholder and is replaced by the server's order on each successful
     * load; the pay, chat and customer-service paths read it.
     */
    internal var orderBean: OrderDetailBean.OrderBean? = null
    /**
     * The adapter holds this same list, so reloads clear and refill it in place instead of
     * assigning a new list; item clicks and "buy again" index into it.
     */
    private var goodsListBeans: MutableList<OrderDetailBean.GoodsListBean>? = null
    private var adapter: OrderGoodsAdapter? = null
    /**
     * Order statuses for which orders whose orderType is not 1 get no pay button even when unpaid;
     * for example, orderStatus 2 with payStatus 0 gets none, while orderStatus 1 gets one.
     */
    private val photoShow = intArrayOf(4, 2, 3, 7, 8, 0)
    private val TAG = "OrderDetailActivity"

    override fun getLayoutId(): Int {
        return R.layout.activity_order_detail
    }

    override fun useEventBus(): Boolean {
        return false
    }

    companion object {
        /**
         * Linear scan that returns true on the first match and false for an empty array;
         * useLoop(photoShow, 7) is true and useLoop(photoShow, 5) is false.
         */
        fun useLoop(arr: IntArray, targetValue: Int): Boolean {
            for (s in arr) {
                if (s == targetValue)
                    return true
            }
            return false
        }
    }

    override fun initView() {
        iv_nav_more.visibility = View.VISIBLE
        //是否显示价格
        ll_order_price.visibility = if (isUsable.isAuthority("1")) View.VISIBLE else View.GONE

    }

    /**
     * Defaults to 1 when the extra is absent. Most checks test for 1 and treat any other value as
     * the second kind, but the extend block in getOrderInfo is updated only when the value is
     * exactly 2.
     */
    internal var orderType: Int = 0
    override fun initData() {

        val intent = intent
        orderId = intent.getStringExtra("orderId")
        orderType = intent.getIntExtra("orderType", 1)

        orderBean = OrderDetailBean.OrderBean()
        goodsListBeans = ArrayList()
        adapter = OrderGoodsAdapter(this, goodsListBeans)
        // The adapter keeps a reference to goodsListBeans, which is why later updates only need
        // notifyDataSetChanged.
        lv_goods!!.adapter = adapter


    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume means that status changes made on screens opened from here,
        // such as payment or logistics, appear on return.
        presenter.getOrderInfo(orderId)
    }

    override fun initListener() {
        super.initListener()
        tv_copy_order.setOnClickListener {
            StringUtils.copyString(tv_order_sn.text.toString())
            ToastUtils.showShortToast(this@OrderDetailActivity, "已复制到粘贴板")
        }
        img_back.setOnClickListener { finish() }
        // The menu dialog is created once, on the first tap, and reused after that.
        iv_nav_more.setOnClickListener {
            if (navMoreDialog == null) {
                navMoreDialog = NavMoreDialog(this@OrderDetailActivity)
            }
            navMoreDialog!!.initView(iv_nav_more)
        }
        tv_supplier_name.setOnClickListener { jumpAction("supplierId", supplierId, SupplierActivity::class.java) }
        ll_to_customer_service.setOnClickListener {
            intentChat()

        }
        // Plus items open the plus home page, "exchange_goods" items open the points-goods detail,
        // and all other items open the normal goods detail.
        lv_goods.setOnItemClickListener { _, _, position, _ ->
            if (goodsListBeans!![position].is_plus == 1) {
                startActivity(Intent(this, PlusHomeActivity::class.java))
            } else {
                if (goodsListBeans!![position].extension_code == "exchange_goods") {//为积分商城
                    startActivity(Intent(this, IntegralGoodDetailActivity::class.java).putExtra("goodsId", goodsListBeans!![position].goods_id))
                } else {
                    startActivity(Intent(this, GoodsDetailActivity::class.java).putExtra("goodsId", goodsListBeans!![position].goods_id))
                }
            }
        }
        // The prompt contains the delete keyword, which is what makes initDialog's sure button
        // call deleteOrder; -1 is passed because there is no list position here.
        tv_del_order.setOnClickListener {
            initDialog(orderId!!, -1, "是否删除订单？")
            myDialog!!.show()
        }
    }

    override fun getProduct(): OrderDetailPresenter {
        return OrderDetailPresenter()
    }

    override fun context(): Context {
        return this
    }

    override fun showLoader(loadStr: String) {
        // loadStr is ignored, and the loader always shows with empty text.
        StyledDialogUtils.getInstance().loading(this, "")

    }

    override fun hideLoader() {
        StyledDialogUtils.getInstance().dismissLoading()
    }

    override fun failed(throwable: Throwable) {
        // The "" prefix turns a null message into the text "null" instead of failing.
        Toast.makeText(this, "" + throwable.message, Toast.LENGTH_SHORT).show()
        Log.i(TAG, "failed: " + throwable.message)
        hideLoader()
    }

    /**
     * A status of 1 means success and fills the page; any other status shows the server's info
     * text. The loader is hidden in both cases.
     */
    override fun getOrderInfo(orderDetailBean: OrderDetailBean) {
        if (orderDetailBean.status == 1) {
            // Clearing before addAll keeps repeated reloads from duplicating goods rows.
            goodsListBeans!!.clear()
            orderBean = orderDetailBean.order
            goodsListBeans!!.addAll(orderDetailBean.goods_list)
            adapter!!.notifyDataSetChanged()
            tv_title_name.text = "订单详情"
            tv_order_status.text = orderBean!!.status
            tv_need_money.text = "¥ " + orderBean!!.total_fee
            tv_real_payment_key.text = if (orderType == 1) "实付款：" else "总额："
            // Type 1 orders show the formatted amount actually paid, and other orders show
            // order_amount.
            val paidAmount = if (orderType == 1) orderBean!!.formated_money_paid else orderBean!!.order_amount
            tv_real_payment.text = StringUtils.priceSymbolProcessing(paidAmount)
            tv_consignee.text = orderBean!!.consignee
            tv_phone.text = MobileUtils.midleReplaceStar(orderBean!!.mobile)
            val regionStr = orderBean!!.region.toString()
            // The region object's string form is placed directly before the street address with no
            // separator.
            tv_address.text = "地址：" + regionStr + orderBean!!.address
            supplierId = orderBean!!.suppliers_id
            ll_order_supplier.visibility = if (StringUtils.isStrNotEmpty(orderBean!!.suppliers_name)) View.VISIBLE else View.GONE
            tv_supplier_name.text = orderBean!!.suppliers_name
            tv_order_sn.text = orderBean!!.order_sn
            tv_order_time.text = orderBean!!.formated_add_time
            tv_pay_name.text = orderBean!!.pay_name
            ll_pay_time.visibility = if (StringUtils.isStrNotEmpty(orderBean!!.pay_time)) View.VISIBLE else View.GONE
            tv_pay_time.text = orderBean!!.pay_time
            tv_shipping_name.text = orderBean!!.shipping_name
            ll_order_comment.visibility = if (StringUtils.isStrNotEmpty(orderBean!!.postscript)) View.VISIBLE else View.GONE
            tv_order_comment.text = orderBean!!.postscript
            ll_Businesses_comment.visibility = if (StringUtils.isStrNotEmpty(orderBean!!.to_buyer)) View.VISIBLE else View.GONE
            tv_Businesses_comment.text = orderBean!!.to_buyer
            // Fills the settlement extras; each row is shown only when its value is present.
            if (orderType == 2) {
                ll_forced_back.visibility = if (orderDetailBean.extend.is_force_return==1) View.VISIBLE else View.GONE
                ll_settlement_amount.visibility = if (orderDetailBean.extend.settlement_amount>0) View.VISIBLE else View.GONE
                tv_settlement_amount.text = StringUtils.setPriceFormat(orderDetailBean.extend.settlement_amount)
                ll_settlement_sn.visibility = if (orderDetailBean.extend.settlement_sn.isNullOrEmpty() ) View.GONE else View.VISIBLE
                tv_settlement_sn.text = orderDetailBean.extend.settlement_sn
                LogUtil.e("extend==",orderDetailBean.extend.toString())
                // The container is visible when at least one of its three rows is visible, and
                // hidden otherwise.
                if (ll_forced_back.visibility==View.VISIBLE||ll_settlement_amount.visibility==View.VISIBLE||ll_settlement_sn.visibility==View.VISIBLE){
                    cl_extend.visibility = View.VISIBLE
                }else{
                    cl_extend.visibility = View.GONE
                }
            }
            addPriceItem(orderBean!!)
            // btnList is cleared and refilled rather than replaced, because the tag listener below
            // looks up the tapped label by position in this same list.
            btnList.clear()
            btnList.addAll(btnShow(orderBean!!))
            // The settlement-number button is appended whenever there is a settlement amount, for
            // either order type.
            if (orderDetailBean.extend.settlement_amount>0){
                btnList.add("结款单号")
            }
            // btnShow must run before this line, because it decides tv_del_order's visibility; the
            // bar is hidden only when there are no buttons and the delete link is hidden.
            ll_bottom.visibility = if (btnList.size == 0 && tv_del_order.visibility == View.GONE) View.GONE else View.VISIBLE
            // A new adapter and listener are bound on every load, so taps always match the current
            // button list.
            val adapter = OrderBtnAdapter(btnList, mContext)
            tfl_order_btn.adapter = adapter

            tfl_order_btn.setOnTagClickListener { _, position, _ ->

                when (btnList[position]) {
                    "再次购买" -> {

                        // Only the first goods item decides between plus renewal and the other
                        // rebuy paths.
                        if (goodsListBeans!![0].is_plus == 1) {
                            startActivity(Intent(this, PlusRenewActivity::class.java))
                        } else {
                            val myCustomAlertDialog = MyCustomAlertDialog()
                            myCustomAlertDialog.setOnDialogItemClickListener { identification, _, _ ->
                                when (identification) {
                                    "sure" -> {
                                        // exchangeDialog is assigned at the showCommonDialog call
                                        // below, after the listener is set; the listener only runs
                                        // on a click, by which time the field is filled.
                                        exchangeDialog!!.dismiss()
                                        if (goodsListBeans!![0].extension_code == "exchange_goods") {
                                            // Re-exchanging points goods requires permission "2",
                                            // while the normal rebuy through alignBuy has no such
                                            // check here.
                                            if (isUsable.isAuthority("2")) {
                                                presenter.exchangebuy(goodsListBeans!![0].goods_id)//单商品再次购买
                                            } else {
                                                ToastUtils.showLongToast(context(), "暂无结算权限，请联系企业管理员")
                                            }
                                        } else {
                                            presenter.alignBuy(orderId)
                                        }

                                    }
                                    "cancel" -> exchangeDialog!!.dismiss()
                                    else -> {
                                    }
                                }
                            }
                            exchangeDialog = myCustomAlertDialog.showCommonDialog(mContext, "",
                                    if (goodsListBeans!![0].extension_code == "exchange_goods") "是否再次兑换该订单下商品？" else "确认再次购买？",
                                    "", false, Gravity.CENTER, true)
                        }
                    }
                    "取消订单" -> {
                        initDialog(orderId!!, -1, "是否取消订单？")
                        myDialog!!.show()
                    }
                    "去支付" -> {
                        // Paying requires permission "2", and then OpenAccountUtil checks the
                        // account status first; the failure callback does nothing.
                        if (isUsable.isAuthority("2")) {
                            val openAccountUtil = OpenAccountUtil()
                            openAccountUtil.setOnResultListener(object : OpenAccountUtil.OnResultListener {
                                override fun onSuccessResult(response: AccountStatusBean) {
                                    // The payment info is posted as a sticky event before
                                    // OrderPaymentActivity starts, so that screen can still
                                    // receive it after it subscribes. The last argument is "mine"
                                    // for type 1 and "store" otherwise.
                                    EventBus.getDefault().postSticky(OrderPayInfo(orderBean!!.order_id, orderBean!!.log_id, "", if (orderType == 1) "mine" else "store"))
                                    startActivity(Intent(this@OrderDetailActivity, OrderPaymentActivity::class.java))

                                }

                                override fun onFailingResult(msg: String) {}
                            })
                            openAccountUtil.orderListOpenAccountStatus(mContext, true, "orderDetail", orderBean!!.order_id)
                        } else {
                            ToastUtils.showLongToast(context(), "暂无结算权限，请联系企业管理员")
                        }
                    }

                    "确认收货" -> {
                        initDialog(orderId!!, -1, "确认收货")
                        myDialog!!.show()
                    }
                    "物流跟踪" -> {
                        jumpAction("orderId", orderId, LogisticsActivity::class.java)
                    }
                    "陈列照片" -> {
                        jumpAction("orderId", orderId, DisplayPhotosActivity::class.java)
                    }
                    "查看合同" -> {
                        // type records the mode before the request, and lookContract later passes
                        // it to MedicAuthenticationActivity.
                        type = "look"
                        presenter.lookContractInfo(orderId)
                    }
                    "盖章" -> {
                        type = "sign"
                        presenter.signContract(orderId)
                    }
                    "结款单号" -> {
                        // Builds an input dialog from common_dialog: the content text is hidden
                        // and the edit box is shown for the settlement number.
                        val dialog = AlertDialog.Builder(
                                mContext, R.style.MyEditTextDialogStyle).create()
                        val parent: View = View.inflate(mContext, R.layout.common_dialog, null)
                        val tv_title = parent.findViewById<TextView>(R.id.tv_title)
                        val tv_content = parent.findViewById<TextView>(R.id.tv_content)
                        val etContent = parent.findViewById<EditText>(R.id.et_content)
                        val tvSure = parent.findViewById<TextView>(R.id.tv_sure)
                        val tvCancel = parent.findViewById<TextView>(R.id.tv_cancel)
                        tv_title.setText("结款单号")
                        etContent.hint="请填写结款单号"
                        tv_content.visibility=View.GONE
                        etContent.visibility=View.VISIBLE
                        tvSure.setOnClickListener {
                            if (etContent.text.toString().trim().isEmpty()){
                                ToastUtils.showShortToast(mContext,"请填写结款单号")
                            }else{
                                // On failure, submitOrderSettlement hides this loader; on success,
                                // the reload it triggers hides the loader at the end of
                                // getOrderInfo.
                                showLoader("")
                                // The input is trimmed both for the emptiness check and for
                                // submission.
                                presenter.submitOrderSettlement(orderId,etContent.text.toString().trim())
                                dialog.dismiss()
                            }
                        }
                        tvCancel.setOnClickListener { dialog.dismiss() }
                        dialog.setView(parent)
                        dialog.show()
                        dialog.setCancelable(true)
                        // Position, a 280dp width with wrapping height, and a transparent
                        // background are applied to the window after show().
                        val dialogWindow = dialog.window
                        val lp = dialogWindow!!.attributes
                        lp.gravity = Gravity.CENTER
                        lp.width = CrossoverTools.dip2px(mContext, 280f)
                        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
                        dialogWindow.attributes = lp
                        // 透明背景
                        dialogWindow.decorView.setBackgroundColor(Color.TRANSPARENT)

                    }


                }

                true
            }

        } else {
            ToastUtils.showShortToast(context(), orderDetailBean.info)
        }
        hideLoader()
    }

    /**
     * On success the order is reloaded so the new settlement fields and buttons appear; on failure
     * only the loader is hidden.
     */
    override fun submitOrderSettlement(collectBean: CollectBean) {
        if (collectBean.status==1){
            ToastUtils.showShortToast(mContext,collectBean.info)
            presenter.getOrderInfo(orderId)
        }else{
            ToastUtils.showShortToast(mContext,collectBean.info)
            hideLoader()
        }
    }


    // 盖章、查看合同
    private var type: String? = null
    override fun cancelContract(collectBean: CollectBean) {
    }

    /**
     * Only a successful result opens the contract page; failures are silent.
     */
    override fun lookContract(collectBean: CollectBean) {
        if (collectBean.status == 1) {
            LogUtil.e("合同url-", collectBean.url)
            val intent = Intent(this, MedicAuthenticationActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("authUrl", collectBean.url)
            startActivity(intent)
        }
    }


    /**
     * The action is chosen by a substring of the prompt text, tested in order delete, cancel,
     * receive; for example, "是否取消订单？" contains the cancel keyword and calls cancelOrder. Rewording
     * a prompt changes which action runs, and cancelOrder is always given -1 whatever position is
     * passed.
     */
    private fun initDialog(orderId: String, position: Int, str: String) {
        val orderCancel = View.inflate(context(), R.layout.dialog_order_cancel, null)
        val sure = orderCancel.findViewById<TextView>(R.id.tv_sure)
        val cancel = orderCancel.findViewById<TextView>(R.id.tv_cancel)
        val content = orderCancel.findViewById<TextView>(R.id.dialog_content)
        content.text = str
        sure.setOnClickListener {
            if (str.contains("删除")) { //删除订单
                presenter.deleteOrder(orderId, position)
            } else if (str.contains("取消")) { //取消订单
                presenter.cancelOrder(orderId, -1)
            } else if (str.contains("收货")) { //确定收货
                presenter.affirmReceived(orderId, position)
            }
            myDialog!!.dismiss()
        }
        cancel.setOnClickListener { myDialog!!.dismiss() }
        myDialog = MyDialog(context(), 0, 0, orderCancel, R.style.DialogTheme, Gravity.CENTER)
        myDialog!!.setCancelable(true)

    }

    /**
     * 添加价格明细
     */
    private fun addPriceItem(orderBean: OrderDetailBean.OrderBean) {
        // Removing the old rows first keeps reloads from stacking duplicate rows. Rows are then
        // added in a fixed order, each inflated from item_order_price.
        ll_prices.removeAllViews()
        if (StringUtils.isStrNotEmpty(orderBean.formated_goods_amount)) {
            val itemPrice = LayoutInflater.from(this).inflate(R.layout.item_order_price, null)
            val keyname = itemPrice.findViewById<TextView>(R.id.tv_name)
            val keyValue = itemPrice.findViewById<TextView>(R.id.tv_price)
            keyname.text = if (orderType == 1) "购物金额小计：" else "押金："
            keyValue.setTextColor(Color.parseColor("#666666"))
            // The guard tests formated_goods_amount, but orders that are not type 1 show the
            // deposit as the value, together with the deposit label.
            keyValue.text = "¥" + if (orderType == 1) orderBean.formated_goods_amount else orderBean.deposit
            ll_prices.addView(itemPrice)
        }

        if (StringUtils.isStrNotEmpty(orderBean.formated_shipping_fee)) {
            val itemPrice = LayoutInflater.from(this).inflate(R.layout.item_order_price, null)
            val keyname = itemPrice.findViewById<TextView>(R.id.tv_name)
            val keyValue = itemPrice.findViewById<TextView>(R.id.tv_price)
            keyname.text = "配送费用："
            keyValue.setTextColor(Color.parseColor("#666666"))
            keyValue.text = "+¥" + orderBean.formated_shipping_fee
            ll_prices.addView(itemPrice)
        }

        // Coupon rows are shown only for type 1, and an amount of exactly "0.00" is skipped.
        if (orderType == 1 && StringUtils.isStrNotEmpty(orderBean.formated_bonus) && orderBean.formated_bonus != "0.00") {
            val itemPrice = LayoutInflater.from(this).inflate(R.layout.item_order_price, null)
            val keyname = itemPrice.findViewById<TextView>(R.id.tv_name)
            val keyValue = itemPrice.findViewById<TextView>(R.id.tv_price)
            keyValue.setTextColor(Color.parseColor("#666666"))
            keyname.text = "优惠券："
            keyValue.text = "-¥" + orderBean.formated_bonus
            ll_prices.addView(itemPrice)
        }

        // The formatted subsidy is compared with "¥0.00", so the row is skipped only when the
        // formatted result matches that text exactly. This row keeps the layout's default text
        // color.
        if (StringUtils.priceSymbolProcessing(orderBean.formated_subsidy_amount) != "¥0.00") {
            val itemPrice = LayoutInflater.from(this).inflate(R.layout.item_order_price, null)
            val keyname = itemPrice.findViewById<TextView>(R.id.tv_name)
            val keyValue = itemPrice.findViewById<TextView>(R.id.tv_price)
            keyname.text = "优惠："
            keyValue.text = "- " + StringUtils.priceSymbolProcessing(orderBean.formated_subsidy_amount)
            ll_prices.addView(itemPrice)
        }

        // The shipping-coupon row applies to both order types and skips an exact "0.00".
        if (StringUtils.isStrNotEmpty(orderBean.formated_shipping_bonus) && orderBean.formated_shipping_bonus != "0.00") {
            val itemPrice = LayoutInflater.from(this).inflate(R.layout.item_order_price, null)
            val keyname = itemPrice.findViewById<TextView>(R.id.tv_name)
            val keyValue = itemPrice.findViewById<TextView>(R.id.tv_price)
            keyValue.setTextColor(Color.parseColor("#666666"))
            keyname.text = "运费优惠券："
            keyValue.text = "-¥" + orderBean.formated_shipping_bonus
            ll_prices.addView(itemPrice)

        }

        // Reward points are listed only for type 1 orders with a non-empty points value.
        if (orderType == 1 && StringUtils.isStrNotEmpty(orderBean.rank_points)) {
            val itemPrice = LayoutInflater.from(this).inflate(R.layout.item_order_price, null)
            val keyname = itemPrice.findViewById<TextView>(R.id.tv_name)
            val keyValue = itemPrice.findViewById<TextView>(R.id.tv_price)
            keyValue.setTextColor(Color.parseColor("#666666"))

            keyname.text = "获赠积分："
            keyValue.text = "+" + orderBean.rank_points
            ll_prices.addView(itemPrice)
        }
    }

    override fun getTypeOrder(ordersBean: OrdersBean) {


    }

    override fun cancelOrder(collectBean: CollectBean, delPosition: Int) {
        ToastUtils.showShortToast(this@OrderDetailActivity, collectBean.info)
        if (collectBean.status == 1) {
            // On success the screen closes after a one-second delay, with the toast already shown.
            Handler().postDelayed({ finish() }, 1000)
        }
    }

    override fun deleteOrder(collectBean: CollectBean, delPosition: Int) {
        ToastUtils.showShortToast(this@OrderDetailActivity, collectBean.info)
        if (collectBean.status == 1) {
            Handler().postDelayed({ finish() }, 1000)
        }
    }

    /**
     * Unlike cancel and delete, a successful receipt confirmation closes the screen at once.
     */
    override fun affirmReceived(collectBean: CollectBean, delPosition: Int) {
        ToastUtils.showShortToast(this@OrderDetailActivity, collectBean.info)
        if (collectBean.status == 1) {
            finish()
        }
    }

    override fun alignBuy(collectBean: CollectBean) {
        if (collectBean.status == 1) {
            // A successful rebuy leads to the cart; a failure shows the server's message.
            startActivity(Intent(this@OrderDetailActivity, CartActivity::class.java))
        } else {
            ToastUtils.showShortToast(this@OrderDetailActivity, collectBean.info)
        }
    }

    override fun exchangebuy(bean: CollectBean) {
        if (bean.status == 1) {
            // Request code 3 links this launch to the check in onActivityResult.
            startActivityForResult(Intent(this@OrderDetailActivity, SubmitOrderActivity::class.java).putExtra("goodsType", "integral"), 3)
        } else {
            ToastUtils.showShortToast(this@OrderDetailActivity, bean.info)
        }
    }

    /**
     * On success, opens a group chat whose id comes from the response, carrying an order card
     * built from the current orderBean; the chat title is the supplier name.
     */
    override fun getCustomerService(collectBean: CollectBean) {
        if (collectBean.status == 1) {
            val context = RxTool.getContext()
            val intent = Intent(context, MyChatActivity::class.java)
            //构造聊天内容
            val msg = CustomMsg(orderBean!!.order_id, 2, "https://img.shop.example/data/user_default.jpg",
                    orderBean!!.order_sn, "¥" + orderBean!!.order_amount, "¥" + orderBean!!.total_fee,
                    orderBean!!.status)
            val info = ChatInfo()
            //群聊
            info.type = TIMConversationType.Group
            info.id = collectBean.group_id
            info.chatName = orderBean!!.suppliers_name
            intent.putExtra("chatInfo", info as Serializable)
            intent.putExtra("customMsg", msg as Parcelable)
            startActivity(intent)
        }
    }

    /**
     * Shared between getOrderInfo, which fills it, and the tag click listener, which reads labels
     * from it by position.
     */
    private val btnList = ArrayList<String>()
    /**
     * Sends {"order_id": ...} as a JSON body. A JSONException is only printed, and the request is
     * still sent.
     */
    private fun intentChat() {
        val jsonObjectPost = JSONObject()
        try {
            jsonObjectPost.put("order_id", orderBean!!.order_id)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        presenter.getCustomerService(jsonObjectPost.toString().toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull()), this, true)
    }

    /**
     * Passes a single string extra; the value may be null, for example supplierId before the first
     * load.
     */
    private fun jumpAction(key: String, value: String?, clazz: Class<*>) {
        val intent = Intent(context(), clazz)
        intent.putExtra(key, value)
        startActivity(intent)
    }

    /**
     * Holds the confirm dialog from showCommonDialog so the dialog's own listener can dismiss it.
     */
    var exchangeDialog: AlertDialog? = null
    /**
     * Besides returning labels, this hides tv_del_order and may show it again, and it may
     * overwrite the status text. The status fields must be numeric strings, because parseInt
     * throws otherwise.
     */
    private fun btnShow(listBean: OrderDetailBean.OrderBean): List<String> {
        findViewById<View>(R.id.tv_del_order).visibility = View.GONE
        val buttonList = ArrayList<String>()
        val payStatus = Integer.parseInt(listBean.pay_status)
        val orderStatus = Integer.parseInt(listBean.order_status)
        val shippingStatus = Integer.parseInt(listBean.shipping_status)
        val isStop: Int
        // A null is_stop becomes -1, which never satisfies the display-photo check below.
        if (listBean.is_stop != null)
            isStop = Integer.parseInt(listBean.is_stop)
        else {
            isStop = -1
        }
        var contract = -1//判断是否签合同
        // A null or empty seal_status becomes -1, so no stamp button is offered.
        if (listBean.seal_status != null && !listBean.seal_status.isNullOrEmpty()) {
            contract = Integer.parseInt(listBean.seal_status)
        }
        //OrderBtnList
        if (orderType == 1) {
            when (payStatus) {
                0//未付款-去支付-取消订单
                -> {
                    when (orderStatus) {
                        2 -> {
                            buttonList.add("再次购买")//作废
                            findViewById<View>(R.id.tv_del_order).visibility = View.VISIBLE
                        }
                        // Unpaid with orderStatus 3 rewrites the status text; the check after the
                        // when clause then clears all buttons.
                        3 -> findViewById<TextView>(R.id.tv_order_status).text = "无效订单"
                        else -> {
                            buttonList.add("去支付")
                            // Unpaid orders in other states get pay, and orderStatus 0 adds
                            // cancel: orderStatus 0 gives pay and cancel, while orderStatus 1
                            // gives pay only.
                            if (orderStatus == 0) buttonList.add("取消订单")//未确认
                        }
                    }
                }
                else//付款中、已付款
                -> {
                    when (shippingStatus) {
                        // Only shippingStatus 1 adds receipt confirmation. For example,
                        // shippingStatus 3 on a non-plus order without machining yields just
                        // logistics tracking.
                        1, 3, 4, 5
                        -> {
                            if (shippingStatus == 1) {
                                buttonList.add("确认收货")
                            }
                            if (listBean.isIs_glassMachining) {
                                buttonList.add("来镜加工")
                            }
                            if (!listBean.isIs_pluss) buttonList.add("物流跟踪")
                        }
                        2//已收货
                        -> {
                            buttonList.add("再次购买")
                            findViewById<View>(R.id.tv_del_order).visibility = View.VISIBLE
                            if (!listBean.isIs_pluss) buttonList.add("物流跟踪")
                            if (listBean.is_comment == 1) buttonList.add("评论晒单")
                        }
                        0//未发货
                        -> {
                            if (listBean.isIs_glassMachining) {
                                buttonList.add("来镜加工")
                            }
                            if (listBean.isOrderCancel == 1) {//申请取消
                                buttonList.add("申请取消")
                            } else if (listBean.isOrderCancel == 2) {
                                buttonList.add("已申请")
                            }
                        }
                    }
                }
            }
            // The test reads the displayed text, so it also clears buttons when the server's own
            // status text equals that string.
            if (findViewById<TextView>(R.id.tv_order_status).text.toString() == "无效订单") {//坐标头上显示，按钮为空
                buttonList.clear()
            }
        } else {
            // Orders that are not type 1 combine independent checks. For example, orderStatus 5,
            // payStatus 2 and shippingStatus 2 give logistics and buy again, while orderStatus 0
            // with payStatus 0 gives cancel and pay.
            if (orderStatus == 0) { //取消订单
                buttonList.add("取消订单")
            }
            // Tracking needs a paid order (payStatus 2) with orderStatus 1, or orderStatus 5 with
            // shippingStatus 1 or 2; the check below also excludes shippingStatus 0.
            val isCanLogistice = (orderStatus == 1 && payStatus == 2 //查看物流
                    || (orderStatus == 5 && payStatus == 2 && shippingStatus == 1) //查看物流
                    || (orderStatus == 5 && payStatus == 2 && shippingStatus == 2))

            if (isCanLogistice && shippingStatus != 0) { //物流跟踪
                buttonList.add("物流跟踪")
            }
            if (orderStatus == 5 && payStatus == 2 && shippingStatus == 2 || orderStatus == 2 && payStatus == 0 && shippingStatus == 0) {//再次购买
                buttonList.add("再次购买")
            }
            if (isStop == 0 && StringUtils.isStrNotEmpty(listBean.contractid)) {//停用返修隐藏 陈列照片
                buttonList.add("陈列照片")
            }
            if (payStatus == 0 && !useLoop(photoShow, orderStatus)) {//去支付
                buttonList.add("去支付")
            }
            if ((orderStatus == 5 || orderStatus == 1) && payStatus == 2 && shippingStatus == 1) {
                buttonList.add("确认收货")
            }
            if (listBean.isIs_glassMachining) {//来镜加工
                buttonList.add("来镜加工")
            }
            if (StringUtils.isStrNotEmpty(listBean.contractid)) {//查看合同
                buttonList.add("查看合同")
            }
            // Stamping is offered for seal status 0 or 1 on a paid order (payStatus 2).
            if ((contract == 0 || contract == 1) && payStatus == 2) {//盖章
                buttonList.add("盖章")
            }
        }
        LogUtil.e("OrderAllAdapter=", "来镜加工" + listBean.isIs_glassMachining + "-查看合同-" + StringUtils.isStrNotEmpty(listBean.contractid) + "盖章=" + contract + payStatus)
        return buttonList
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 3 is the points checkout started in exchangebuy; result code 1 shows its info as
        // an error tip for 2500 ms, and data must not be null in that case.
        if (requestCode == 3 && resultCode == 1) {
            StyledDialogUtils.getInstance().customLoading(this, data!!.getStringExtra("info"), TipDialog.TYPE.ERROR, 2500)
        }
    }
}
