/*
 * Binds the submit-order screen's views to fields of a SubmitOrderActivity and sends nine of them,
 * including a SwitchButton, to that activity's one onViewClicked method. The two-argument
 * constructor finds each view by resource id under a source root, checks its type, assigns it to
 * the activity and keeps the clickable views in its own fields. unbind reverses this once: it
 * nulls the target, every bound activity field and each click view's listener. The activity must
 * keep field names and types that match these assignments, and the layout must contain every id.
 */
package com.quarira.jingkuapp.mvp.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.widget.SwitchButton;

/**
 * Holds the one activity it bound and the nine views it gave listeners to, which unbind needs
 * again.
 */
public class SubmitOrderActivity_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind; unbind sets it to null and uses that to reject a
     * second call.
     */
    private SubmitOrderActivity target;

    /**
     * The nine click sources are kept apart from the activity's fields because unbind nulls those
     * fields before it removes these listeners.
     */
    private View imgBackClickView;
    private View btnToPayClickView;
    private View llAddressClickView;
    private View llMoreClickView;
    private View llPayDistributionWayClickView;
    private View llDiscountClickView;
    private View llFreightClickView;
    private View llRemarkClickView;
    private View switchEyeglassMachingClickView;

    public SubmitOrderActivity_ViewBinding(SubmitOrderActivity target) {
        // Binds against the window's decor view, so the content view must already be set or the
        // first required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because the anonymous listeners below capture it; they hold the activity
     * until unbind removes them.
     */
    public SubmitOrderActivity_ViewBinding(final SubmitOrderActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with the given description if the id is absent, and castView
        // throws if the view is not an ImageView, so a missing or retyped back button stops
        // binding here.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        imgBackClickView = view;
        // The debouncing listener ignores further clicks on debounced views until the current one
        // has been posted back to the main thread, which keeps one tap on pay from running
        // onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All nine sources call this same method, so the activity must switch on the view
                // id to choose an action.
                target.onViewClicked(p0);
            }
        });
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
        target.tvTitleDelete = Utils.findRequiredViewAsType(source, R.id.tv_title_delete, "field 'tvTitleDelete'", TextView.class);
        target.tvActualPayment = Utils.findRequiredViewAsType(source, R.id.tv_actual_payment, "field 'tvActualPayment'", TextView.class);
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
        // The add-address text and the address row from here to 240 are display-only; taps for the
        // address section come only through llAddress below.
        target.tvAddAddress = Utils.findRequiredViewAsType(source, R.id.tv_add_address, "field 'tvAddAddress'", TextView.class);
        target.tvConsignee = Utils.findRequiredViewAsType(source, R.id.tv_consignee, "field 'tvConsignee'", TextView.class);
        target.tvShippingAddress = Utils.findRequiredViewAsType(source, R.id.tv_shipping_address, "field 'tvShippingAddress'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.rlAddress = Utils.findRequiredViewAsType(source, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
        // Bound with a listener and kept in llAddressClickView; unbind removes that listener
        // before dropping the reference.
        view = Utils.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onViewClicked'");
        target.llAddress = Utils.castView(view, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
        llAddressClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.imgGoodPic = Utils.findRequiredViewAsType(source, R.id.img_good_pic, "field 'imgGoodPic'", ImageView.class);
        target.tvGoodName = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'tvGoodName'", TextView.class);
        // Only the reference is assigned; no adapter or layout manager is set here, so the
        // activity must configure this list before it shows any items.
        target.rvParams = Utils.findRequiredViewAsType(source, R.id.rv_params, "field 'rvParams'", RecyclerView.class);
        target.tvGoodPrice = Utils.findRequiredViewAsType(source, R.id.tv_good_price, "field 'tvGoodPrice'", TextView.class);
        target.tvGoodNum = Utils.findRequiredViewAsType(source, R.id.tv_good_num, "field 'tvGoodNum'", TextView.class);
        // Both of these layouts are bound for display only; castView is not used because no
        // listener is needed, and findRequiredViewAsType checks the type.
        target.llOnly = Utils.findRequiredViewAsType(source, R.id.ll_only, "field 'llOnly'", LinearLayout.class);
        target.llCuttingParams = Utils.findRequiredViewAsType(source, R.id.ll_cutting_params, "field 'llCuttingParams'", LinearLayout.class);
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
        target.tvShippingWay = Utils.findRequiredViewAsType(source, R.id.tv_shipping_way, "field 'tvShippingWay'", TextView.class);
        // The pay and delivery row is a LinearLayout here; changing its type in the layout makes
        // this cast throw.
        view = Utils.findRequiredView(source, R.id.ll_pay_distribution_way, "field 'llPayDistributionWay' and method 'onViewClicked'");
        target.llPayDistributionWay = Utils.castView(view, R.id.ll_pay_distribution_way, "field 'llPayDistributionWay'", LinearLayout.class);
        llPayDistributionWayClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvDiscountStatus = Utils.findRequiredViewAsType(source, R.id.tv_discount_status, "field 'tvDiscountStatus'", TextView.class);
        target.tvDiscountMoney = Utils.findRequiredViewAsType(source, R.id.tv_discount_money, "field 'tvDiscountMoney'", TextView.class);
        // Discount, freight and remark rows from here to 309 repeat the same pattern: a status and
        // amount text for display, then a clickable container that goes to onViewClicked.
        view = Utils.findRequiredView(source, R.id.ll_discount, "field 'llDiscount' and method 'onViewClicked'");
        target.llDiscount = Utils.castView(view, R.id.ll_discount, "field 'llDiscount'", LinearLayout.class);
        llDiscountClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvFreightStatus = Utils.findRequiredViewAsType(source, R.id.tv_freight_status, "field 'tvFreightStatus'", TextView.class);
        target.tvFreightMoney = Utils.findRequiredViewAsType(source, R.id.tv_freight_money, "field 'tvFreightMoney'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_freight, "field 'llFreight' and method 'onViewClicked'");
        target.llFreight = Utils.castView(view, R.id.ll_freight, "field 'llFreight'", LinearLayout.class);
        llFreightClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvRemarkStatus = Utils.findRequiredViewAsType(source, R.id.tv_remark_status, "field 'tvRemarkStatus'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_remark, "field 'llRemark' and method 'onViewClicked'");
        target.llRemark = Utils.castView(view, R.id.ll_remark, "field 'llRemark'", LinearLayout.class);
        llRemarkClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llOrderPrice = Utils.findRequiredViewAsType(source, R.id.ll_order_price, "field 'llOrderPrice'", LinearLayout.class);
        target.tvPayShippingWayName = Utils.findRequiredViewAsType(source, R.id.tv_pay_shipping_way_name, "field 'tvPayShippingWayName'", TextView.class);
        target.tvIntegralMoney = Utils.findRequiredViewAsType(source, R.id.tv_integral_money, "field 'tvIntegralMoney'", TextView.class);
        target.nsvCommonOrder = Utils.findRequiredViewAsType(source, R.id.nsv_common_order, "field 'nsvCommonOrder'", NestedScrollView.class);
        // The switch gets a plain click listener like the rows, so toggling it also reaches
        // onViewClicked; castView checks it is the custom SwitchButton type.
        view = Utils.findRequiredView(source, R.id.switch_eyeglass_maching, "field 'switchEyeglassMaching' and method 'onViewClicked'");
        target.switchEyeglassMaching = Utils.castView(view, R.id.switch_eyeglass_maching, "field 'switchEyeglassMaching'", SwitchButton.class);
        switchEyeglassMachingClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The container for the switch is bound as a RelativeLayout without a listener, so only
        // the switch itself takes clicks.
        target.llEyeglassMaching = Utils.findRequiredViewAsType(source, R.id.ll_eyeglass_maching, "field 'llEyeglassMaching'", RelativeLayout.class);
        // These three divider views are fetched untyped, so any View subclass passes; only their
        // presence is checked.
        target.viewRemarkBd = Utils.findRequiredView(source, R.id.view_remark_bd, "field 'viewRemarkBd'");
        target.viewDiscountLine = Utils.findRequiredView(source, R.id.view_discount_line, "field 'viewDiscountLine'");
        target.viewFreightLine = Utils.findRequiredView(source, R.id.view_freight_line, "field 'viewFreightLine'");
        target.tvReduceGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_reduce_goods_price, "field 'tvReduceGoodsPrice'", TextView.class);
        target.tvGoodsPromotion = Utils.findRequiredViewAsType(source, R.id.tv_goods_promotion, "field 'tvGoodsPromotion'", TextView.class);
    }

    @Override
    public void unbind() {
        SubmitOrderActivity target = this.target;
        // Calling unbind twice throws an IllegalStateException instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the cleanup below, so the guard above rejects any later call.
        this.target = null;

        target.imgBack = null;
        target.tvTitleName = null;
        target.tvTitleDelete = null;
        target.tvActualPayment = null;
        target.btnToPay = null;
        target.rlBottom = null;
        target.tvAddAddress = null;
        target.tvConsignee = null;
        target.tvShippingAddress = null;
        target.tvPhone = null;
        target.rlAddress = null;
        target.llAddress = null;
        target.imgGoodPic = null;
        target.tvGoodName = null;
        target.rvParams = null;
        target.tvGoodPrice = null;
        target.tvGoodNum = null;
        target.llOnly = null;
        target.llCuttingParams = null;
        target.llImages = null;
        target.tvGoodsNum = null;
        target.llMore = null;
        target.tvPayWay = null;
        target.tvShippingWay = null;
        target.llPayDistributionWay = null;
        target.tvDiscountStatus = null;
        target.tvDiscountMoney = null;
        target.llDiscount = null;
        target.tvFreightStatus = null;
        target.tvFreightMoney = null;
        target.llFreight = null;
        target.tvRemarkStatus = null;
        target.llRemark = null;
        target.llOrderPrice = null;
        target.tvPayShippingWayName = null;
        target.tvIntegralMoney = null;
        target.nsvCommonOrder = null;
        target.switchEyeglassMaching = null;
        target.llEyeglassMaching = null;
        target.viewRemarkBd = null;
        target.viewDiscountLine = null;
        target.viewFreightLine = null;
        target.tvReduceGoodsPrice = null;
        target.tvGoodsPromotion = null;

        // Each saved view drops its listener before the reference is cleared; skipping this would
        // leave the activity reachable from those views.
        imgBackClickView.setOnClickListener(null);
        imgBackClickView = null;
        btnToPayClickView.setOnClickListener(null);
        btnToPayClickView = null;
        llAddressClickView.setOnClickListener(null);
        llAddressClickView = null;
        llMoreClickView.setOnClickListener(null);
        llMoreClickView = null;
        llPayDistributionWayClickView.setOnClickListener(null);
        llPayDistributionWayClickView = null;
        llDiscountClickView.setOnClickListener(null);
        llDiscountClickView = null;
        llFreightClickView.setOnClickListener(null);
        llFreightClickView = null;
        llRemarkClickView.setOnClickListener(null);
        llRemarkClickView = null;
        switchEyeglassMachingClickView.setOnClickListener(null);
        switchEyeglassMachingClickView = null;
    }
}
