/*
 * Shows the PLUS membership packages fetched from the server, lets the user pick one, and starts
 * payment for the chosen package. initView reads the "isPlus" extra and, for existing members, the
 * "plusInfo" parcelable to show the member label and expiry. initData wires a two-column grid
 * adapter over the shared list and then calls showData, which fills that list, preselects the
 * first package and fills the price views through changePrice. The selected package is tracked
 * both by each item's is_select flag and by mPlusId, which plusPayment sends; payment is refused
 * until the agreement box is ticked. Once the order is created, an account-status check runs, and
 * on success a sticky OrderPayInfo event is posted before OrderPaymentActivity opens.
 */
package com.quarira.jingkuapp.mvp.view.activity.plus;

import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.adapter.PlusRenewAdapter;
import com.quarira.jingkuapp.base.base_ui.BaseActivity;
import com.quarira.jingkuapp.httputils.OpenAccountUtil;
import com.quarira.jingkuapp.httputils.utils.BaseObserver;
import com.quarira.jingkuapp.httputils.utils.CrossoverTools;
import com.quarira.jingkuapp.httputils.utils.GlideUtils;
import com.quarira.jingkuapp.httputils.utils.StringUtils;
import com.quarira.jingkuapp.httputils.utils.TextTool;
import com.quarira.jingkuapp.httputils.utils.ToastUtils;
import com.quarira.jingkuapp.mvp.model.Model;
import com.quarira.jingkuapp.mvp.model.bean.OrderPayInfo;
import com.quarira.jingkuapp.mvp.model.bean.PlusOpenService;
import com.quarira.jingkuapp.mvp.model.bean.PlusPaymentBean;
import com.quarira.jingkuapp.mvp.model.bean.mine.MyPlusInfo;
import com.quarira.jingkuapp.mvp.model.bean.mine.MyPlusOpenType;
import com.quarira.jingkuapp.mvp.view.activity.HelpCenterInfoActivity;
import com.quarira.jingkuapp.mvp.view.activity.OrderPaymentActivity;
import com.quarira.jingkuapp.mvp.view.activity.account.AccountStatusBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PlusRenewActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_title_delete)
    TextView tvTitleDelete;
    @BindView(R.id.iv_nav_more)
    ImageView ivNavMore;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.cb_agree)
    CheckBox cbAgree;
    @BindView(R.id.ll_agree)
    LinearLayout llAgree;
    @BindView(R.id.plus_member_agreement)
    TextView plusMemberAgreement;
    @BindView(R.id.tv_plus_pay)
    TextView tvPlusPay;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_member_name)
    TextView tvMemberName;
    @BindView(R.id.tv_member_label)
    TextView tvMemberLabel;
    @BindView(R.id.ll_top_info)
    TableLayout llTopInfo;
    @BindView(R.id.tv_date_due)
    TextView tvDateDue;
    @BindView(R.id.tv_unknown)
    TextView tvUnknown;
    @BindView(R.id.tv_date_due_small)
    TextView tvDateDueSmall;
    @BindView(R.id.rl_plus_renew)
    RelativeLayout rlPlusRenew;
    @BindView(R.id.tv_exchange_dredge)
    TextView tvExchangeDredge;
    @BindView(R.id.rl_plus_member_info)
    RelativeLayout rlPlusMemberInfo;
    @BindView(R.id.rv_plus_package)
    RecyclerView rvPlusPackage;
    @BindView(R.id.ll_buy_coupon_package)
    LinearLayout llBuyCouponPackage;
    @BindView(R.id.service_original_price)
    TextView serviceOriginalPrice;
    @BindView(R.id.ll_original_price)
    LinearLayout llOriginalPrice;
    @BindView(R.id.service_discounts_price)
    TextView serviceDiscountsPrice;
    @BindView(R.id.ll_enjoy_discounts)
    LinearLayout llEnjoyDiscounts;
    @BindView(R.id.service_final_price)
    TextView serviceFinalPrice;
    @BindView(R.id.ll_after_discounts_price)
    LinearLayout llAfterDiscountsPrice;
    @BindView(R.id.ll_plus_limit_activity)
    LinearLayout llPlusLimitActivity;
    @BindView(R.id.tv_plus_limit_activity_name)
    TextView tvPlusLimitActivityName;


    /**
     * Set only when isPlus is true; it stays null for non-members.
     */
    private MyPlusInfo myPlusInfo;
    private boolean isPlus;
    /**
     * The same instance is handed to the adapter, so it must be changed in place
     * (clear/addAll/set) and followed by notifyDataSetChanged, never reassigned.
     */
    private List<MyPlusOpenType> list;
    private PlusRenewAdapter plusRenewAdapter;
    private Model model;
    /**
     * Id of the selected package and the one plusPayment submits; null until showData succeeds
     * with a non-empty list.
     */
    private String mPlusId;
    /**
     * Both are written by changePrice and stay empty when the package code is not one of the four
     * known codes.
     */
    private String unitType = "";
    private String type = "";

    @Override
    protected void initView() {
        super.initView();
        list = new ArrayList<>();
        tvTitleName.setText("购买PLUS会员");
        GlideUtils.LoadCircleImage(mContext, isUsable.getParam("avatar"), ivAvatar, 0, R.color.color_ffffff);
        tvMemberName.setText(isUsable.getParam("user_name"));

        // Defaults to false when the extra is absent. It decides the expiry and label visibility
        // and which exchange-button text is shown.
        isPlus = getIntent().getBooleanExtra("isPlus", false);
        tvDateDue.setVisibility(isPlus ? View.VISIBLE : View.GONE);
        tvExchangeDredge.setText(isPlus ? "激活码续费" : "激活码开通");
        tvMemberLabel.setVisibility(isPlus ? View.VISIBLE : View.GONE);
        if (isPlus) {
            // Callers passing isPlus true must also supply a "plusInfo" parcelable with non-null
            // info; its member type and end time fill the header.
            myPlusInfo = getIntent().getExtras().getParcelable("plusInfo");
            tvMemberLabel.setText(TextTool.getPackageType(myPlusInfo.getInfo().getMember_type()));
            tvDateDue.setText(myPlusInfo.getInfo().getEnd_time() + " 到期");
            tvDateDueSmall.setText(myPlusInfo.getInfo().getEnd_time() + " 到期");
        }
        // The renew row is hidden whatever the member state.
        rlPlusRenew.setVisibility(View.GONE);
    }

    /**
     * Updates every price view and the pay button for one package. Resetting type and unitType
     * first keeps a previous package's unit from leaking into a package with an unrecognised code.
     */
    private void changePrice(MyPlusOpenType myPlusOpenType) {
        type = "";
        unitType = "";
        if (myPlusOpenType.getCode().equals("month")) {
            type = "一个月会员";
            unitType = "月";
        } else if (myPlusOpenType.getCode().equals("quarter")) {
            type = "一个季会员";
            unitType = "季";
        } else if (myPlusOpenType.getCode().equals("halfayear")) {
            type = "半年会员";
            unitType = "半年";
        } else if (myPlusOpenType.getCode().equals("year")) {
            type = "一年会员";
            unitType = "年";
        }
        serviceOriginalPrice.setText("¥" + myPlusOpenType.getOrigin_price() + "/" + unitType);
        serviceDiscountsPrice.setText(myPlusOpenType.getDiscount_format());
        serviceFinalPrice.setText(myPlusOpenType.getPrice_format());

        // The size span runs from index 4, the space after the four-character label, up to the raw
        // price length plus 6. For a price of "99" that is indices 4 to 8 exclusive. The end comes
        // from the raw price and not the processed text, so the enlarged range depends only on
        // that length. The colour span covers everything from index 4 to the end, including
        // "/unit".
        String all = "立即支付 " + StringUtils.priceSymbolProcessing(myPlusOpenType.getPrice()) + "/" + unitType;
        SpannableString ss1 = new SpannableString(all);
        ss1.setSpan(new AbsoluteSizeSpan(CrossoverTools.sp2px(mContext, 26)), 4, myPlusOpenType.getPrice().length() + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//字体大小
        ss1.setSpan(new ForegroundColorSpan(Color.parseColor("#fcce94")), 4, all.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//字体颜色
        tvPlusPay.setText(ss1);

        // The gift line reuses the package's own duration label and is shown only when the
        // package's is_gift flag is set.
        tvPlusLimitActivityName.setText("购买后额外赠送" + type);
        llPlusLimitActivity.setVisibility(myPlusOpenType.isIs_gift() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initData() {
        super.initData();
        // Packages are laid out two per row.
        rvPlusPackage.setLayoutManager(new GridLayoutManager(mContext, 2));
        plusRenewAdapter = new PlusRenewAdapter(list, mContext);
        // A tap on the package already selected does nothing. Any other tap marks only the tapped
        // item as selected, so exactly one stays selected, then refreshes the prices, mPlusId and
        // the grid.
        plusRenewAdapter.setOnItemClickListener(pos -> {
            if (!list.get(pos).isIs_select()) {
                for (int j = 0; j < list.size(); j++) {
                    list.get(j).setIs_select(j == pos);
                }
                changePrice(list.get(pos));
                mPlusId = list.get(pos).getId();
                plusRenewAdapter.notifyDataSetChanged();
            }
        });
        rvPlusPackage.setAdapter(plusRenewAdapter);
        // Called after the adapter is attached, so the notifyDataSetChanged in the response
        // reaches the grid.
        showData();
    }

    @Override
    protected void setListener() {
        super.setListener();
    }

    /**
     * Loads the package list on an IO thread and handles the result on the main thread. Only a
     * status above 0 replaces the list contents. A non-positive status or a failure leaves the
     * list and prices as they were, because onFailing does nothing.
     */
    private void showData() {
        // Created lazily and shared with plusPayment, whichever of the two runs first.
        if (model == null) {
            model = new Model();
        }
        model.getApi().getPlusService()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<PlusOpenService>(mContext, true) {
                    @Override
                    public void onSuccess(PlusOpenService bean) {
                        if (bean.getStatus() > 0) {
                            list.clear();
                            list.addAll(bean.getResponse().getService().getPlus());
                            if (list.size() > 0) {
                                // The first package is preselected so that prices and mPlusId are
                                // filled before any tap.
                                list.get(0).setIs_select(true);
                                changePrice(list.get(0));
                                mPlusId = list.get(0).getId();
                            }
                            plusRenewAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailing(String message) {
                    }
                });
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_plus_renew;
    }


    /**
     * Single handler for the five clickable views bound in the view binding.
     */
    @OnClick({R.id.img_back, R.id.tv_exchange_dredge, R.id.plus_member_agreement, R.id.tv_plus_pay, R.id.ll_agree})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_exchange_dredge:
                // Opens the exchange-code screen for a result with request code 1.
                startActivityForResult(new Intent(mContext, ExchangeCodeActivity.class), 1);
                break;
            case R.id.ll_agree:
                // Tapping the whole agreement row toggles the checkbox, not only the box itself.
                cbAgree.setChecked(!cbAgree.isChecked());
                break;
            case R.id.tv_plus_pay:
                // Payment is blocked with a toast until the agreement is checked.
                if (!cbAgree.isChecked()) {
                    ToastUtils.showLongToast(mContext, "请先阅读并勾选已阅读协议！");
                    return;
                }
                plusPayment();
                break;
            case R.id.plus_member_agreement:
                // Opens the help-center entry with id "37" as the membership agreement.
                startActivity(new Intent(PlusRenewActivity.this, HelpCenterInfoActivity.class).putExtra("id", "37"));
                break;
        }
    }

    /**
     * Submits the selected package id with the platform string "android". Only a status of exactly
     * 1 continues; any other status or a failure ends silently. The next step is the
     * account-status check, and the payment screen opens only if that check reports success.
     */
    private void plusPayment() {
        if (model == null) {
            model = new Model();
        }
        model.getApi().plusPayment(mPlusId, "android")
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<PlusPaymentBean>(mContext, true) {
                    @Override
                    public void onSuccess(PlusPaymentBean bean) {
                        if (bean.getStatus() == 1) {
                            OpenAccountUtil openAccountUtil = new OpenAccountUtil();
                            openAccountUtil.setOnResultListener(new OpenAccountUtil.OnResultListener() {
                                @Override
                                public void onSuccessResult(AccountStatusBean response) {
                                    // The event is sticky, so OrderPaymentActivity can still
                                    // receive it after it starts and registers. The numeric order
                                    // id is turned into a string by concatenation, and "plus"
                                    // marks the order kind.
                                    EventBus.getDefault().postSticky(new OrderPayInfo(bean.getResponse().getOrder_id() + "", "",
                                            "", "plus"));
                                    Intent intent = new Intent(PlusRenewActivity.this, OrderPaymentActivity.class);
                                    startActivity(intent);
                                }

                                @Override
                                public void onFailingResult(String message) {

                                }
                            });
                            // The result arrives through the listener set above, which is why the
                            // listener is attached before this call.
                            openAccountUtil.orderListOpenAccountStatus(mContext, true, "plus", "");
                        }
                    }

                    @Override
                    public void onFailing(String message) {
                    }
                });
    }
}
