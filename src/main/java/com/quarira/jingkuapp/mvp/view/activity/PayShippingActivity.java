/*
 * Lets the user pick a payment method and, for non-store orders, a shipping method for each
 * supplier group, saving each choice on the server before showing it. A sticky PayShippingBean
 * delivered through EventBus fills payWayList and orderShippingList. initData then hands these
 * lists to the tag adapter and the recycler adapter. Tapping a payment tag or a shipping row calls
 * the matching Model API. Only a response with status 1 updates the selected flags and sets
 * isChange; any other status shows the server's info text as a toast. The back arrow, the confirm
 * button and the hardware back key all leave through finishAction, which posts mGoodsType on the
 * bus when something changed.
 */
package com.quarira.jingkuapp.mvp.view.activity;

import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.adapter.PayTagAdapter;
import com.quarira.jingkuapp.adapter.ShippingWayAdapter;
import com.quarira.jingkuapp.base.base_ui.BaseActivity;
import com.quarira.jingkuapp.httputils.utils.BaseObserver;
import com.quarira.jingkuapp.httputils.utils.ToastUtils;
import com.quarira.jingkuapp.mvp.model.Model;
import com.quarira.jingkuapp.mvp.model.bean.CollectBean;
import com.quarira.jingkuapp.mvp.model.bean.PayShippingBean;
import com.quarira.jingkuapp.mvp.model.bean.PaymentBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayShippingActivity extends BaseActivity {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.btn_sure)
    Button btnSure;
    @BindView(R.id.pb_Request)
    ProgressBar pbRequest;
    @BindView(R.id.flow_layout_pay)
    TagFlowLayout flowLayoutPay;
    @BindView(R.id.rv_shipping)
    RecyclerView rvShipping;
    @BindView(R.id.ll_pay_way)
    LinearLayout llPayWay;
    @BindView(R.id.tv_title_delete)
    TextView tvTitleDelete;
    @BindView(R.id.ll_shipping_way)
    LinearLayout llShippingWay;
    private ShippingWayAdapter shippingWayAdapter;
    private PayTagAdapter payTagAdapter;
    private List<PaymentBean> payWayList;
    private List<PayShippingBean.OrderShippingBean> orderShippingList;
    private Model model;
    /**
     * Becomes true after any server-confirmed payment or shipping change; finishAction posts a
     * result only when it is set.
     */
    private boolean isChange = false;
    /**
     * Order kind copied from the incoming bean; the literal "store" switches payment calls to
     * selectMedicPayment and drops the shipping section.
     */
    private String mGoodsType = "";
    private String TAG = "PayShippingActivity->";

    //完善布局
    @Override
    protected void initView() {
        tvTitleName.setText("选择支付配送方式");
        // Hides the shipping section for "store" orders, because getPayShippingData leaves
        // orderShippingList empty for them.
        if (mGoodsType.equals("store")) {
            llShippingWay.setVisibility(View.GONE);
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getPayShippingData(PayShippingBean bean) {
        payWayList = new ArrayList<>();
        orderShippingList = new ArrayList<>();
        mGoodsType = bean.getmGoodsType();
        payWayList.addAll(bean.getPaymentList());
        if (!mGoodsType.equals("store")) {
            orderShippingList.addAll(bean.getOrderShippingList());
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_pay_shippign;
    }

    //初始化支付和配送列表
    @Override
    protected void initData() {
        // payWayList and orderShippingList exist only after getPayShippingData has run, so the
        // sticky bean must arrive before the adapters are built here. The adapters then share
        // these same list instances with the click handlers, which edit the flags in place.
        payTagAdapter = new PayTagAdapter(payWayList, this);
        flowLayoutPay.setAdapter(payTagAdapter);
        flowLayoutPay.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Tapping the tag that is already selected (selected == 1) sends no request;
                // returning true marks the tap as handled either way.
                if (payWayList.get(position).getSelected() != 1) {
                    choosePayMethod(payWayList.get(position), position);
                }
                return true;
            }
        });

        rvShipping.setLayoutManager(new LinearLayoutManager(this));
        // Each row reports its supplier id, the chosen shipping id and its index in
        // orderShippingList, which chooseShippingMethod uses to find the group to update.
        shippingWayAdapter = new ShippingWayAdapter(mContext, orderShippingList);
        shippingWayAdapter.setOnWayItemClickListener(new ShippingWayAdapter.OnWayItemClickListener() {
            @Override
            public void onWayClick(String suppliersId, String shippingId, int position) {
                chooseShippingMethod(suppliersId, shippingId, position);
            }
        });
        rvShipping.setAdapter(shippingWayAdapter);

    }

    /**
     * 选择支付方式
     *
     * @param payWay
     * @param position
     */
    private void choosePayMethod(PaymentBean payWay, int position) {
        // The Model is built on first use and then reused by both choose methods.
        if (model == null) {
            model = new Model();
        }
        // Store orders send both the payment entry id and pay_id; other orders send only pay_id.
        if (mGoodsType.equals("store")) {
            model.getApi().selectMedicPayment(
                    payWay.getId(), payWay.getPay_id()
            ).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<CollectBean>(this, true) {
                        @Override
                        public void onSuccess(CollectBean response) {
                            if (response.getStatus() == 1) {
                                // Selection is exclusive. For example, with three methods and
                                // position 1 confirmed, the flags become 0, 1, 0, so the tags
                                // never show two choices at once.
                                for (int i = 0; i < payWayList.size(); i++) {
                                    if (i == position) {
                                        payWayList.get(i).setSelected(1);
                                    } else {
                                        payWayList.get(i).setSelected(0);
                                    }
                                }
                                isChange = true;
                                payTagAdapter.notifyDataChanged();
                            } else {
                                // Any status other than 1 leaves the previous selection and
                                // isChange untouched and shows the server's info message.
                                ToastUtils.showLongToast(mContext, response.getInfo());
                            }
                        }

                        @Override
                        public void onFailing(String message) {

                        }
                    });

        } else {
            model.getApi().selectPayment(
                    payWay.getPay_id()
            ).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<CollectBean>(this, true) {
                        @Override
                        public void onSuccess(CollectBean response) {
                            // Same exclusive flag update as the store branch, applied only on
                            // status 1.
                            if (response.getStatus() == 1) {
                                for (int i = 0; i < payWayList.size(); i++) {
                                    if (i == position) {
                                        payWayList.get(i).setSelected(1);
                                    } else {
                                        payWayList.get(i).setSelected(0);
                                    }
                                }
                                isChange = true;
                                payTagAdapter.notifyDataChanged();
                            } else {
                                ToastUtils.showLongToast(mContext, response.getInfo());
                            }
                        }

                        @Override
                        public void onFailing(String message) {

                        }
                    });
        }

    }

    /**
     * 选择配送方式
     *
     * @param suppliersId
     * @param shippingId
     * @param position
     */
    private void chooseShippingMethod(String suppliersId, String shippingId, int position) {
        if (model == null) {
            model = new Model();
        }
        model.getApi().selectShippinSuppliers(
                suppliersId, shippingId
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CollectBean>(this, true) {
                    @Override
                    public void onSuccess(CollectBean response) {
                        if (response.getStatus() == 1) {
                            isChange = true;
                            // position picks the supplier group, and within that group only the
                            // option whose shipping_id equals the requested id is flagged 1. For
                            // example, requesting "3" in a group with ids "1" and "3" flags the
                            // second option; other groups keep their flags.
                            for (int i = 0; i < orderShippingList.get(position).getShippingBeanList().size(); i++) {
                                if (orderShippingList.get(position).getShippingBeanList().get(i).getShipping_id()
                                        .equals(shippingId)) {
                                    orderShippingList.get(position).getShippingBeanList().get(i).setSelected(1);
                                } else {
                                    orderShippingList.get(position).getShippingBeanList().get(i).setSelected(0);
                                }
                            }
                            // Rebinds every row so the group's new flags are drawn.
                            shippingWayAdapter.notifyDataSetChanged();
                        } else {
                            ToastUtils.showLongToast(mContext, response.getInfo());
                        }
                    }

                    @Override
                    public void onFailing(String message) {

                    }
                });

    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @OnClick({R.id.img_back, R.id.btn_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
            // The back arrow and the confirm button act the same way: selections are already saved
            // on the server, so both simply leave through finishAction.
            case R.id.btn_sure:
                finishAction();
                break;
            default:
                break;
        }
    }

    private void finishAction() {
        //告知返回之前页面更改
        if (isChange) {
            // Posts the order type as a plain String event; nothing is posted if no change was
            // confirmed.
            EventBus.getDefault().post(mGoodsType);
        }
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the hardware back key and routes it through finishAction, so it sends the same
        // change notice as the on-screen buttons. Other keys keep their default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishAction();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }


}
