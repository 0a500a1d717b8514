/*
 * Shows the free-shipping coupon package page. On every resume it fetches the package index, fills
 * the user header and the labels that depend on VIP state, and lists the purchasable packages in a
 * two-column grid with the first one preselected. Tapping a package moves the selection, stores
 * its id in vipId and updates the shown price. The buy button checks the agreement box and vipId
 * before requesting a payment order, then runs an account status check; when that succeeds, it
 * hands the order id to the payment screen through a sticky event. packageList is the single list
 * that both the network callback and the grid click handler edit, and the adapter is refreshed
 * after each edit.
 */
package com.quarira.jingkuapp.mvp.view.fragment.coupon;

import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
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
import com.quarira.jingkuapp.adapter.CouponPackageAdapter;
import com.quarira.jingkuapp.base.base_ui.BaseFragment;
import com.quarira.jingkuapp.httputils.OpenAccountUtil;
import com.quarira.jingkuapp.httputils.utils.BaseObserver;
import com.quarira.jingkuapp.httputils.utils.CrossoverTools;
import com.quarira.jingkuapp.httputils.utils.GlideUtils;
import com.quarira.jingkuapp.httputils.utils.StringUtils;
import com.quarira.jingkuapp.httputils.utils.TextTool;
import com.quarira.jingkuapp.httputils.utils.ToastUtils;
import com.quarira.jingkuapp.mvp.model.Model;
import com.quarira.jingkuapp.mvp.model.bean.CouponVipBean;
import com.quarira.jingkuapp.mvp.model.bean.OrderPayInfo;
import com.quarira.jingkuapp.mvp.model.bean.PlusPaymentBean;
import com.quarira.jingkuapp.mvp.model.bean.event.PageChangeBean;
import com.quarira.jingkuapp.mvp.view.activity.HelpCenterInfoActivity;
import com.quarira.jingkuapp.mvp.view.activity.OrderPaymentActivity;
import com.quarira.jingkuapp.mvp.view.activity.account.AccountStatusBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BuyCouponFragment extends BaseFragment {


    @BindView(R.id.iv_coupon_user_avatar)
    ImageView ivCouponUserAvatar;
    @BindView(R.id.tv_coupon_user_name)
    TextView tvCouponUserName;
    @BindView(R.id.tv_coupon_user_member_level)
    TextView tvCouponUserMemberLevel;
    @BindView(R.id.ll_coupon_user_info)
    TableLayout llCouponUserInfo;
    @BindView(R.id.tv_coupon_member_end_time)
    TextView tvCouponMemberEndTime;
    @BindView(R.id.rl_buy_coupon_top)
    RelativeLayout rlBuyCouponTop;
    @BindView(R.id.iv_buy_coupon_logo)
    ImageView ivBuyCouponLogo;
    @BindView(R.id.tv_to_get_coupon)
    TextView tvToGetCoupon;
    @BindView(R.id.rv_coupon_package)
    RecyclerView rvCouponPackage;
    @BindView(R.id.ll_buy_coupon_package)
    LinearLayout llBuyCouponPackage;
    @BindView(R.id.tv_coupon_package_price)
    TextView tvCouponPackagePrice;
    @BindView(R.id.cb_coupon_agree)
    CheckBox cbCouponAgree;
    @BindView(R.id.tv_coupon_protocol)
    TextView tvCouponProtocol;
    @BindView(R.id.tv_buy_coupon)
    TextView tvBuyCoupon;
    @BindView(R.id.tv_coupon_privilege_explain)
    TextView tvCouponPrivilegeExplain;
    @BindView(R.id.ll_coupon_pay)
    LinearLayout llCouponPay;


    private Model model;
    /**
     * Set from the last successful load, and chooses between the VIP and non-VIP labels.
     */
    private boolean isVip;
    /**
     * Id of the selected package; it stays empty until a list with at least one entry loads, and
     * the buy button refuses to pay while it is empty.
     */
    private String vipId = "";
    /**
     * Backing list handed to the adapter through refreshList; showData replaces its contents and
     * the click handler flips the selected flags in place.
     */
    private List<CouponVipBean.ResponseBean.ServiceBean> packageList;
    private CouponPackageAdapter couponPackageAdapter;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_buy_coupon;
    }

    @Override
    protected void initView() {
        super.initView();
        // Created before any load, so the click handler and showData never see a null list.
        packageList = new ArrayList<>();
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        spannableString.append("已阅读并同意《镜库包邮卡协议》");
        // The clickable span runs from index 6 to the end, which skips the six-character prefix,
        // so only the bracketed agreement title opens the help page.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Opens the help center page with a fixed id extra.
                startActivity(new Intent(mActivity, HelpCenterInfoActivity.class).putExtra("id", "38"));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Draws the link text white and without the default underline.
                ds.setColor(mActivity.getResources().getColor(R.color.color_ffffff));
                ds.setUnderlineText(false);
            }
        }, 6, spannableString.length(), 0);
        // Without LinkMovementMethod the ClickableSpan would never receive taps.
        tvCouponProtocol.setMovementMethod(LinkMovementMethod.getInstance());
        tvCouponProtocol.setText(spannableString, TextView.BufferType.SPANNABLE);

        rvCouponPackage.setLayoutManager(new GridLayoutManager(mActivity, 2));
        couponPackageAdapter = new CouponPackageAdapter(mActivity);
        couponPackageAdapter.setOnItemClickListener((position, isSelected, intent) -> {
            // Tapping the package that is already selected does nothing.
            if (isSelected) {
                return;
            }
            vipId = packageList.get(position).getId();
            // Exactly one item ends up selected; for position 2 in a list of three, the flags
            // become false, false, true.
            for (int i = 0; i < packageList.size(); i++) {
                packageList.get(i).setSelected(i == position);
            }
            // Formats the price with TextTool using the range 0 to 1 and a 12sp size converted to
            // pixels, matching the formatting showData uses for the first package.
            tvCouponPackagePrice.setText(TextTool.getSizeSpanSpToPx(mActivity, StringUtils.priceSymbolProcessing(packageList.get(position).getPrice()), 0, 1, CrossoverTools.sp2px(mActivity, 12)));
            couponPackageAdapter.refreshList(packageList);
        });
        rvCouponPackage.setAdapter(couponPackageAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so returning from payment refreshes the VIP state and the
        // package list.
        showData();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    /**
     * 展示页面数据
     */
    private void showData() {
        // Created lazily and reused by plusPayment.
        if (model == null) {
            model = new Model();
        }
        model.getApi().getPackageIndex()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CouponVipBean>(mActivity, false) {
                    @Override
                    public void onSuccess(CouponVipBean bean) {
                        // Any status other than 1 leaves the screen as it was.
                        if (bean.getStatus() != 1) {
                            return;
                        }
                        isVip = bean.getResponse().isPlus();
                        tvCouponPrivilegeExplain.setText(isVip ? "可领取无限张运费券" : "包邮券特权如下");
                        bean.getResponse().getInfo().getShipping_bonus_number();
                        GlideUtils.LoadCircleImage(mActivity, bean.getResponse().getUser().getAvatar(), ivCouponUserAvatar, 0, R.color.color_ffffff);
                        BuyCouponFragment.this.isUsable.putParam("avatar", bean.getResponse().getUser().getAvatar());
                        tvCouponUserName.setText(bean.getResponse().getUser().getUsername());
                        // The level text is only filled for VIP users, and it is hidden below for
                        // everyone else.
                        if (isVip) {
                            tvCouponUserMemberLevel.setText(TextTool.getPackageType(bean.getResponse().getInfo().getMember_type()));
                        }
                        // onViewClicked compares the button text against this exact string, so the
                        // two must stay identical.
                        tvToGetCoupon.setText(isVip ? "前往领取" : "无限张运费券");
                        tvToGetCoupon.setTextColor(Color.parseColor(isVip ? "#ffffff" : "#4d4d4d"));
                        tvToGetCoupon.setBackgroundResource(isVip ? R.drawable.shape_gradient_goods_coupon : R.drawable.shape_circle_fff);
                        tvBuyCoupon.setText(isVip ? "立即续费" : "立即支付");
                        tvCouponMemberEndTime.setText(isVip ? bean.getResponse().getInfo().getEnd_time() + "到期" : "尚未购买包邮券服务");
                        tvCouponUserMemberLevel.setVisibility(isVip ? View.VISIBLE : View.GONE);
                        // Clearing and refilling the list keeps the same list object the click
                        // handler indexes into.
                        packageList.clear();
                        packageList.addAll(bean.getResponse().getService());
                        // With an empty list no item is selected and vipId keeps its previous
                        // value.
                        if (packageList.size() > 0) {
                            packageList.get(0).setSelected(true);
                            tvCouponPackagePrice.setText(TextTool.getSizeSpanSpToPx(mActivity, StringUtils.priceSymbolProcessing(packageList.get(0).getPrice()), 0, 1, CrossoverTools.sp2px(mActivity, 12)));
                            vipId = packageList.get(0).getId();
                        }
                        couponPackageAdapter.refreshList(packageList);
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

    @OnClick({R.id.tv_to_get_coupon, R.id.tv_coupon_protocol, R.id.tv_buy_coupon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_to_get_coupon:
                // Only the VIP label triggers the page change; a tap while the non-VIP label is
                // shown does nothing.
                if (tvToGetCoupon.getText().equals("前往领取")) {
                    EventBus.getDefault().post(new PageChangeBean("HomeCoupon", 0));
                }
                break;
            case R.id.tv_coupon_protocol:
                // A tap on the protocol text toggles the agreement checkbox.
                cbCouponAgree.setChecked(!cbCouponAgree.isChecked());
                break;
            case R.id.tv_buy_coupon:
                // The agreement is checked first; a package id is only required once the box is
                // ticked.
                if (cbCouponAgree.isChecked()) {
                    if (vipId.equals("")) {
                        ToastUtils.showLongToast(mActivity, "请确认已选择优惠券套餐");
                        return;
                    }
                    plusPayment();
                } else {
                    ToastUtils.showLongToast(mActivity, "您还未同意《镜库包邮卡协议》");
                }
                break;
        }
    }

    /**
     * 包邮券购买(支付)
     */
    private void plusPayment() {
        if (model == null) {
            model = new Model();
        }
        // Requests a payment order for the selected package id, passing the platform string
        // "android".
        model.getApi().packagePayment(vipId, "android")
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<PlusPaymentBean>(mActivity, true) {
                    @Override
                    public void onSuccess(PlusPaymentBean bean) {
                        // Only status 1 continues to the account status check.
                        if (bean.getStatus() == 1){
                            OpenAccountUtil openAccountUtil = new OpenAccountUtil();
                            // The result listener is attached before the status check starts.
                            openAccountUtil.setOnResultListener(new OpenAccountUtil.OnResultListener() {
                                @Override
                                public void onSuccessResult(AccountStatusBean statusBean) {
                                    // postSticky keeps the event after posting, so
                                    // OrderPaymentActivity, started on the next line, can still
                                    // receive it when it registers; concatenating with "" turns
                                    // the order id into a string.
                                    EventBus.getDefault().postSticky(new OrderPayInfo(bean.getResponse().getOrder_id()+"","","","coupon"));
                                    startActivity(new Intent(mActivity, OrderPaymentActivity.class));
                                }

                                @Override
                                public void onFailingResult(String message) {

                                }
                            });
                            openAccountUtil.orderListOpenAccountStatus(getActivity(),true,"coupon","");
                        }
                    }

                    @Override
                    public void onFailing(String message) {

                    }
                });
    }

    /**
     * Public way to reload the page, running the same load as onResume.
     */
    public void changeData() {
        showData();
    }
}
