/*
 * Binds the submit-medic-order screen's views to fields of a SubmitMedicOrderActivity and sends
 * seven of them to that activity's single onViewClicked handler. The constructor looks up each
 * view by resource id in the source hierarchy, checks its type, stores it on the activity and
 * keeps the clickable ones in its own fields. unbind must run at most once, after which the
 * activity's view fields are null and those seven views no longer have click listeners.
 */
package com.quarira.jingkuapp.mvp.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarira.jingkuapp.R;

/**
 * Both of its methods change the activity's fields, so calls are expected on the main thread,
 * where the view lookups also happen.
 */
public class SubmitMedicOrderActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; a null value is how unbind tells that the bindings
     * were already cleared.
     */
    private SubmitMedicOrderActivity target;

    /**
     * The seven views with click listeners are kept here so unbind can detach those listeners even
     * after the activity's fields are null.
     */
    private View imgBackClickView;
    private View btnToPayClickView;
    private View tvAddAddressClickView;
    private View rlAddressClickView;
    private View llMoreClickView;
    private View rlPayDistributionWayClickView;
    private View rlRemarkClickView;

    public SubmitMedicOrderActivity_ViewBinding(SubmitMedicOrderActivity target) {
        // Uses the window's decor view as the lookup root, so setContentView must already have run
        // or every lookup below fails.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws as soon as its id is missing or the view has the wrong type, so a layout
     * change can stop binding partway and leave earlier fields set with no Unbinder returned.
     */
    public SubmitMedicOrderActivity_ViewBinding(final SubmitMedicOrderActivity target, View source) {
        this.target = target;

        View view;
        // The view is fetched untyped first because the same reference gets the cast field, the
        // listener and the saved click-view field.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        imgBackClickView = view;
        // ButterKnife's debouncing listener drops another click on any debounced view until the
        // current click has been posted back to the main thread, so a double tap on pay calls
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener calls the same handler with the tapped view, so the activity has
                // to tell the seven sources apart by view id.
                target.onViewClicked(p0);
            }
        });
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
        target.tvTitleDelete = Utils.findRequiredViewAsType(source, R.id.tv_title_delete, "field 'tvTitleDelete'", TextView.class);
        target.tvActualPayment = Utils.findRequiredViewAsType(source, R.id.tv_actual_payment, "field 'tvActualPayment'", TextView.class);
        target.tvIntegralMoney = Utils.findRequiredViewAsType(source, R.id.tv_integral_money, "field 'tvIntegralMoney'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_to_pay, "field 'btnToPay' and method 'onViewClicked'");
        target.btnToPay = Utils.castView(view, R.id.btn_to_pay, "field 'btnToPay'", Button.class);
        btnToPayClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
        // Here the add-address label is itself clickable, not only its row.
        view = Utils.findRequiredView(source, R.id.tv_add_address, "field 'tvAddAddress' and method 'onViewClicked'");
        target.tvAddAddress = Utils.castView(view, R.id.tv_add_address, "field 'tvAddAddress'", TextView.class);
        tvAddAddressClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvConsignee = Utils.findRequiredViewAsType(source, R.id.tv_consignee, "field 'tvConsignee'", TextView.class);
        target.tvShippingAddress = Utils.findRequiredViewAsType(source, R.id.tv_shipping_address, "field 'tvShippingAddress'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        // The address row is a second click source, so tapping the label or the row both reach
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.rl_address, "field 'rlAddress' and method 'onViewClicked'");
        target.rlAddress = Utils.castView(view, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
        rlAddressClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
        target.llImages = Utils.findRequiredViewAsType(source, R.id.ll_images, "field 'llImages'", LinearLayout.class);
        target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_more, "field 'llMore' and method 'onViewClicked'");
        target.llMore = Utils.castView(view, R.id.ll_more, "field 'llMore'", LinearLayout.class);
        llMoreClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvPayWay = Utils.findRequiredViewAsType(source, R.id.tv_pay_way, "field 'tvPayWay'", TextView.class);
        target.oneNext = Utils.findRequiredViewAsType(source, R.id.one_next, "field 'oneNext'", ImageView.class);
        // The pay and delivery row is bound as a RelativeLayout; if the layout changes its
        // container type, castView fails here.
        view = Utils.findRequiredView(source, R.id.rl_pay_distribution_way, "field 'rlPayDistributionWay' and method 'onViewClicked'");
        target.rlPayDistributionWay = Utils.castView(view, R.id.rl_pay_distribution_way, "field 'rlPayDistributionWay'", RelativeLayout.class);
        rlPayDistributionWayClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvRemarkStatus = Utils.findRequiredViewAsType(source, R.id.tv_remark_status, "field 'tvRemarkStatus'", TextView.class);
        target.twoNext = Utils.findRequiredViewAsType(source, R.id.two_next, "field 'twoNext'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_remark, "field 'rlRemark' and method 'onViewClicked'");
        target.rlRemark = Utils.castView(view, R.id.rl_remark, "field 'rlRemark'", RelativeLayout.class);
        rlRemarkClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The price-breakdown views from here to the end are display-only, with no listeners.
        target.tvMedicGoodAmount = Utils.findRequiredViewAsType(source, R.id.tv_medic_good_amount, "field 'tvMedicGoodAmount'", TextView.class);
        target.tvMedicGoodShippingPrice = Utils.findRequiredViewAsType(source, R.id.tv_medic_good_shipping_price, "field 'tvMedicGoodShippingPrice'", TextView.class);
        target.tvUserDeposit = Utils.findRequiredViewAsType(source, R.id.tv_user_deposit, "field 'tvUserDeposit'", TextView.class);
        target.llOrderPrice = Utils.findRequiredViewAsType(source, R.id.ll_order_price, "field 'llOrderPrice'", LinearLayout.class);
        target.nsvMedicOrder = Utils.findRequiredViewAsType(source, R.id.nsv_medic_order, "field 'nsvMedicOrder'", NestedScrollView.class);
    }

    @Override
    public void unbind() {
        SubmitMedicOrderActivity target = this.target;
        // A second call throws instead of doing nothing, so the caller has to call unbind exactly
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Set to null before the cleanup so the guard above sees the bindings as cleared.
        this.target = null;

        target.imgBack = null;
        target.tvTitleName = null;
        target.tvTitleDelete = null;
        target.tvActualPayment = null;
        target.tvIntegralMoney = null;
        target.btnToPay = null;
        target.rlBottom = null;
        target.tvAddAddress = null;
        target.tvConsignee = null;
        target.tvShippingAddress = null;
        target.tvPhone = null;
        target.rlAddress = null;
        target.llAddress = null;
        target.llImages = null;
        target.tvGoodsNum = null;
        target.llMore = null;
        target.tvPayWay = null;
        target.oneNext = null;
        target.rlPayDistributionWay = null;
        target.tvRemarkStatus = null;
        target.twoNext = null;
        target.rlRemark = null;
        target.tvMedicGoodAmount = null;
        target.tvMedicGoodShippingPrice = null;
        target.tvUserDeposit = null;
        target.llOrderPrice = null;
        target.nsvMedicOrder = null;

        // The listeners capture the constructor's target, not this field, so they still reference
        // the activity until they are removed here.
        imgBackClickView.setOnClickListener(null);
        imgBackClickView = null;
        btnToPayClickView.setOnClickListener(null);
        btnToPayClickView = null;
        tvAddAddressClickView.setOnClickListener(null);
        tvAddAddressClickView = null;
        rlAddressClickView.setOnClickListener(null);
        rlAddressClickView = null;
        llMoreClickView.setOnClickListener(null);
        llMoreClickView = null;
        rlPayDistributionWayClickView.setOnClickListener(null);
        rlPayDistributionWayClickView = null;
        rlRemarkClickView.setOnClickListener(null);
        rlRemarkClickView = null;
    }
}
