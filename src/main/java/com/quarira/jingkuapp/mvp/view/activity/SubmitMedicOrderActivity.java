/*
 * Shows the checkout of a distribution order and submits it. getData receives the checkout as a
 * sticky MedicCheckout event, stores the distribution id, and fills the address, goods, payment,
 * remark and price sections through the init helpers. showData fetches the same checkout again by
 * that id and runs the same helpers; either a "store" String event or a successful return from the
 * address screen starts it. Tapping a section posts the current lists as sticky events before
 * starting the screen that edits them. The pay button checks that an address and a payment method
 * are shown, then posts the id, label ids and note as JSON, and on status 1 moves to the order
 * list.
 */
package com.quarira.jingkuapp.mvp.view.activity;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.base.base_ui.BaseActivity;
import com.quarira.jingkuapp.httputils.utils.BaseObserver;
import com.quarira.jingkuapp.httputils.utils.GlideUtils;
import com.quarira.jingkuapp.httputils.utils.MobileUtils;
import com.quarira.jingkuapp.httputils.utils.StringUtils;
import com.quarira.jingkuapp.httputils.utils.ToastUtils;
import com.quarira.jingkuapp.mvp.model.Model;
import com.quarira.jingkuapp.mvp.model.bean.CollectBean;
import com.quarira.jingkuapp.mvp.model.bean.MedicCheckout;
import com.quarira.jingkuapp.mvp.model.bean.OrderAddressBean;
import com.quarira.jingkuapp.mvp.model.bean.PayShippingBean;
import com.quarira.jingkuapp.mvp.model.bean.PaymentBean;
import com.quarira.jingkuapp.mvp.model.bean.mine.MyAddress;
import com.quarira.jingkuapp.mvp.model.bean.mine.RemarkBean;
import com.quarira.jingkuapp.widget.MyCustomAlertDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SubmitMedicOrderActivity extends BaseActivity {

    @BindView(R.id.tv_add_address)
    TextView tvAddAddress;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.tv_goods_num)
    TextView tvGoodsNum;
    @BindView(R.id.ll_more)
    LinearLayout llMore;
    @BindView(R.id.tv_pay_way)
    TextView tvPayWay;
    @BindView(R.id.tv_actual_payment)
    TextView tvActualPayment;
    @BindView(R.id.btn_to_pay)
    Button btnToPay;
    @BindView(R.id.rl_address)
    RelativeLayout rlAddress;
    @BindView(R.id.tv_shipping_address)
    TextView tvShippingAddress;
    @BindView(R.id.rl_remark)
    RelativeLayout rlRemark;
    @BindView(R.id.one_next)
    ImageView oneNext;
    @BindView(R.id.rl_pay_distribution_way)
    RelativeLayout rlPayDistributionWay;
    @BindView(R.id.two_next)
    ImageView twoNext;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.tv_user_deposit)
    TextView tvUserDeposit;
    @BindView(R.id.tv_medic_good_shipping_price)
    TextView tvMedicGoodShippingPrice;
    @BindView(R.id.tv_integral_money)
    TextView tvIntegralMoney;
    @BindView(R.id.tv_medic_good_amount)
    TextView tvMedicGoodAmount;
    @BindView(R.id.nsv_medic_order)
    NestedScrollView nsvMedicOrder;
    @BindView(R.id.ll_images)
    LinearLayout llImages;
    @BindView(R.id.tv_remark_status)
    TextView tvRemarkStatus;
    @BindView(R.id.tv_consignee)
    TextView tvConsignee;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_title_delete)
    TextView tvTitleDelete;
    @BindView(R.id.ll_order_price)
    LinearLayout llOrderPrice;
    /**
     * Supplies the API used for goMedic, which reloads the checkout, and medicDone, which submits
     * the order.
     */
    private Model model = new Model();
    /**
     * Used for toasts, intents, image loading and dialogs, and set to null in onDestroy.
     */
    private Context mContext = this;
    /**
     * This field and the other lists below stay null until getData runs, so every click branch
     * that posts them depends on the sticky checkout having arrived first.
     */
    private ArrayList<MyAddress> addressList;
    /**
     * Label ids from the checkout's suppliers_labels; these, not orderLabelBeans, are what
     * btn_to_pay sends.
     */
    private List<Integer> labelsList;
    private List<String> images;
    private ArrayList<PaymentBean> payWayList;
    /**
     * Always holds a single RemarkBean, built by initOrderRemark and posted to OrderLabelActivity.
     */
    private ArrayList<RemarkBean> remarkList;
    private List<RemarkBean.OrderLabelBean> orderLabelBeans;
    /**
     * Note text sent with the order; it is set to "" when neither notes nor labels exist.
     */
    private String mOrderRemark;
    /**
     * Distribution id taken from getData's checkout; showData, the address event and the submit
     * body all use it.
     */
    private String id;
    private Map<String, Object> map;
    /**
     * Copy of the current goods, passed as a parcelable list to GoodsListActivity by ll_more.
     */
    private ArrayList<MedicCheckout.GoodsListBean> goodsList;


    /**
     * Only the exact string "store" triggers a reload; any other String event posted on the bus is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getOrderInfo(String type) {
        if (type.equals("store")) {
            showData();
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_submit_medic_order;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void initView() {
        tvTitleName.setText("铺货订单");
    }

    /**
     * Because the event is sticky, this also runs when the checkout was posted before the activity
     * registered, and it runs on the main thread so the helpers can touch views. Each delivery
     * replaces all the lists with new ones.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getData(MedicCheckout medicCheckout) {
        addressList = new ArrayList<>();
        labelsList = new ArrayList<>();
        payWayList = new ArrayList<>();
        remarkList = new ArrayList<>();
        orderLabelBeans = new ArrayList<>();
        images = new ArrayList<>();
        goodsList = new ArrayList<>();
        // Here the remark counts as filled when notes are non-empty or labels exist.
        // showData treats either one alone as filled too.
        if (StringUtils.isStrNotEmpty(medicCheckout.getSuppliers_notes()) || medicCheckout.getSuppliers_labels().size() != 0) {
            mOrderRemark = medicCheckout.getSuppliers_notes();
            tvRemarkStatus.setText("已填写备注，点击查看");
        } else {
            mOrderRemark = "";
            tvRemarkStatus.setText("填写备注信息");
        }
        addressList.clear();
        // initOrderAddress reads addressList, so this copy must come before it.
        addressList.addAll(medicCheckout.getConsignee_list());
        initOrderAddress();//地址
        initOrderGoods(medicCheckout.getGoods_list());//商品
        initOrderPay(medicCheckout.getPayment_list(), medicCheckout.getDistributionInfo().getDistribution_id());
        initOrderRemark(medicCheckout.getOrder_label(), medicCheckout.getSuppliers_notes(), medicCheckout.getGoods_list(), medicCheckout.getSuppliers_labels());
        initOrderPrice(medicCheckout.getDistributionInfo(), medicCheckout.getTotal());
        nsvMedicOrder.setVisibility(View.VISIBLE);
        // id is stored only after rendering, and showData never reassigns it, so later reloads
        // keep the id from this first checkout.
        id = medicCheckout.getDistributionInfo().getDistribution_id();
    }

    /**
     * The server's values are shown as they arrive, without formatting; only the actual payment
     * gets a text prefix.
     */
    private void initOrderPrice(MedicCheckout.DistributionInfoBean distributionInfo, MedicCheckout.TotalBean total) {
        tvMedicGoodAmount.setText(total.getSubtotal());
        tvActualPayment.setText("实付款：" + total.getReal_pay_amount());
        tvMedicGoodShippingPrice.setText(distributionInfo.getShipping_fee());
        tvUserDeposit.setText(distributionInfo.getDeposit());
    }


    /**
     * Rebuilds the state that OrderLabelActivity edits and that submission sends. It converts each
     * order label to a RemarkBean label with its selected flag and collects every goods image, not
     * just the first three.
     */
    private void initOrderRemark(List<MedicCheckout.OrderLabelBean> order_label,
                                 String note,
                                 List<MedicCheckout.GoodsListBean> goods_list,
                                 List<Integer> suppliers_labels) {
        remarkList.clear();
        orderLabelBeans.clear();
        labelsList.clear();
        // labelsList is refilled from suppliers_labels on each render, so a reload replaces any
        // label ids held before.
        labelsList.addAll(suppliers_labels);
        images.clear();
        for (MedicCheckout.OrderLabelBean orderLabelBean :
                order_label) {
            RemarkBean.OrderLabelBean bean = new RemarkBean.OrderLabelBean(orderLabelBean.getValue(), orderLabelBean.getSelected());
            orderLabelBeans.add(bean);
        }
        for (MedicCheckout.GoodsListBean goodsListBean :
                goods_list) {
            images.add(goodsListBean.getGoods_img());
        }
        // The distribution id comes from the first goods item, so an empty goods_list makes get(0)
        // throw IndexOutOfBoundsException.
        remarkList.add(new RemarkBean(orderLabelBeans, goods_list.get(0).getDistribution_id(), note, images));
    }

    /**
     * Copies each payment entry with the distribution id added, for PayShippingActivity. tvPayWay
     * shows the name of the entry whose selected is 1; if several match, the last one wins, and if
     * none match the text is left unchanged.
     */
    private void initOrderPay(List<PaymentBean> payment_list, String distribution_id) {
        payWayList.clear();
        for (PaymentBean paymentBean : payment_list) {
            payWayList.add(new PaymentBean(distribution_id,
                    paymentBean.getPay_id(),
                    paymentBean.getPay_code(),
                    paymentBean.getPay_name(),
                    paymentBean.getSelected()));
            if (paymentBean.getSelected() == 1) {
                tvPayWay.setText(paymentBean.getPay_name());
            }
        }
    }

    /**
     * The count adds up the attrs sizes of the goods, not the number of goods: two goods with 2
     * and 3 attrs show "共5件". The count is written before the empty check, so an empty list still
     * shows "共0件" and clears the thumbnails.
     */
    private void initOrderGoods(List<MedicCheckout.GoodsListBean> goods_list) {
        int size = 0;
        for (int i = 0; i < goods_list.size(); i++) {
            size += goods_list.get(i).getAttrs().size();
        }
        tvGoodsNum.setText("共" + size + "件");
        llImages.removeAllViews();
        if (goods_list == null || goods_list.size() == 0) {
            return;
        }
        List<String> imagesList = new ArrayList<>();
        goodsList.clear();
        for (MedicCheckout.GoodsListBean goodsListBean : goods_list) {
            imagesList.add(goodsListBean.getGoods_img());
            goodsList.add(goodsListBean);
        }
        // show at most three thumbnails
        for (int i = 0; i < (imagesList.size() > 3 ? 3 : imagesList.size()); i++) {
            ImageView view = (ImageView) View.inflate(mContext, R.layout.iv_goods_list, null);
            GlideUtils.LoadImage(mContext, imagesList.get(i), view);
            llImages.addView(view);
        }

    }

    /**
     * Each address with selected 1 overwrites the consignee, address and masked phone, so the last
     * selected one is shown. If none is selected, rlAddress is hidden and tvAddAddress is shown,
     * reading "添加地址" for an empty list and "选择地址" otherwise. btn_to_pay uses that visibility as
     * its address check.
     */
    private void initOrderAddress() {
        boolean isAddAddress = false;
        for (MyAddress bean : addressList) {
            if (bean.getSelected() == 1) {
                tvConsignee.setText(bean.getConsignee());
                tvShippingAddress.setText(bean.getRegion() + "  " + bean.getAddress());
                tvPhone.setText(MobileUtils.midleReplaceStar(bean.getMobile()));
                isAddAddress = true;
            }
        }
        tvAddAddress.setVisibility(isAddAddress ? View.GONE : View.VISIBLE);
        tvAddAddress.setText(addressList.size() == 0 ? "添加地址" : "选择地址");
        rlAddress.setVisibility(isAddAddress ? View.VISIBLE : View.GONE);
    }

    /**
     * Called when goMedic returns a status other than 1: it shows the server message and closes
     * the screen.
     */
    private void failed(String error) {
        ToastUtils.showLongToast(mContext, error);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mContext = null;
    }

    @OnClick({R.id.img_back, R.id.ll_more, R.id.tv_add_address, R.id.rl_remark, R.id.rl_pay_distribution_way, R.id.rl_address, R.id.btn_to_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.ll_more:
                startActivity(new Intent(mContext, GoodsListActivity.class)
                        .putExtra("number", tvGoodsNum.getText().toString())
                        .putExtra("goodsType", "store")
                        .putParcelableArrayListExtra("storeGoodsList", goodsList));
                break;
            case R.id.tv_add_address:
            case R.id.rl_address:
                // The event is posted as sticky before the start so ShippingAddressActivity can
                // receive it when it registers. Request code 4 is the one onActivityResult reloads
                // on.
                EventBus.getDefault().postSticky(new OrderAddressBean(id, "store", addressList, null));
                startActivityForResult(new Intent(mContext, ShippingAddressActivity.class), 4);
                break;
            case R.id.rl_pay_distribution_way://支付配送方式
                EventBus.getDefault().postSticky(new PayShippingBean("store", payWayList, null));
                // onActivityResult does not handle request code 0, so returning from this screen
                // triggers no reload here.
                startActivityForResult(new Intent(mContext, PayShippingActivity.class), 0);
                break;
            case R.id.rl_remark:
                EventBus.getDefault().postSticky(remarkList);
                startActivityForResult(new Intent(mContext, OrderLabelActivity.class).putExtra("goodsType", "store"), 0);
                break;
            case R.id.btn_to_pay:
                // A visible tvAddAddress means initOrderAddress found no selected address.
                if (tvAddAddress.getVisibility() == View.VISIBLE) {
                    ToastUtils.showLongToast(mContext, "请先完善收货信息");
                    return;
                }
                // Submission is blocked while tvPayWay still holds exactly this text, meaning
                // initOrderPay wrote no payment name over it. The user is then sent to the same
                // payment screen as rl_pay_distribution_way.
                if (tvPayWay.getText().equals("请选择")) {
                    ToastUtils.showLongToast(mContext, "请先选择支付方式");
                    EventBus.getDefault().postSticky(new PayShippingBean("store", payWayList, null));
                    startActivityForResult(new Intent(mContext, PayShippingActivity.class), 0);
                    return;
                }
                if (map == null) {
                    map = new HashMap<>();
                }
                map.clear();
                map.put("id", id);
                // Builds {"id": id, "notes": {"label": [...], "note": mOrderRemark}}; label ids
                // [1, 3] with an empty note give {"id": …, "notes": {"label": [1,3], "note": ""}}.
                // If mOrderRemark is null, org.json's put removes the "note" key instead of
                // writing a value.
                JSONObject jObj = new JSONObject();
                JSONObject jNotesStr = new JSONObject();
                JSONArray array = new JSONArray();
                try {
                    for (int i = 0; i < labelsList.size(); i++) {
                        array.put(labelsList.get(i));
                    }
                    jNotesStr.put("label", array);
                    jNotesStr.put("note", mOrderRemark);
                    jObj.put("id", id);
                    jObj.put("notes", jNotesStr);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jObj.toString());
                model
                        .getApi()
                        .medicDone(body)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObserver<CollectBean>(this, true) {
                            @Override
                            public void onSuccess(CollectBean response) {
                                // On status 1 a confirm dialog shows the server message. Tapping
                                // it dismisses the dialog, opens MyOrderActivity with type 2 and
                                // finishes this screen. Any other status only shows a toast, so
                                // the user can try again.
                                if (response.getStatus() == 1) {
                                    MyCustomAlertDialog myDialog = new MyCustomAlertDialog();
                                    final AlertDialog sureDialog = myDialog.showSureDialog(mContext, "提示", response.getInfo(), "", false, Gravity.CENTER);
                                    myDialog.setOnDialogItemClickListener(new MyCustomAlertDialog.OnDialogItemClickListener() {
                                        @Override
                                        public void onItemClickListener(String type, String edittext, String noEdit) {
                                            sureDialog.dismiss();
                                            startActivity(new Intent(SubmitMedicOrderActivity.this, MyOrderActivity.class).putExtra("type", 2));
                                            finish();
                                        }
                                    });
                                } else {
                                    ToastUtils.showLongToast(mContext, response.getInfo());
                                }
                            }

                            @Override
                            public void onFailing(String message) {

                            }
                        });
                break;
        }
    }

    @Override
    protected void initData() {

    }

    /**
     * Reloads the checkout by id and renders it with the same helpers as getData. The network call
     * runs on the io scheduler and the result is delivered on the main thread, so the new thread
     * only makes the subscription.
     */
    private void showData() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                model
                        .getApi()
                        .goMedic(id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObserver<MedicCheckout>(SubmitMedicOrderActivity.this, true) {
                            @Override
                            public void onSuccess(MedicCheckout medicCheckout) {
                                // Any status other than 1 closes the activity through failed.
                                if (medicCheckout.getStatus() == 1) {
                                    // Either notes or labels alone count as filled here, as in
                                    // getData.
                                    if (!StringUtils.isStrNotEmpty(medicCheckout.getSuppliers_notes()) && medicCheckout.getSuppliers_labels().size() == 0) {
                                        mOrderRemark = "";
                                        tvRemarkStatus.setText("填写备注信息");
                                    } else {
                                        mOrderRemark = medicCheckout.getSuppliers_notes();
                                        tvRemarkStatus.setText("已填写备注，点击查看");
                                    }
                                    addressList.clear();
                                    addressList.addAll(medicCheckout.getConsignee_list());
                                    initOrderAddress();//地址
                                    initOrderGoods(medicCheckout.getGoods_list());//商品
                                    initOrderPay(medicCheckout.getPayment_list(), medicCheckout.getDistributionInfo().getDistribution_id());
                                    initOrderRemark(medicCheckout.getOrder_label(), medicCheckout.getSuppliers_notes(), medicCheckout.getGoods_list(), medicCheckout.getSuppliers_labels());
                                    initOrderPrice(medicCheckout.getDistributionInfo(), medicCheckout.getTotal());
                                    nsvMedicOrder.setVisibility(View.VISIBLE);
                                } else {
                                    failed(medicCheckout.getInfo());
                                }
                            }

                            @Override
                            public void onFailing(String message) {

                            }
                        });
            }
        }).start();

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from ShippingAddressActivity, which was started with request
        // code 4, reloads the checkout; any other result is ignored.
        if (requestCode == 4 && resultCode == RESULT_OK) {
            showData();
        }
    }
}
