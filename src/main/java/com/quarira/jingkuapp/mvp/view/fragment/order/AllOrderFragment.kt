/*
 * Shows a paged, pull-to-refresh list of orders and routes each row's button to a confirmation
 * dialog, a presenter request or another screen. newInstance stores "type" and "orderType" in the
 * arguments; initData reads them and builds the adapter over the shared orderList; choosePort then
 * picks one of two presenter list requests by isType and sends mPage with it. The IOrderView
 * overrides below handle the responses: they refill or trim orderList in place and notify the
 * adapter, and several reset mPage to 1 and reload. A scroll listener and a Handler together show
 * a back-to-top button and hide it again after a delay.
 */
package com.quarira.jingkuapp.mvp.view.fragment.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager

import com.quarira.jingkuapp.R
import com.quarira.jingkuapp.adapter.OrderAllAdapter
import com.quarira.jingkuapp.base.common.BaseOrderFragment
import com.quarira.jingkuapp.httputils.OpenAccountUtil
import com.quarira.jingkuapp.httputils.utils.GlideUtils
import com.quarira.jingkuapp.httputils.utils.LogUtil
import com.quarira.jingkuapp.httputils.utils.ToastUtils
import com.quarira.jingkuapp.mvp.model.Model
import com.quarira.jingkuapp.mvp.model.bean.CollectBean
import com.quarira.jingkuapp.mvp.model.bean.OrderDetailBean
import com.quarira.jingkuapp.mvp.model.bean.OrderPayInfo
import com.quarira.jingkuapp.mvp.model.bean.OrdersBean
import com.quarira.jingkuapp.mvp.presenter.OrderDetailPresenter
import com.quarira.jingkuapp.mvp.view.activity.CartActivity
import com.quarira.jingkuapp.mvp.view.activity.DisplayPhotosActivity
import com.quarira.jingkuapp.mvp.view.activity.EvaluationActivity
import com.quarira.jingkuapp.mvp.view.activity.LoginActivity
import com.quarira.jingkuapp.mvp.view.activity.LogisticsActivity
import com.quarira.jingkuapp.mvp.view.activity.MedicAuthenticationActivity
import com.quarira.jingkuapp.mvp.view.activity.OrderDetailActivity
import com.quarira.jingkuapp.mvp.view.activity.OrderPaymentActivity
import com.quarira.jingkuapp.mvp.view.activity.SubmitOrderActivity
import com.quarira.jingkuapp.mvp.view.activity.SupplierActivity
import com.quarira.jingkuapp.mvp.view.activity.account.AccountStatusBean
import com.quarira.jingkuapp.mvp.view.activity.machining.EyeglassMachiningActivity
import com.quarira.jingkuapp.mvp.view.activity.plus.PlusRenewActivity
import com.quarira.jingkuapp.mvp.view.iview.IOrderView
import com.quarira.jingkuapp.widget.MyCustomAlertDialog
import com.quarira.jingkuapp.widget.MyDialog
import com.quarira.jingkuapp.widget.RecyclerItemDecoration
import com.quarira.jingkuapp.widget.StyledDialogUtils
import com.kongzue.dialog.v3.TipDialog
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

import kotlinx.android.synthetic.main.fragment_all_order.*

import org.greenrobot.eventbus.EventBus

/**
 * 全部订单
 */
class AllOrderFragment : BaseOrderFragment<OrderDetailPresenter>(), IOrderView {
    /**
     * Comes from the "type" argument: 1 selects getTypeOrder and the "mine"/"myOrder" labels, 2
     * selects getDistrOrder, and any other value only logs in choosePort.
     */
    internal var isType = 0
    /**
     * 1-based page sent with each list request; refresh sets it to 1, load-more adds 1, and
     * finishLoading rolls back a failed load-more.
     */
    private var mPage = 1
    /**
     * The "orderType" argument, passed unchanged to both list requests.
     */
    private var mType = ""
    private var orderAdapter: OrderAllAdapter? = null
    /**
     * The same instance is handed to the adapter, so it is changed in place and followed by
     * notifyDataSetChanged; assigning a new list would leave the adapter showing the old one.
     */
    internal var orderList: MutableList<OrdersBean.ListBean>? = null
    /**
     * Set to "look" or "sign" just before the contract request; lookContract forwards it as the
     * "type" extra, so it must be set before the request is sent.
     */
    private var type = ""
    /**
     * Rebuilt on every initDialog call, so it always holds the dialog for the most recent confirm
     * action.
     */
    private var myDialog: MyDialog? = null
    private var resultDialog: AlertDialog? = null

