/*
 * Shows a list of CouponBean items in a RecyclerView in one of two card styles, chosen by the type
 * field: 0 gives the all-coupons card and any other value gives the goods card. onCreateViewHolder
 * inflates the layout for that style, and each holder binds its views through ButterKnife.
 * onBindViewHolder then fills the card from the bean, choosing colors, labels and badges from the
 * grabbed percentage (baifen), the user's count (zong) and the per-user limit. Taps go to the
 * onCouponClickListener, and the operation button sends its current label so the listener can tell
 * the actions apart. Both type and listener must be set before rows are shown and tapped.
 */
package com.quarira.jingkuapp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.httputils.utils.CrossoverTools;
import com.quarira.jingkuapp.httputils.utils.GlideUtils;
import com.quarira.jingkuapp.httputils.utils.LogUtil;
import com.quarira.jingkuapp.httputils.utils.TextTool;
import com.quarira.jingkuapp.mvp.model.bean.CouponBean;
import com.quarira.jingkuapp.widget.DiscountView;

import java.util.List;

/**
 * description ：优惠券列表适配器
 */

public class CouponsListAdapter extends RecyclerView.Adapter {

    /**
     * Used for inflation, image loading and the sp-to-px conversion of the amount text.
     */
    private Context context;
    /**
     * Stored as given, not copied. Positions index into it directly and getItemCount returns its
     * size, so the adapter must be notified whenever the caller changes it.
     */
    private List<CouponBean> list;
    /**
     * Layout style for every row. It stays 0 (all-coupons) if setType is never called.
     */
    private int type;
    /**
     * Read by the click lambdas when a tap happens, not at bind time, so it must be set before the
     * user can tap a row.
     */
    private onCouponClickListener listener;

    private final String TAG = "CouponsListAdapter->";

    public CouponsListAdapter(Context context, List<CouponBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored; every row gets the layout chosen by the type field. Inflating with
        // no parent means the row root receives no layout params from the RecyclerView at this
        // point.
        return type == 0 ? new AllViewHolder(View.inflate(context, R.layout.item_all_coupons, null)) :
                new GoodsViewHolder(View.inflate(context, R.layout.item_shop_coupons, null));
    }

    /**
     * Call this before any holder is created and do not change it afterwards. onBindViewHolder
     * casts each holder according to the current type, so a holder made under another type would
     * fail the cast.
     */
    public void setType(int type) {
        this.type = type;
    }

