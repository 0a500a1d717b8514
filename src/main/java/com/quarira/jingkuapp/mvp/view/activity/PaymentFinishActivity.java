/*
 * Shows the result screen after a payment: a sticky OrderPayInfo event supplies the order id, log
 * id, type and the page the user came from, and initView and initData then read those fields to
 * set the labels and decide what to load. Except in the top-up case, initData requests the payment
 * result and fills in the payment method, the amount and a list of supplier stores. Tapping a
 * store's follow control toggles the follow on the server and then in the local list. The done
 * button, the back key and the other buttons route to different screens depending on mUpPage and
 * mType.
 */
package com.quarira.jingkuapp.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.adapter.PaymentSotresAdapter;
import com.quarira.jingkuapp.base.base_ui.BaseActivity;
import com.quarira.jingkuapp.httputils.utils.BaseObserver;
import com.quarira.jingkuapp.httputils.utils.LogUtil;
import com.quarira.jingkuapp.httputils.utils.StringUtils;
import com.quarira.jingkuapp.httputils.utils.TextTool;
import com.quarira.jingkuapp.httputils.utils.ToastUtils;
import com.quarira.jingkuapp.mvp.model.Model;
import com.quarira.jingkuapp.mvp.model.bean.CollectBean;
import com.quarira.jingkuapp.mvp.model.bean.OrderPayInfo;
import com.quarira.jingkuapp.mvp.model.bean.PaymentResultBean;
import com.quarira.jingkuapp.mvp.model.bean.mine.MyPlusInfo;
import com.quarira.jingkuapp.mvp.view.activity.machining.EyeglassMachiningActivity;
import com.quarira.jingkuapp.mvp.view.activity.plus.PlusHomeActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 类描述：支付完成页面
 */