    val TAG = "AllOrderFragment->"
    private var model = Model()
    //当前手机高度
    private var heightPixels: Int = 0
    /**
     * True after the back-to-top button is tapped; it stops the delayed Handler message from
     * hiding the button, and scrolling back near the top resets it.
     */
    private var isClickStick: Boolean = false

    /**
     * Dialog for re-buying an "exchange_goods" order; both of its buttons only dismiss it.
     */
    var exchangeDialog: AlertDialog? = null
    /**
     * Calls setUserVisibleHint(true) again when the hint is already true, so visibility-driven
     * handling runs again each time the fragment resumes while shown.
     */
    override fun onResume() {
        super.onResume()
        if (userVisibleHint) {
            setUserVisibleHint(true)
        }
    }

    /**
     * Requests the current mPage rather than resetting it to 1.
     */
    override fun loadData() {
        super.loadData()
        choosePort()
    }

    override fun initView() {
        super.initView()
        tv_empty_name.visibility = View.GONE
        tv_empty_hint.text = "您还没有相关订单"
        tv_empty_hint.visibility = View.VISIBLE
        GlideUtils.LoadImage(context, R.mipmap.ic_empty_order, iv_empty_page)

        // A third of this height is the scroll threshold for the back-to-top button, for example
        // 1920 px gives 640 px.
        val dm =DisplayMetrics()
        activity!!.windowManager.defaultDisplay.getMetrics(dm)
        heightPixels = dm.heightPixels
    }

    override fun initData() {
        // Both arguments come from newInstance, and initData needs them.
        isType = arguments!!.getInt("type")
        mType = arguments!!.getString("orderType")!!
        orderList = ArrayList()
        val manager = LinearLayoutManager(activity)
        rv_all_order.layoutManager = manager
        // The guard keeps the spacing from stacking if initData runs again on the same
        // RecyclerView.
        if (rv_all_order.itemDecorationCount == 0) {
            val decoration = RecyclerItemDecoration()
            decoration.setStyle(7, activity, 0, 10, 10, 10, 10)
            rv_all_order.addItemDecoration(decoration)
        }
        orderAdapter = OrderAllAdapter(activity, orderList, arguments!!.getInt("type"))
        // The adapter reports each button by its label text; the when below matches those labels,
        // and a label with no branch does nothing.
        orderAdapter!!.setOnOrderClickListener(object : OrderAllAdapter.OnOrderClickListener {

            override fun onBtnClick(orderId: String, position: Int, actionType: String) {
                when (actionType) {
                    "取消订单" -> {
                        // Both confirm actions go through initDialog, which picks the request from
                        // words in the prompt: "取消" leads to cancelOrder and "收货" leads to
                        // affirmReceived.
                        initDialog(orderId, position, "是否取消订单")
                        myDialog!!.show()
                    }
                    "确认收货" -> {
                        initDialog(orderId, position, "确认收货")
                        myDialog!!.show()
                    }
                    "申请取消" -> showResultDialog("申请取消", orderId)
                    "申请终止" -> showResultDialog("申请终止", orderId)
                    "来镜加工" -> startActivity(Intent(activity, EyeglassMachiningActivity::class.java)
                            .putExtra("orderId", if (orderList!![position].order_parent == orderId) {
                                orderId
                            } else orderList!![position].order_parent)
                            .putExtra("mType",1)
                    )
                    "去支付" -> {
                        // Paying needs authority "2", and a row with an empty order_id stops here
                        // with a toast.
                        if (isUsable.isAuthority("2")){
                            if (orderList!![position].order_id.isNullOrEmpty()){
                                ToastUtils.showLongToast(activity,"系统繁忙！")
                                return
                            }
                            // The account status is checked first, with "myOrder" or "storeOrder"
                            // chosen by isType; a failing result does nothing.
                            val openAccountUtil = OpenAccountUtil()
                            openAccountUtil.setOnResultListener(object : OpenAccountUtil.OnResultListener {
                                override fun onSuccessResult(response: AccountStatusBean) {
                                    // Posted as a sticky event so that OrderPaymentActivity, which
                                    // starts on the next line, can still receive it after it
                                    // registers.
                                    EventBus.getDefault().postSticky(OrderPayInfo(
                                            orderList!![position].order_id,orderList!![position].log_id,"",if (isType==1)"mine" else "store"
                                    ))
                                    startActivity(Intent(activity, OrderPaymentActivity::class.java))
                                }

                                override fun onFailingResult(msg: String) {

                                }
                            })

                            openAccountUtil.orderListOpenAccountStatus(activity!!, true,
                                    if (isType==1)"myOrder" else "storeOrder",orderList!![position].order_id)
                        }else{
                            ToastUtils.showLongToast(context(),"暂无结算权限，请联系企业管理员")
                        }
                    }
                    "物流跟踪" -> intentAction("orderId", orderId, LogisticsActivity::class.java)
                    "评论晒单"-> intentAction("orderId", orderId, EvaluationActivity::class.java)
                    "陈列照片" -> intentAction("orderId", orderId, DisplayPhotosActivity::class.java)
                    "查看合同" -> {
                        type = "look"
                        presenter.lookContractInfo(orderId)
                    }
                    "盖章" -> {
                        type = "sign"
                        presenter.signContract(orderId)
                    }
                    "再次购买" -> {
                        // Plus orders open the renewal screen; "exchange_goods" orders only show a
                        // dialog; every other order is sent to alignBuy, whose result opens the
                        // cart.
                        if (orderList!![position].is_pluss) {
                            startActivity(Intent(activity, PlusRenewActivity::class.java))
                        } else {
                            if(orderList!![position].extension_code=="exchange_goods"){
                                var instance = MyCustomAlertDialog()
                                instance.setOnDialogItemClickListener { type, inputContent, planetKey ->
                                    if (type == "sure") {
                                        exchangeDialog!!.dismiss()
                                    }else if (type=="cancel"){
                                        exchangeDialog!!.dismiss()
                                    }
                                }
                                exchangeDialog =  instance.showCommonDialog(activity,"","是否再次兑换该订单下商品？","",false, Gravity.CENTER, true)
                            }else {
                                presenter.alignBuy(orderId)
                            }
                        }
                    }
                }
            }

            override fun onOrderGoodClick(orderId: String, a: String, b: String, c: String, position: Int) {
                // The extra label and index parameters are ignored; only orderId is used to open
                // the detail screen.
                Log.i("MyOrderActivity", "failed: $orderId")
                intentDetail(orderId)
            }

            override fun onDeleteOrderClick(orderId: String, position: Int) {
                // The "删除" in this prompt is what makes initDialog send deleteOrder.
                initDialog(orderId, position, "是否删除订单？")
                myDialog!!.show()
            }

            override fun onToSupplierClick(supplierId: String) {
                intentAction("supplierId", supplierId, SupplierActivity::class.java)
            }
        })
        rv_all_order.adapter = orderAdapter
    }

