/*
 * Pays one order. A sticky OrderPayInfo event supplies the order id, log id, type and origin page,
 * and initData then requests the pay info and the user's balance with observers built on this
 * activity. The pay button opens a password dialog when balance is ticked, calls payOrder when
 * Alipay or WeChat is ticked, and warns otherwise. payOrder either pays from the balance itself or
 * hands the order to the online-payment observer. Ping++ results come back through
 * onActivityResult, and any success ends in paySuccess, which re-posts the pay info and opens
 * PaymentFinishActivity.
 */
package com.quarira.jingkuapp.mvp.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.kongzue.dialog.v3.TipDialog;
import com.pingplusplus.android.Pingpp;
import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.base.base_ui.BaseActivity;
import com.quarira.jingkuapp.httputils.utils.BaseObserver;
import com.quarira.jingkuapp.httputils.utils.DataUtils;
import com.quarira.jingkuapp.httputils.utils.IsUsable;
import com.quarira.jingkuapp.httputils.utils.LogUtil;
import com.quarira.jingkuapp.httputils.utils.ToastUtils;
import com.quarira.jingkuapp.mvp.Api;
import com.quarira.jingkuapp.mvp.model.Model;
import com.quarira.jingkuapp.mvp.model.bean.OrderPayBean;
import com.quarira.jingkuapp.mvp.model.bean.OrderPayInfo;
import com.quarira.jingkuapp.widget.MyCustomAlertDialog;
import com.quarira.jingkuapp.widget.StyledDialogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 类描述：订单支付页面
 */
public class OrderPaymentActivity extends BaseActivity {

    /**
     * Prefix for this activity's log lines.
     */
    public String TAG = "OrderPaymentActivity->";
    public String mType;
    /**
     * Cancelled and cleared in onDestroy when it is set.
     */
    public Timer mTimer;
    public TimerTask mTask;
    /**
     * MyTask reads end_time from this bean when it is constructed.
     */
    public OrderPayBean.OrderInfoBean orderInfoBean;
    /**
     * The pay button does nothing while this is null, and payOrder reads getBalance from it.
     */
    public OrderPayBean orderPayBean;
    /**
     * The base's field is protected, which UserBalanceObserver (another package than the base)
     * cannot read at run time; this one is set to the same object in initView.
     */
    public IsUsable isUsable;

    private ImageView imgBack;
    private TextView tvTitleName;
    private CheckBox cbBalancePay;
    private CheckBox cbAlipayPay;
    private CheckBox cbWechatPay;
    private Button btnOperation;

    private String mOrderId;
    private String mLogId;
    /**
     * The origin page is carried only so paySuccess can pass it on in the re-posted event.
     */
    private String mUpPage;
    private Api api;