    public void setonCouponClickListener(onCouponClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Holders are recycled, so each branch below resets every view it may have changed while
        // showing a previous row.
        CouponBean infoBean = list.get(position);
        if (type == 0) {
            // 全部优惠券页
            AllViewHolder allViewHolder = (AllViewHolder) holder;
            // logo隐藏
            allViewHolder.ivCouponLootStatus.setVisibility(View.GONE);
            // Both badges start hidden. At most one is shown again below: the received badge in
            // the sold-out-received and limit-reached branches, and the loot badge only when sold
            // out with zong 0 or less.
            allViewHolder.ivCouponReceivedStatus.setVisibility(View.GONE);

            // 判断是否是运费券
            if (infoBean.getBonus_type().equals("3")) {
                // Bonus type "3" cards show no logo, so the validity text is centered vertically
                // in the freed space instead of aligned to the top.
                allViewHolder.ivCouponLogo.setVisibility(View.GONE);
                allViewHolder.tvCouponValidity.setGravity(Gravity.CENTER_VERTICAL);
            } else {
                allViewHolder.ivCouponLogo.setVisibility(View.VISIBLE);
                allViewHolder.tvCouponValidity.setGravity(Gravity.TOP);
                GlideUtils.LoadImage(context, infoBean.getLogo(), allViewHolder.ivCouponLogo);
            }
            // 根据优惠券范围显示占位
            allViewHolder.viewPlaceholder.setVisibility(infoBean.getSpread_range().equals("1") ? View.VISIBLE : View.GONE);
            // 优惠券分类
            allViewHolder.tvCouponType.setText(TextTool.getCouponType(infoBean.getBonus_type()));
            // Set on every bind so a recycled row loses any gray tag. The sold-out, not-received
            // branch overrides it with a gray shape.
            allViewHolder.tvCouponType.setBackgroundResource(infoBean.getBonus_type().equals("3")
                    ? R.drawable.shape_gradient_freight_coupon : R.drawable.shape_gradient_goods_coupon);
            // 优惠券描述
            allViewHolder.tvCouponDesc.setText(TextTool.setTextColorSpan(context, "优惠券类1" + infoBean.getType_name(), 0, 5, "#00000000"));
            // 优惠券面额 加粗大号字体显示
            String str = "¥ " + infoBean.getType_money();
            SpannableString spannableString = new SpannableString(str);
            // Spans start at index 1, so only the space and the amount are enlarged to 20sp
            // (converted to px) and bolded. For money "50", the string "¥ 50" has length 4, so
            // indices 1 to 3 (" 50") are styled while "¥" keeps the view's default style.
            spannableString.setSpan(new AbsoluteSizeSpan(CrossoverTools.sp2px(context, 20)), 1, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), 1, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            allViewHolder.tvCouponAmount.setText(spannableString);
            // 优惠券使用条件
            allViewHolder.tvCouponUseCondition.setText("满" + infoBean.getMin_goods_amount() + "元可用");
            // 一键购买 与 属主 状态
            allViewHolder.llToBuyCoupon.setVisibility(infoBean.getSpread_range().equals("1") ? View.VISIBLE : View.GONE);
            // Spread range "1" shows the buy row and the ownership label together with the
            // placeholder set earlier. Any other value hides all three.
            allViewHolder.tvCouponOwnership.setVisibility(infoBean.getSpread_range().equals("1") ? View.VISIBLE : View.GONE);
            // 优惠券期限
            String validity = infoBean.getSend_start_date() + "-" + infoBean.getSend_end_date();
            // Uses the send dates joined by a bare hyphen, whereas the goods card shows the use
            // dates.
            allViewHolder.tvCouponValidity.setText(validity);

            // 默认线隐藏
            allViewHolder.viewCouponLine.setVisibility(View.GONE);
            // 优惠券已抢比例
            if (Integer.parseInt(infoBean.getBaifen().replace("%", "")) >= 100) {
                // 判断优惠券是否领取
                if (Integer.parseInt(infoBean.getZong()) > 0) {
                    // Reached when baifen parses to 100 or more (e.g. "100%" gives 100) and zong
                    // is positive. The card gets a white background, type-colored text (green for
                    // type "3", blue otherwise), the label "立即使用" and a visible divider line.
                    allViewHolder.rlCouponStatusBg.setBackgroundResource(R.mipmap.ic_coupon_bg_white);
                    allViewHolder.ivCouponReceivedStatus.setVisibility(View.VISIBLE);
                    allViewHolder.tvCouponAmount.setTextColor(infoBean.getBonus_type().equals("3")
                            ? Color.parseColor("#0FB169") : Color.parseColor("#276bff"));
                    allViewHolder.tvCouponUseCondition.setTextColor(infoBean.getBonus_type().equals("3")
                            ? Color.parseColor("#0FB169") : Color.parseColor("#276bff"));
                    allViewHolder.tvCouponOperation.setBackgroundResource(infoBean.getBonus_type().equals("3")
                            ? R.drawable.shape_circle_fff_0fb169 : R.drawable.shape_circle_fff_276bff);
                    allViewHolder.tvCouponOperation.setTextColor(infoBean.getBonus_type().equals("3")
                            ? Color.parseColor("#0FB169") : Color.parseColor("#276bff"));
                    allViewHolder.tvCouponOperation.setText("立即使用");
                    // 线显示
                    allViewHolder.viewCouponLine.setVisibility(View.VISIBLE);
                } else {
                    // Sold out with zong 0 or less: the card turns gray, the loot badge shows and
                    // the label reads "点击领券".
                    allViewHolder.tvCouponType.setBackgroundResource(R.drawable.shape_circle_808080);
                    allViewHolder.ivCouponLootStatus.setVisibility(View.VISIBLE);
                    allViewHolder.rlCouponStatusBg.setBackgroundResource(R.mipmap.ic_coupon_bg_gray);
                    allViewHolder.tvCouponAmount.setTextColor(Color.parseColor("#808080"));
                    allViewHolder.tvCouponUseCondition.setTextColor(Color.parseColor("#808080"));
                    allViewHolder.tvCouponOperation.setBackgroundResource(R.drawable.shape_circle_808080);
                    allViewHolder.tvCouponOperation.setTextColor(Color.parseColor("#ffffff"));
                    allViewHolder.tvCouponOperation.setText("点击领券");
                }
            } else {


                // Logs the position with zong both parsed and raw. zong, bonus_user_limit and
                // baifen (after removing "%") must be integer strings, or parseInt throws
                // NumberFormatException during binding.
                LogUtil.e(TAG, "-" + position + "总数=" + Integer.parseInt(infoBean.getZong()) + "原值=" + infoBean.getZong());
                // 判断优惠券是否领取
                if (Integer.parseInt(infoBean.getZong()) > 0) {
                    // 判断优惠券领取上限
               if (Integer.parseInt(infoBean.getZong()) >= Integer.parseInt(infoBean.getBonus_user_limit())) {
                        // 会员领取数量已达上限
                        allViewHolder.viewCouponLine.setVisibility(View.VISIBLE);
                        // Not sold out, but zong has reached bonus_user_limit (e.g. zong 2, limit
                        // 2): the card is styled like the sold-out received card, with the line
                        // and received badge shown and the label "立即使用".
                        allViewHolder.rlCouponStatusBg.setBackgroundResource(R.mipmap.ic_coupon_bg_white);
                        allViewHolder.ivCouponReceivedStatus.setVisibility(View.VISIBLE);
                        allViewHolder.tvCouponAmount.setTextColor(infoBean.getBonus_type().equals("3")
                                ? Color.parseColor("#0fb169") : Color.parseColor("#276bff"));
                        allViewHolder.tvCouponUseCondition.setTextColor(infoBean.getBonus_type().equals("3")
                                ? Color.parseColor("#0fb169") : Color.parseColor("#276bff"));
                        allViewHolder.tvCouponOperation.setBackgroundResource(infoBean.getBonus_type().equals("3")
                                ? R.drawable.shape_circle_fff_0fb169 : R.drawable.shape_circle_fff_276bff);
                        allViewHolder.tvCouponOperation.setTextColor(infoBean.getBonus_type().equals("3")
                                ? Color.parseColor("#0fb169") : Color.parseColor("#276bff"));
                        allViewHolder.tvCouponOperation.setText("立即使用");
                    } else {
                        // Below the limit (e.g. zong 1, limit 2): the card gets a colored
                        // background, white amount and condition text, and the "点击领券" label. The
                        // received badge is also hidden again explicitly.
                        allViewHolder.rlCouponStatusBg.setBackgroundResource(infoBean.getBonus_type().equals("3")
                                ? R.mipmap.ic_coupon_bg_green : R.mipmap.ic_coupon_bg_blue);
                        allViewHolder.ivCouponReceivedStatus.setVisibility(View.GONE);
                        allViewHolder.tvCouponAmount.setTextColor(Color.parseColor("#ffffff"));
                        allViewHolder.tvCouponUseCondition.setTextColor(Color.parseColor("#ffffff"));
                        allViewHolder.tvCouponOperation.setBackgroundResource(infoBean.getBonus_type().equals("3")
                                ? R.drawable.shape_circle_fff : R.drawable.shape_circle_fff);
                        allViewHolder.tvCouponOperation.setTextColor(infoBean.getBonus_type().equals("3")
                                ? Color.parseColor("#0fb169") : Color.parseColor("#276bff"));
                        allViewHolder.tvCouponOperation.setText("点击领券");
                    }
                } else {
                    // zong 0 or less and not sold out: the card gets the same claimable look as
                    // the below-limit case, relying on the badge reset at the top of this branch.
                    allViewHolder.rlCouponStatusBg.setBackgroundResource(infoBean.getBonus_type().equals("3")
                            ? R.mipmap.ic_coupon_bg_green : R.mipmap.ic_coupon_bg_blue);
                    allViewHolder.tvCouponAmount.setTextColor(Color.parseColor("#ffffff"));
                    allViewHolder.tvCouponUseCondition.setTextColor(Color.parseColor("#ffffff"));
                    allViewHolder.tvCouponOperation.setBackgroundResource(infoBean.getBonus_type().equals("3")
                            ? R.drawable.shape_circle_fff : R.drawable.shape_circle_fff);
                    allViewHolder.tvCouponOperation.setTextColor(infoBean.getBonus_type().equals("3")
                            ? Color.parseColor("#0fb169") : Color.parseColor("#276bff"));
                    allViewHolder.tvCouponOperation.setText("点击领券");
                }
            }

            // 点击事件
            allViewHolder.tvCouponOperation.setOnClickListener(v -> listener.onCouponActionClick(infoBean, allViewHolder.tvCouponOperation.getText().toString()));
            // 点击事件
            holder.itemView.setOnClickListener(v -> listener.onCouponClick(infoBean.getType_id(), position));
            // 一键购买点击事件
            allViewHolder.llToBuyCoupon.setOnClickListener(v -> listener.onToBuyCouponClick(position));
        } else {
            // Any non-zero type reaches here and expects a GoodsViewHolder.
            GoodsViewHolder goodsViewHolder = (GoodsViewHolder) holder;
            // logo隐藏
            goodsViewHolder.rlCouponStatusLogo.setVisibility(View.GONE);
            // The status area and both badges start hidden on each bind. Every path below turns
            // exactly one of them back on.
            goodsViewHolder.alreadyReceivedLogo.setVisibility(View.GONE);
            goodsViewHolder.alreadyLootLogo.setVisibility(View.GONE);
            // 数据
            goodsViewHolder.tvCouponMinPrice.setText(infoBean.getType_money());
            goodsViewHolder.tvCouponUsable.setText("【满" + infoBean.getMin_goods_amount() + "元可用】");
            goodsViewHolder.tvCouponType.setText(infoBean.getType_name());
            // Uses the use dates with a spaced hyphen, whereas the all-coupons card shows the send
            // dates.
            goodsViewHolder.tvCouponValidity.setText(infoBean.getUse_start_date() + " - " + infoBean.getUse_end_date());
            // 优惠券已抢比例
            int power = Integer.parseInt(infoBean.getBaifen().replace("%", ""));
            // 判断百分比
            if (power >= 100) {
                // Sold out (power 100 or more): a positive zong shows "已领取" with the received
                // badge; otherwise the card shows "已抢光" with the loot badge.
                if (Integer.parseInt(infoBean.getZong()) > 0) {
                    goodsViewHolder.couponOperation.setBackgroundResource(R.drawable.bg_radius_four_orange);
                    goodsViewHolder.couponOperation.setTextColor(Color.parseColor("#ffffff"));
                    goodsViewHolder.couponOperation.setText("已领取");
                    goodsViewHolder.alreadyReceivedLogo.setVisibility(View.VISIBLE);
                } else {
                    goodsViewHolder.alreadyLootLogo.setVisibility(View.VISIBLE);
                    goodsViewHolder.couponOperation.setBackgroundResource(R.drawable.shape_circle_gray);
                    goodsViewHolder.couponOperation.setText("已抢光");
                }
            } else {
                // 判断优惠券是否领取
                if (Integer.parseInt(infoBean.getZong()) > 0) {
                    // 判断优惠券领取上限
                    if (Integer.parseInt(infoBean.getZong()) >= Integer.parseInt(infoBean.getBonus_user_limit())) {
                        // Not sold out, but zong has reached bonus_user_limit: the card gets the
                        // same "已领取" look as the sold-out received case.
                        goodsViewHolder.couponOperation.setBackgroundResource(R.drawable.bg_radius_four_orange);
                        goodsViewHolder.couponOperation.setTextColor(Color.parseColor("#ffffff"));
                        goodsViewHolder.couponOperation.setText("已领取");
                        goodsViewHolder.alreadyReceivedLogo.setVisibility(View.VISIBLE);
                    } else {
                        // Still claimable: the status area shows the grabbed text and the meter.
                        // For baifen "40%", couponNumber reads "已抢" and "40%" on two lines, and
                        // DiscountView receives the parsed 40.
                        goodsViewHolder.couponOperation.setBackgroundResource(R.drawable.shape_circle_799fff);
                        goodsViewHolder.couponOperation.setTextColor(Color.parseColor("#ffffff"));
                        goodsViewHolder.couponOperation.setText("点击领券");
                        goodsViewHolder.rlCouponStatusLogo.setVisibility(View.VISIBLE);
                        goodsViewHolder.couponNumber.setText("已抢\n" + infoBean.getBaifen());
                        goodsViewHolder.couponView.setPower(power);
                    }
                } else {
                    // zong 0 or less and not sold out: the card gets the same look as the
                    // below-limit claimable case.
                    goodsViewHolder.couponOperation.setBackgroundResource(R.drawable.shape_circle_799fff);
                    goodsViewHolder.couponOperation.setTextColor(Color.parseColor("#ffffff"));
                    goodsViewHolder.couponOperation.setText("点击领券");
                    goodsViewHolder.rlCouponStatusLogo.setVisibility(View.VISIBLE);
                    goodsViewHolder.couponNumber.setText("已抢\n" + infoBean.getBaifen());
                    goodsViewHolder.couponView.setPower(power);
                }
            }

            // 点击事件
            goodsViewHolder.couponOperation.setOnClickListener(v -> listener.onCouponActionClick(infoBean, goodsViewHolder.couponOperation.getText().toString()));
        }
    }