    override fun getlayout(): Int {
        return R.layout.fragment_all_order
    }

    override fun initListener() {
        srl_all_order.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // If this page fails, finishLoading subtracts the 1 again, so the next load-more
                // asks for the same page.
                mPage += 1
                choosePort()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                mPage = 1
                choosePort()
            }
        })
        nsv_order.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (orderList!!.size>0){
                if (scrollY > heightPixels/3){
                    LogUtil.e(TAG,"当前滑动距离$scrollY-----之前滑动距离$oldScrollY")
                    iv_stick.visibility=View.VISIBLE
                    mHandler.sendEmptyMessageDelayed(1,2000)
                }else{
                    iv_stick.visibility=View.GONE
                    isClickStick=false
                }
            }
        })
        iv_stick.setOnClickListener {
            // fling(0) stops any fling still running, so smoothScrollTo can take the view to the
            // top.
            mHandler.post {
                nsv_order.fling(0)
                nsv_order.smoothScrollTo(0,0)
                iv_stick.visibility=View.GONE
                isClickStick=true
            }

        }
    }

    private val mHandler: Handler = object : Handler() {
        //未传Looper，使用当前线程的Looper
        override fun handleMessage(msg: Message) {
            when(msg.what) {
                // The delayed hide is skipped when the user tapped the button, which has already
                // hidden it.
                1 -> if (!isClickStick){
                    iv_stick.visibility = View.GONE
                    isClickStick=false
                }
            }
        }
    }



    override fun getProducter(): OrderDetailPresenter {
        return OrderDetailPresenter()
    }

    /**
     * The shared entry point for all list loads: initial, refresh, load-more and the reloads after
     * a successful action.
     */
    private fun choosePort() {
        when (isType) {
            1 -> presenter.getTypeOrder(activity!!, mPage, mType)
            2 -> presenter.getDistrOrder(activity!!, mPage, mType)
            else -> {
                LogUtil.d("订单传值", arguments!!.getInt("type").toString() + "未知")
            }
        }
    }

    private fun finishLoading() {
        // The page is rolled back only when a load-more failed, for example a failed page 3
        // returns mPage to 2. Both animations then end with success false.
        if (srl_all_order.state == RefreshState.Loading && mPage > 1) mPage -= 1
        srl_all_order.finishRefresh(false)
        srl_all_order.finishLoadMore(false)
    }

    /**
     * Every failure first ends the refresh and load-more animations. A message containing "401
     * Unauthorized" opens LoginActivity and finishes the host activity; any other non-null message
     * shows a second toast, and a null message gets only the first one.
     */
    override fun failed(throwable: Throwable) {
        finishLoading()
        Toast.makeText(activity, "" + throwable.message, Toast.LENGTH_SHORT).show()
        Log.i("MyOrderActivity", "failed: " + throwable.message)
        if (throwable.message != null) {
            if (throwable.message!!.contains("401 Unauthorized")) {
                Toast.makeText(activity, "失效", Toast.LENGTH_SHORT).show()
                startActivity(
                        Intent(activity, LoginActivity::class.java))
                activity!!.finish()
            } else {
                Toast.makeText(activity, "未失效", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun lookContract(collectBean: CollectBean?) {
        // Only status 1 opens the contract page, with the "look" or "sign" mode saved earlier in
        // type and the returned url; any other status is ignored without a message.
        if (collectBean!!.status == 1) {
            LogUtil.e("合同url-", collectBean.url)
            val intent = Intent(activity, MedicAuthenticationActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("authUrl", collectBean.url)
            startActivity(intent)
        }
    }

    /**
     * With status 1, page 1 clears the list before appending and later pages only append, so each
     * row appears once. The empty view and the list swap depending on size. Load-more is closed
     * for good once page >= pages, for example page 3 of 3. tv_page_num shows "page/pages". Any
     * other status goes through finishLoading and shows info.
     */
    override fun getTypeOrder(ordersBean: OrdersBean) {
        if (ordersBean.status == 1) {
            if (mPage == 1) {
                orderList!!.clear()
                srl_all_order.finishRefresh()
            } else {
                srl_all_order.finishLoadMore()
            }
            orderList!!.addAll(ordersBean.list)
            orderAdapter!!.notifyDataSetChanged()
            rl_empty_page.visibility = if (orderList!!.size == 0) View.VISIBLE else View.GONE
            rv_all_order.visibility = if (orderList!!.size == 0) View.GONE else View.VISIBLE
            if (ordersBean.page >= ordersBean.pages)
                srl_all_order.finishLoadMoreWithNoMoreData()
            else
                srl_all_order.resetNoMoreData()
            tv_page_num.visibility = View.VISIBLE
            tv_page_num.text = ordersBean.page.toString() + "/" + ordersBean.pages
        } else {
            finishLoading()
            ToastUtils.showLongToast(activity!!, ordersBean.info)
        }
    }

    /**
     * On success, opens SubmitOrderActivity for result with request code 4, which onActivityResult
     * handles.
     */
    override fun exchangebuy(bean: CollectBean?) {
        if (bean!!.status==1){
           startActivityForResult(Intent(activity, SubmitOrderActivity::class.java)
                   .putExtra("goodsType","integral"),4)
        }else{
            ToastUtils.showShortToast(activity,bean.info)
        }
    }

    /**
     * Removes the row at delPosition, the position captured when the confirm dialog was built;
     * rows after it shift up by one.
     */
    override fun cancelOrder(collectBean: CollectBean, delPosition: Int) {
        Toast.makeText(activity, "" + collectBean.info, Toast.LENGTH_SHORT).show()
        if (collectBean.status == 1) {
            orderList!!.removeAt(delPosition)
            orderAdapter!!.notifyDataSetChanged()
        }
    }

    override fun submitOrderSettlement(collectBean: CollectBean?) {

    }

    /**
     * Handles a delete the same way as cancelOrder: the row is removed locally and there is no
     * reload.
     */
    override fun deleteOrder(collectBean: CollectBean, delPosition: Int) {
        Toast.makeText(activity, "" + collectBean.info, Toast.LENGTH_SHORT).show()
        if (collectBean.status == 1) {
            orderList!!.removeAt(delPosition)
            orderAdapter!!.notifyDataSetChanged()
        }
    }

    override fun getOrderInfo(orderDetailBean: OrderDetailBean) {

    }


    /**
     * Handles the request sent from showResultDialog for both "申请取消" and "申请终止".
     */
    override fun cancelContract(collectBean: CollectBean) {
        ToastUtils.showLongToast(context(), collectBean.info)
        if (collectBean.status == 1) {
            // On success, the list is reloaded from the first page so the row shows its updated state.
            mPage = 1
            choosePort()
        }
    }

    /**
     * Unlike cancel and delete, a confirmed receipt reloads the list instead of removing the row.
     */
    override fun affirmReceived(collectBean: CollectBean, delPosition: Int) {
        Toast.makeText(activity, "" + collectBean.info, Toast.LENGTH_SHORT).show()
        if (collectBean.status == 1) {
            // On success, the list is reloaded from the first page.
            mPage = 1
            choosePort()
        }
    }

    override fun alignBuy(collectBean: CollectBean) {
        if (collectBean.status==1){
            startActivity(Intent(activity, CartActivity::class.java))
        }else{
            ToastUtils.showShortToast(activity,collectBean.info)
        }
    }

    /**
     * Returns the host activity, which is null while the fragment is detached.
     */
    override fun context(): Context? {
        return activity
    }

    override fun showLoader(loadStr: String) {

    }

    override fun hideLoader() {

    }

    /**
     * The "orderType" extra here is the int isType, not the string argument that has the same key.
     */
    private fun intentDetail(s: String) {
        val intent = Intent(activity, OrderDetailActivity::class.java)
        intent.putExtra("orderId", s)
        intent.putExtra("orderType", isType)
        startActivity(intent)
    }

    /**
     * Builds a new dialog for each call. The prompt text is shown and also picks the request:
     * "删除", then "取消", then "收货", and the first match wins. A prompt with none of these words only
     * dismisses the dialog.
     */
    private fun initDialog(orderId: String, position: Int, str: String) {
        val view = View.inflate(context(), R.layout.dialog_order_cancel, null)
        val tvSure = view.findViewById<TextView>(R.id.tv_sure)
        val tvCancel = view.findViewById<TextView>(R.id.tv_cancel)
        val tvTitle = view.findViewById<TextView>(R.id.dialog_content)
        tvTitle.text = str
        tvSure.setOnClickListener {
            when {
                str.contains("删除") -> presenter.deleteOrder(orderId, position)
                str.contains("取消") -> presenter.cancelOrder(orderId, position)
                str.contains("收货") -> presenter.affirmReceived(orderId, position)
            }
            myDialog!!.dismiss()
        }
        tvCancel.setOnClickListener { myDialog!!.dismiss() }
        myDialog = MyDialog(context(), 0, 0, view, R.style.DialogTheme, Gravity.CENTER)
        myDialog!!.setCancelable(true)
    }

    /**
     * "sure" needs a non-empty remark before it sends cancelContract; the str argument changes
     * only the title. "cancel" and any other type just dismiss the dialog.
     */
    private fun showResultDialog(str: String, mOrderId: String) {
        var instance = MyCustomAlertDialog()
        instance.setOnDialogItemClickListener { type, inputContent, etStr ->
            if (type == "sure") {
                if (etStr.isNotEmpty()) {
                    resultDialog!!.dismiss()
                    presenter.cancelContract(mOrderId, etStr)
                } else {
                    ToastUtils.showShortToast(activity, "请填写备注")
                }
            } else if (type == "cancel") {
                resultDialog!!.dismiss()
            } else {
                resultDialog!!.dismiss()
            }
        }
        resultDialog =
            instance.showCommonDialog(activity, str, "", "", true, Gravity.CENTER, true)
    }

    /**
     * Starts toActivity with a single string extra.
     */
    private fun intentAction(key: String, value: String, toActivity: Class<*>) {
        val intent = Intent(activity, toActivity)
        intent.putExtra(key, value)
        startActivity(intent)
    }

    override fun getCustomerService(collectBean: CollectBean) {}
    /**
     * Pending hide messages are dropped here because handleMessage touches iv_stick, which belongs
     * to the destroyed view.
     */
    override fun onDestroyView() {
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        mHandler.removeCallbacksAndMessages(null)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 4 from exchangebuy with result code 1 shows the "info" extra as an
        // error tip for 2500 ms, and that result must carry data.
        if (requestCode==4&&resultCode==1){
            StyledDialogUtils.getInstance().customLoading(activity!!,data!!.getStringExtra("info"),
                    TipDialog.TYPE.ERROR,2500
            )
        }
    }

    companion object {

        /**
         * Creates the fragment with the int "type" and string "orderType" that initData reads.
         */
        fun newInstance(type: Int, orderType: String): AllOrderFragment {
            val bundle = Bundle()
            bundle.putInt("type", type)
            bundle.putString("orderType", orderType)
            val fragment = AllOrderFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