public class PaymentFinishActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_title_delete)
    TextView tvTitleDelete;
    @BindView(R.id.iv_order_pay_result)
    ImageView ivOrderPayResult;
    @BindView(R.id.tv_payment_type)
    TextView tvPaymentType;
    @BindView(R.id.tv_payment_money)
    TextView tvPaymentMoney;
    @BindView(R.id.tv_go_home)
    TextView tvGoHome;
    @BindView(R.id.tv_mirror_processing)
    TextView tvMirrorProcessing;
    @BindView(R.id.tv_look_order)
    TextView tvLookOrder;
    @BindView(R.id.rv_stores)
    RecyclerView rvStores;

    /**
     * These four fields are set only by getPayData. initView, initData and the click handlers call
     * equals or contains on mType and mUpPage, so both must be non-null before those methods run.
     */
    private String mOrderId;
    private String mLogId;
    private String mType;
    private String mUpPage;
    /**
     * Mirrors the adapter's rows, because collectStore indexes it by adapter position. It must
     * therefore be handed to refreshList in the same order it is stored.
     */
    private List<PaymentResultBean.OrderListBean> storeList;
    private PaymentSotresAdapter adapter;
    private Model model = new Model();
    private String TAG = "PaymentFinishActivity->";
    private String mId;


    /**
     * Because the subscription is sticky, an OrderPayInfo posted before this activity registers is
     * still delivered. The method only copies the four values and touches no views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void getPayData(OrderPayInfo orderPayInfo) {
        mLogId = orderPayInfo.getLogId();
        mOrderId = orderPayInfo.getOrderId();
        mType = orderPayInfo.getType();
        mUpPage = orderPayInfo.getUpPage();
        LogUtil.e(TAG, orderPayInfo.toString());
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_payment_finish;
    }

    @Override
    protected void initView() {
        super.initView();
        // The back arrow is hidden, and the title's right-hand text becomes the done button
        // handled in onViewClicked.
        imgBack.setVisibility(View.GONE);
        tvTitleDelete.setVisibility(View.VISIBLE);
        tvTitleDelete.setText("完成");
        tvTitleName.setText("订单支付完成");
        // A processing order ("mach") gets the processing-sheet label. Plus and coupon payments
        // hide the view-order button entirely.
        tvLookOrder.setText(mType.equals("mach") ? "查看加工单" : "查看订单");
        tvLookOrder.setVisibility("plus".equals(mUpPage) || "coupon".equals(mUpPage) ? View.GONE : View.VISIBLE);

    }

    @Override
    protected void initData() {
        super.initData();
        storeList = new ArrayList<>();

        rvStores.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PaymentSotresAdapter(this);
        // Tapping a row opens that supplier's page, and the follow control passes the row's
        // current selection state to collectStore.
        adapter.setonItemClickListener(new PaymentSotresAdapter.onItemClickListener() {
            @Override
            public void onItemClick(int position, PaymentResultBean.OrderListBean data) {
                Intent intent = new Intent(PaymentFinishActivity.this, SupplierActivity.class);
                intent.putExtra("supplierId", data.getSuppliers_id());
                startActivity(intent);
            }

            @Override
            public void onAttentionClick(int position, int isSelect) {
                collectStore(position, isSelect);

            }
        });
        rvStores.setAdapter(adapter);

        // A top-up makes no server request: the value delivered as the order id is formatted as
        // the amount. The method text "支付方式：在线支付" has 9 characters, so the span from 5 to 9 colors
        // only the part after the 5-character label. The amount is colored the same way, from 5 to
        // the end.
        if (mUpPage.equals("topUp")) {
            tvLookOrder.setText("查看明细");
            tvPaymentType.setText(TextTool.setTextColorSpan(mContext, "支付方式：在线支付", 5, 9, "#e60000"));
            String mMoney = "订单金额：" + StringUtils.priceSymbolProcessing(mOrderId);
            tvPaymentMoney.setText(TextTool.setTextColorSpan(mContext, mMoney, 5, mMoney.length(), "#e60000"));
        } else {
            getPayResult();
        }


    }

    private void collectStore(final int position, final int isSelect) {
        // Sends the opposite of the current state: isSelect 1 sends 0, and any other value sends
        // 1. Only a status of 1 flips supp_select locally to that same value and redraws, so a
        // rejected request leaves the row unchanged.
        model.getApi().collectShop(storeList.get(position).getSuppliers_id(), isSelect == 1 ? 0 : 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CollectBean>(this, true) {
                    @Override
                    public void onSuccess(CollectBean response) {
                        if (response.getStatus() == 1) {
                            storeList.get(position).setSupp_select(isSelect == 1 ? 0 : 1);
                            adapter.refreshList(storeList);
                        }
                    }

                    @Override
                    public void onFailing(String message) {

                    }
                });
    }

    private void getPayResult() {
        // The type argument is "mach" only for processing orders and an empty string otherwise.
        model.getApi().getPaymentResult(mOrderId, mLogId, mType.equals("mach") ? mType : "", "1", "android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<PaymentResultBean>(this, true) {
                    @Override
                    public void onSuccess(PaymentResultBean response) {
                        if (response.getStatus() == 1) {
                            mId=response.getId();
                            // An empty pay_name falls back to the online-payment text. The span
                            // starts at 5 so that only the text after the "支付方式：" label is
                            // colored.
                            String mPayName = "支付方式：" + (response.getPay_name().equals("") ? "在线支付" : response.getPay_name());
                            tvPaymentType.setText(TextTool.setTextColorSpan(mContext, mPayName, 5, mPayName.length(), "#e60000"));
                            String mMoney = "订单金额：" + StringUtils.priceSymbolProcessing(response.getPay_amout());
                            tvPaymentMoney.setText(TextTool.setTextColorSpan(mContext, mMoney, 5, mMoney.length(), "#e60000"));
                            // The processing button is shown for any is_maching value other than
                            // 0.
                            tvMirrorProcessing.setVisibility(response.isIs_maching() == 0 ? View.GONE : View.VISIBLE);
                            // The list is cleared before adding, so a repeated call replaces the
                            // rows rather than appending to them.
                            storeList.clear();
                            storeList.addAll(response.getOrder_list());
                            adapter.refreshList(storeList);
                        } else {
                            // Any status other than 1 shows the server's info text and leaves the
                            // labels unchanged.
                            ToastUtils.showLongToast(mContext, response.getInfo());
                        }
                    }

                    @Override
                    public void onFailing(String message) {

                    }
                });
    }

    @Override
    protected void setListener() {
        super.setListener();
    }

    /**
     * A single handler serves all four bound views, and an id that matches no case does nothing.
     */
    @OnClick({R.id.tv_title_delete, R.id.tv_go_home, R.id.tv_mirror_processing, R.id.tv_look_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_go_home:
                // Opens the main screen with discern set to "nav" and closes this one.
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("discern", "nav");
                startActivity(intent);
                finish();
                break;
            case R.id.tv_mirror_processing:
                // The mType extra here is the int 1 and is unrelated to the string field mType.
                startActivity(new Intent(mContext, EyeglassMachiningActivity.class).putExtra("orderId", mOrderId).putExtra("mType",1));
                break;
            case R.id.tv_title_delete: //完成
                // Uses the same routing as the back key in onKeyDown. A mach origin opens the
                // processing order list with isFinish and plus opens the plus home; only the last
                // branch finishes this activity.
                if (mUpPage.contains("mach")) {
                    startActivity(new Intent(this, MachingOrderActivity.class).putExtra("isFinish", "finish"));
                } else if ("plus".equals(mUpPage)) {
                    startActivity(new Intent(mContext, PlusHomeActivity.class));
                } else {
                    finish();
                }
                break;
            case R.id.tv_look_order:
                // Each origin maps to its own screen: topUp to balance details, a mach origin with
                // mach type to processing orders, cart and mine to order list type 1, and store to
                // type 2. Any other origin, such as plus or coupon where this button is hidden,
                // does nothing.
                if (mUpPage.equals("topUp")) {
                    startActivity(new Intent(this, BalanceDetailActivity.class));
                } else if (mUpPage.contains("mach") && mType.equals("mach")) {
                    startActivity(new Intent(this, MachingOrderActivity.class));
                }else if (mUpPage.equals("cart")){
                    startActivity(new Intent(this, MyOrderActivity.class).putExtra("type",1));
                }else if (mUpPage.equals("mine")||mUpPage.equals("store")) {
                    startActivity(new Intent(this, MyOrderActivity.class).putExtra("type",mUpPage.equals("mine")?1:2));
                }

                break;
        }
    }

    /**
     * 判断是否为plus会员
     */
    public void whetherIsPlus() {
        // Reads the raw body as JSON. Status 1 with response.plus true converts response.info to
        // MyPlusInfo through Gson and passes it as the parcelable plusInfo with isPlus true.
        // Status 1 with plus false opens the same screen with isPlus false, and any other status
        // shows info in a toast. JSON and read errors are only printed.
        model.getApi().whetherIsPlus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseBody>(mContext, true) {
                    @Override
                    public void onSuccess(ResponseBody bean) {
                        try {
                            JSONObject object = new JSONObject(new String(bean.bytes()));
                            if (object.getInt("status") == 1) {
                                if (object.getJSONObject("response").getBoolean("plus")) {
                                    MyPlusInfo info = new Gson().fromJson(object.getJSONObject("response").getJSONObject("info").toString(),
                                            new TypeToken<MyPlusInfo>() {
                                            }.getType());
                                    Intent intent = new Intent(mContext, PlusHomeActivity.class);
                                    intent.putExtra("isPlus", true);
                                    Bundle bundle = new Bundle();
                                    bundle.putParcelable("plusInfo", info);
                                    intent.putExtras(bundle);
                                    startActivity(intent);
                                } else {
                                    startActivity(new Intent(mContext, PlusHomeActivity.class).putExtra("isPlus", false));
                                }

                            } else {
                                ToastUtils.showLongToast(mContext, object.getString("info"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailing(String message) {

                    }
                });

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed by returning true, so the default back handling never runs for
        // it. As with the done button, only the last branch closes this screen.
        if (keyCode == event.KEYCODE_BACK) {
            if (mUpPage.contains("mach")) {
                startActivity(new Intent(this, MachingOrderActivity.class).putExtra("isFinish", "finish"));
            } else if ("plus".equals(mUpPage)) {
                startActivity(new Intent(mContext, PlusHomeActivity.class));
            } else {
                finish();
            }
            return true;
        }
        // All other keys fall through to the default handling.
        return super.onKeyDown(keyCode, event);
    }


}