    @Override
    public int getItemCount() {
        // The row count follows the shared list directly.
        return list.size();
    }

    /**
     * Holder for the all-coupons card. Its fields are filled and cleared by
     * CouponsListAdapter$AllViewHolder_ViewBinding.
     */
    public class AllViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_coupon_logo)
        ImageView ivCouponLogo;
        @BindView(R.id.tv_coupon_desc)
        TextView tvCouponDesc;
        @BindView(R.id.tv_coupon_type)
        TextView tvCouponType;
        @BindView(R.id.tv_coupon_validity)
        TextView tvCouponValidity;
        @BindView(R.id.tv_coupon_ownership)
        TextView tvCouponOwnership;
        @BindView(R.id.iv_coupon_received_status)
        ImageView ivCouponReceivedStatus;
        @BindView(R.id.iv_coupon_loot_status)
        ImageView ivCouponLootStatus;
        @BindView(R.id.tv_coupon_amount)
        TextView tvCouponAmount;
        @BindView(R.id.tv_coupon_use_condition)
        TextView tvCouponUseCondition;
        @BindView(R.id.tv_coupon_operation)
        TextView tvCouponOperation;
        @BindView(R.id.rl_coupon_status_logo)
        RelativeLayout rlCouponStatusLogo;
        @BindView(R.id.rl_coupon_status_bg)
        RelativeLayout rlCouponStatusBg;
        @BindView(R.id.ll_to_buy_coupon)
        LinearLayout llToBuyCoupon;
        @BindView(R.id.view_coupon_line)
        View viewCouponLine;
        @BindView(R.id.view_placeholder)
        View viewPlaceholder;


        public AllViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from the row; a missing id throws here, when the holder
            // is created.
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Holder for the goods card. Some ids, such as tv_coupon_type, match the other holder's, but
     * here they are looked up in item_shop_coupons.
     */
    public class GoodsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_coupon_min_price)
        TextView tvCouponMinPrice;
        @BindView(R.id.tv_coupon_usable)
        TextView tvCouponUsable;
        @BindView(R.id.ll_coupons_info)
        LinearLayout llCouponsInfo;
        @BindView(R.id.tv_coupon_type)
        TextView tvCouponType;
        @BindView(R.id.tv_coupon_validity)
        TextView tvCouponValidity;
        @BindView(R.id.already_received_logo)
        ImageView alreadyReceivedLogo;
        @BindView(R.id.already_loot_logo)
        ImageView alreadyLootLogo;
        @BindView(R.id.coupon_view)
        DiscountView couponView;
        @BindView(R.id.coupon_number)
        TextView couponNumber;
        @BindView(R.id.rl_coupon_status_logo)
        RelativeLayout rlCouponStatusLogo;
        @BindView(R.id.coupon_operation)
        TextView couponOperation;

        /**
         * Binds the fields below through CouponsListAdapter$GoodsViewHolder_ViewBinding.
         */
        public GoodsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Tap callbacks. Each one runs when the tap happens, using the bean and position captured at
     * that row's last bind.
     */
    public interface onCouponClickListener {

        /**
         * Whole-card tap on the all-coupons card, with the bean's type id and the position the row
         * was bound at.
         */
        void onCouponClick(String typeId, int position);

        /**
         * Operation button tap on either card. text is the label shown at tap time, such as
         * "立即使用", "点击领券" or "已领取", and it is the only indication of which action applies.
         */
        void onCouponActionClick(CouponBean bean, String text);

        /**
         * Tap on the buy row of the all-coupons card, which is shown only for spread range "1".
         */
        void onToBuyCouponClick(int position);

    }
}