    /**
     * sticky = true means an OrderPayInfo posted before this activity registered is still
     * delivered. initData sends mOrderId, mLogId and mType, so they are filled only if this has
     * run first.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void getPayData(OrderPayInfo orderPayInfo) {
        mOrderId = orderPayInfo.getOrderId();
        mLogId = orderPayInfo.getLogId();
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
        return R.layout.activity_order_payment;
    }

    @Override
    protected void initView() {
        super.initView();
        isUsable = super.isUsable;
        imgBack = findViewById(R.id.img_back);
        tvTitleName = findViewById(R.id.tv_title_name);
        cbBalancePay = findViewById(R.id.cb_balance_pay);
        cbAlipayPay = findViewById(R.id.cb_alipay_pay);
        cbWechatPay = findViewById(R.id.cb_wechat_pay);
        btnOperation = findViewById(R.id.btn_operation);
        tvTitleName.setText("订单支付");
    }

    @Override
    protected void initData() {
        super.initData();
        api = new Model().getApi();
        // The two requests run in parallel, and their observers may finish in either order.
        api.getOrderPayInfo(mOrderId, mLogId, mType, "1", "android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OrderPayInfoObserver(this));
        api.getUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UserBalanceObserver(this));
    }

    @Override
    protected void setListener() {
        super.setListener();
        imgBack.setOnClickListener(view -> finish());
        // Alipay and WeChat exclude each other. Balance is independent and can stay ticked
        // alongside either.
        cbAlipayPay.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                cbWechatPay.setChecked(false);
            }
        });
        cbWechatPay.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                cbAlipayPay.setChecked(false);
            }
        });
        btnOperation.setOnClickListener(view -> {
            if (orderPayBean == null) {
                return;
            }
            // Balance takes priority: with balance and an online channel both ticked, the password
            // dialog opens.
            if (cbBalancePay.isChecked()) {
                showPayPassDialog();
            } else if (cbAlipayPay.isChecked() || cbWechatPay.isChecked()) {
                payOrder();
            } else {
                StyledDialogUtils.getInstance().customLoading(mContext, "请选择支付方式", TipDialog.TYPE.WARNING, 1500);
            }
        });
    }

    private void showPayPassDialog() {
        MyCustomAlertDialog dialog = new MyCustomAlertDialog();
        AlertDialog alertDialog = dialog.showCommonDialog(mContext, "请输入支付密码", "", "", true, Gravity.CENTER, true);
        dialog.setOnDialogItemClickListener((clickStr, tvStr, etStr) -> {
            // Only the "sure" click checks the password; any other click just dismisses.
            if (clickStr.equals("sure")) {
                if (TextUtils.isEmpty(etStr)) {
                    ToastUtils.showShortToast(mContext, "请输入支付密码");
                    // Returning before dismiss keeps the dialog open so the user can type the
                    // password.
                    return;
                }
                api.checkPayPass(etStr)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CheckPayPassObserver(this));
            }
            // The dialog closes as soon as the check is sent, before its result arrives.
            alertDialog.dismiss();
        });
    }

    /**
     * The balance pays the whole order when it covers it (balance == 1); otherwise the selected
     * online channel is charged through Ping++.
     */
    void payOrder() {
        // Prefers the order id and falls back to the log id when the order id is null or empty.
        // For example, order id "" and log id "L" send "L".
        String code = TextUtils.isEmpty(mOrderId) ? mLogId : mOrderId;
        // With balance ticked but getBalance not 1, control falls through to the online-payment
        // call with the same code.
        if (cbBalancePay.isChecked() && orderPayBean.getBalance() == 1) {
            api.balancePayment(code)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<ResponseBody>(this, true) {
                        @Override
                        public void onSuccess(ResponseBody response) {
                            try {
                                // The raw body is parsed as JSON here: status 1 counts as paid,
                                // and any other status shows the server's info as a warning for
                                // 1500 ms. Parse and read errors are only printed.
                                JSONObject json = new JSONObject(new String(response.bytes()));
                                if (json.getInt("status") == 1) {
                                    paySuccess();
                                } else {
                                    StyledDialogUtils.getInstance().customLoading(mContext, json.getString("info"), TipDialog.TYPE.WARNING, 1500);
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
        } else {
            api.alipayWxPayment(code)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new AlipayPayOrderObserver(this));
        }
    }

    /**
     * Re-posting the pay info as a sticky event lets the next screen receive the same ids.
     * finish() then removes this page from the back stack.
     */
    private void paySuccess() {
        ToastUtils.showShortToast(mContext, "支付成功");
        EventBus.getDefault().postSticky(new OrderPayInfo(mOrderId, mLogId, mType, mUpPage));
        startActivity(new Intent(mContext, PaymentFinishActivity.class));
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for Ping++'s request code, with RESULT_OK and a data Intent, are handled.
        if (requestCode == Pingpp.REQUEST_CODE_PAYMENT && resultCode == Activity.RESULT_OK && data != null) {
            String result = data.getExtras().getString("pay_result");
            String extraMsg = data.getExtras().getString("extra_msg");
            LogUtil.d(TAG, "pay_result=" + result);
            if (result == null) {
                return;
            }
            switch (result) {
                case "success":
                    // Waits 1500 ms before paySuccess. A fail result shows Ping++'s extra message
                    // appended to the failure text.
                    new Handler().postDelayed(this::paySuccess, 1500);
                    break;
                case "fail":
                    ToastUtils.showShortToast(mContext, "支付失败" + extraMsg);
                    break;
                case "cancel":
                    ToastUtils.showShortToast(mContext, "支付已取消");
                    break;
                case "invalid":
                    // The "invalid" result shows the prompt to install WeChat first.
                    ToastUtils.showShortToast(mContext, "请先安装微信");
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the timer stops MyTask from touching this activity's views after it is
        // destroyed.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    /**
     * Counts the pay-by time down once a second from orderInfoBean's end_time (seconds).
     */
    class MyTask extends TimerTask {
        /**
         * The remaining seconds, decremented by one on each run.
         */
        private long seconds;

        MyTask() {
            seconds = orderInfoBean.getEnd_time();
        }

        @Override
        public void run() {
            // run is called on the Timer's thread, so the three strings (hours, minutes, seconds
            // at indexes 0 to 2) are applied through runOnUiThread.
            final List<String> timeList = DataUtils.setPayTimeShow(seconds);
            runOnUiThread(() -> {
                ((TextView) findViewById(R.id.tv_hour)).setText(timeList.get(0));
                ((TextView) findViewById(R.id.tv_minutes)).setText(timeList.get(1));
                ((TextView) findViewById(R.id.tv_second)).setText(timeList.get(2));
            });
            // The value 0 is displayed once before the task cancels itself. For example, end_time
            // 2 shows 2, then 1, then 0, and then stops.
            if (seconds <= 0) {
                cancel();
            } else {
                seconds--;
            }
        }
    }
}
